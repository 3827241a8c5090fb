/*
 * Binds the publish_recruit_success layout, whose root is a ConstraintLayout, and exposes 16
 * descendants as public final fields. They include a bottom button, two AppCursorEditText inputs,
 * a container layout, two plain views, two radio buttons with their group, six text views and a
 * WrapGridview. Instances come from inflate, which builds the tree and calls bind, or from bind on
 * an existing tree. bind stops at the first missing id, so no instance is ever partly filled.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class PublishRecruitSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final AppCursorEditText inputLeft;

  @NonNull
  public final AppCursorEditText inputRight;

  /**
   * layout_publish, line1 and line2 are the same R.id constants that PublishRecruitBinding looks
   * up. Each binding searches only its own root, so sharing the ids does not mix views between the
   * two.
   */
  @NonNull
  public final LinearLayout layoutPublish;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RadioButton rbDaySalary;

  @NonNull
  public final RadioButton rbMonthSalary;

  @NonNull
  public final RadioGroup rgSalaryType;

  @NonNull
  public final TextView txtAddPic;

  @NonNull
  public final TextView txtIsFindWork;

  @NonNull
  public final TextView txtPublishSuccess;

  @NonNull
  public final TextView txtSalaryType;

  @NonNull
  public final TextView txtTips;

  @NonNull
  public final TextView txtUnit;

  /**
   * Typed as the WrapGridview class from the base library, so the view found under wrap_grid must
   * be of that class or a subclass of it.
   */
  @NonNull
  public final WrapGridview wrapGrid;

  /**
   * Only bind calls this, and only once all 16 lookups have returned non-null views.
   */
  private PublishRecruitSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBottom, @NonNull AppCursorEditText inputLeft,
      @NonNull AppCursorEditText inputRight, @NonNull LinearLayout layoutPublish,
      @NonNull View line1, @NonNull View line2, @NonNull RadioButton rbDaySalary,
      @NonNull RadioButton rbMonthSalary, @NonNull RadioGroup rgSalaryType,
      @NonNull TextView txtAddPic, @NonNull TextView txtIsFindWork,
      @NonNull TextView txtPublishSuccess, @NonNull TextView txtSalaryType,
      @NonNull TextView txtTips, @NonNull TextView txtUnit, @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.inputLeft = inputLeft;
    this.inputRight = inputRight;
    this.layoutPublish = layoutPublish;
    this.line1 = line1;
    this.line2 = line2;
    this.rbDaySalary = rbDaySalary;
    this.rbMonthSalary = rbMonthSalary;
    this.rgSalaryType = rgSalaryType;
    this.txtAddPic = txtAddPic;
    this.txtIsFindWork = txtIsFindWork;
    this.txtPublishSuccess = txtPublishSuccess;
    this.txtSalaryType = txtSalaryType;
    this.txtTips = txtTips;
    this.txtUnit = txtUnit;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishRecruitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishRecruitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's own root for bind to cast, while
    // parent still shapes the layout params.
    View root = inflater.inflate(R.layout.publish_recruit_success, parent, false);
    // A true flag with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishRecruitSuccessBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = rootView.findViewById(id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.input_left;
      AppCursorEditText inputLeft = rootView.findViewById(id);
      if (inputLeft == null) {
        break missingId;
      }

      id = R.id.input_right;
      AppCursorEditText inputRight = rootView.findViewById(id);
      if (inputRight == null) {
        break missingId;
      }

      id = R.id.layout_publish;
      LinearLayout layoutPublish = rootView.findViewById(id);
      if (layoutPublish == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // The two salary radio buttons are found by their own ids, independent of rgSalaryType; bind
      // does not check their nesting.
      id = R.id.rb_day_salary;
      RadioButton rbDaySalary = rootView.findViewById(id);
      if (rbDaySalary == null) {
        break missingId;
      }

      id = R.id.rb_month_salary;
      RadioButton rbMonthSalary = rootView.findViewById(id);
      if (rbMonthSalary == null) {
        break missingId;
      }

      // The group is checked after both buttons, so if one button and the group are both missing,
      // the button's id is reported.
      id = R.id.rg_salary_type;
      RadioGroup rgSalaryType = rootView.findViewById(id);
      if (rgSalaryType == null) {
        break missingId;
      }

      id = R.id.txt_add_pic;
      TextView txtAddPic = rootView.findViewById(id);
      if (txtAddPic == null) {
        break missingId;
      }

      id = R.id.txt_is_find_work;
      TextView txtIsFindWork = rootView.findViewById(id);
      if (txtIsFindWork == null) {
        break missingId;
      }

      id = R.id.txt_publish_success;
      TextView txtPublishSuccess = rootView.findViewById(id);
      if (txtPublishSuccess == null) {
        break missingId;
      }

      id = R.id.txt_salary_type;
      TextView txtSalaryType = rootView.findViewById(id);
      if (txtSalaryType == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      id = R.id.txt_unit;
      TextView txtUnit = rootView.findViewById(id);
      if (txtUnit == null) {
        break missingId;
      }

      // The last lookup. A missing wrap_grid is reported only after the 15 earlier views have all
      // been found.
      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // The root is cast only after every child is present, so a root of another layout type fails
      // here with ClassCastException.
      return new PublishRecruitSuccessBinding((ConstraintLayout) rootView, btnBottom, inputLeft,
          inputRight, layoutPublish, line1, line2, rbDaySalary, rbMonthSalary, rgSalaryType,
          txtAddPic, txtIsFindWork, txtPublishSuccess, txtSalaryType, txtTips, txtUnit, wrapGrid);
    }
    // id holds the first failing lookup. For example, if txt_unit alone is absent, the message
    // ends with package:id/txt_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
