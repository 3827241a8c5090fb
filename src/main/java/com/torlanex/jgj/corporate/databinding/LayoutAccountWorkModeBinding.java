/*
 * Holds typed references to the views of the layout_account_work_mode layout, whose top view is a
 * LinearLayout. It also holds a nested LayoutSalaryBinding for the included view with ID
 * includeSalatyCenter. Both inflate methods end in bind, which checks twenty-three views in a
 * fixed order, builds the nested binding as soon as its view is found and passes everything to the
 * private constructor. Any absent view stops the process with a NullPointerException naming the
 * first absent ID, so a returned object never holds a null looked-up view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.dortario.widget.GridViewForScrollView;
import com.dortario.widget.NestRadioGroup;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableLinerarLayout;

/**
 * findViewById results are assigned to locals of the field types, including
 * ButtonTouchChangeAlpha, NestRadioGroup and DrawableLinerarLayout. If the layout holds a view of
 * another class under one of these IDs, bind fails with ClassCastException rather than the
 * missing-ID exception.
 */
public final class LayoutAccountWorkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonTouchChangeAlpha btnCancel;

  @NonNull
  public final ButtonTouchChangeAlpha btnConfirm;

  @NonNull
  public final TextView defaultDesc;

  @NonNull
  public final GridViewForScrollView gdView;

  @NonNull
  public final ImageView imgAdd;

  /**
   * Not a view but a binding object, built in bind from the view with ID includeSalatyCenter.
   */
  @NonNull
  public final LayoutSalaryBinding includeSalatyCenter;

  @NonNull
  public final RadioButton leftBtn;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final LinearLayout linDefaultSalary;

  @NonNull
  public final LinearLayout linLayout;

  @NonNull
  public final ListView listViewAllSalaty;

  @NonNull
  public final NestRadioGroup radioBtnGroup;

  @NonNull
  public final RadioButton rbOpen;

  @NonNull
  public final DrawableLinerarLayout reaAddMode;

  @NonNull
  public final DrawableLinerarLayout reaSure;

  @NonNull
  public final RadioButton rightBtn;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvRoleWorker;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSure;

  /**
   * Typed as plain View, so the view_line element may be of any view class; bind checks only that
   * it is present.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, and it takes the nested binding rather than the included view, so the included view
   * itself is not stored in this object.
   */
  private LayoutAccountWorkModeBinding(@NonNull LinearLayout rootView,
      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnConfirm,
      @NonNull TextView defaultDesc, @NonNull GridViewForScrollView gdView,
      @NonNull ImageView imgAdd, @NonNull LayoutSalaryBinding includeSalatyCenter,
      @NonNull RadioButton leftBtn, @NonNull ImageView leftIcon,
      @NonNull LinearLayout linDefaultSalary, @NonNull LinearLayout linLayout,
      @NonNull ListView listViewAllSalaty, @NonNull NestRadioGroup radioBtnGroup,
      @NonNull RadioButton rbOpen, @NonNull DrawableLinerarLayout reaAddMode,
      @NonNull DrawableLinerarLayout reaSure, @NonNull RadioButton rightBtn,
      @NonNull ImageView rightIcon, @NonNull ScrollView scrollView, @NonNull TextView tvRole,
      @NonNull TextView tvRoleWorker, @NonNull TextView tvSelectAll, @NonNull TextView tvSure,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.defaultDesc = defaultDesc;
    this.gdView = gdView;
    this.imgAdd = imgAdd;
    this.includeSalatyCenter = includeSalatyCenter;
    this.leftBtn = leftBtn;
    this.leftIcon = leftIcon;
    this.linDefaultSalary = linDefaultSalary;
    this.linLayout = linLayout;
    this.listViewAllSalaty = listViewAllSalaty;
    this.radioBtnGroup = radioBtnGroup;
    this.rbOpen = rbOpen;
    this.reaAddMode = reaAddMode;
    this.reaSure = reaSure;
    this.rightBtn = rightBtn;
    this.rightIcon = rightIcon;
    this.scrollView = scrollView;
    this.tvRole = tvRole;
    this.tvRoleWorker = tvRoleWorker;
    this.tvSelectAll = tvSelectAll;
    this.tvSure = tvSure;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAccountWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAccountWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the step below, so the root is added at most once. With attachToParent
    // true, a null parent makes addView throw, and a later failure in bind leaves the root already
    // attached.
    View root = inflater.inflate(R.layout.layout_account_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAccountWorkModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // id is set before every search, and a null result breaks out of the block with id holding
    // that ID. With twenty-three steps, a layout missing both btn_cancel and view_line reports
    // only btn_cancel.
    missingId: {
      id = R.id.btn_cancel;
      ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.defaultDesc;
      TextView defaultDesc = rootView.findViewById(id);
      if (defaultDesc == null) {
        break missingId;
      }

      id = R.id.gd_view;
      GridViewForScrollView gdView = rootView.findViewById(id);
      if (gdView == null) {
        break missingId;
      }

      id = R.id.img_add;
      ImageView imgAdd = rootView.findViewById(id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.includeSalatyCenter;
      // Looked up as a plain View because it is wrapped in a binding next rather than stored
      // directly.
      View includeSalatyCenter = rootView.findViewById(id);
      if (includeSalatyCenter == null) {
        break missingId;
      }
      // Called before the remaining lookups, so any exception from LayoutSalaryBinding.bind is
      // raised before leftBtn and the later views are checked.
      LayoutSalaryBinding binding_includeSalatyCenter = LayoutSalaryBinding.bind(includeSalatyCenter);

      id = R.id.leftBtn;
      RadioButton leftBtn = rootView.findViewById(id);
      if (leftBtn == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.lin_default_salary;
      LinearLayout linDefaultSalary = rootView.findViewById(id);
      if (linDefaultSalary == null) {
        break missingId;
      }

      id = R.id.lin_layout;
      LinearLayout linLayout = rootView.findViewById(id);
      if (linLayout == null) {
        break missingId;
      }

      id = R.id.listView_all_salaty;
      ListView listViewAllSalaty = rootView.findViewById(id);
      if (listViewAllSalaty == null) {
        break missingId;
      }

      id = R.id.radioBtnGroup;
      NestRadioGroup radioBtnGroup = rootView.findViewById(id);
      if (radioBtnGroup == null) {
        break missingId;
      }

      id = R.id.rb_open;
      RadioButton rbOpen = rootView.findViewById(id);
      if (rbOpen == null) {
        break missingId;
      }

      id = R.id.rea_add_mode;
      DrawableLinerarLayout reaAddMode = rootView.findViewById(id);
      if (reaAddMode == null) {
        break missingId;
      }

      id = R.id.rea_sure;
      DrawableLinerarLayout reaSure = rootView.findViewById(id);
      if (reaSure == null) {
        break missingId;
      }

      id = R.id.rightBtn;
      RadioButton rightBtn = rootView.findViewById(id);
      if (rightBtn == null) {
        break missingId;
      }

      id = R.id.rightIcon;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_role_worker;
      TextView tvRoleWorker = rootView.findViewById(id);
      if (tvRoleWorker == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a LinearLayout. The nested
      // binding takes the place of the included view.
      return new LayoutAccountWorkModeBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          defaultDesc, gdView, imgAdd, binding_includeSalatyCenter, leftBtn, leftIcon,
          linDefaultSalary, linLayout, listViewAllSalaty, radioBtnGroup, rbOpen, reaAddMode,
          reaSure, rightBtn, rightIcon, scrollView, tvRole, tvRoleWorker, tvSelectAll, tvSure,
          viewLine);
    }
    // Reached only through a break; getResourceName converts the int ID left in id into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
