/*
 * Binds a form-like layout whose LinearLayout root has eleven children that are looked up by id.
 * The root also backs the main field. inflate creates the tree and hands its root to bind. bind
 * walks the ids in a fixed order and returns a binding only when all are present; otherwise it
 * throws a NullPointerException that names the first id it could not find. Fields are final and
 * never re-bound, so a new view tree needs a new binding.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;
import com.jz.sign.weight.WrapGridview;

public final class SignInActivitySignRepairClientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ClearEmojiEditText edRemark;

  @NonNull
  public final LinearLayout linRemark;

  /**
   * Same object as rootView: bind fills it by casting the root, not by searching for an id.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RelativeLayout reaTime;

  @NonNull
  public final RelativeLayout reaType;

  @NonNull
  public final TextView repairType;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final WrapGridview wrapGrid;

  /**
   * Receives rootView and main as the same object; all arguments arrive already non-null from
   * bind.
   */
  private SignInActivitySignRepairClientBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmit, @NonNull ClearEmojiEditText edRemark,
      @NonNull LinearLayout linRemark, @NonNull LinearLayout main, @NonNull RelativeLayout reaTime,
      @NonNull RelativeLayout reaType, @NonNull TextView repairType,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvDate, @NonNull TextView tvType,
      @NonNull TextView typeText, @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edRemark = edRemark;
    this.linRemark = linRemark;
    this.main = main;
    this.reaTime = reaTime;
    this.reaType = reaType;
    this.repairType = repairType;
    this.titleLayout = titleLayout;
    this.tvDate = tvDate;
    this.tvType = tvType;
    this.typeText = typeText;
    this.wrapGrid = wrapGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInActivitySignRepairClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the root can be added by hand. The parent is still used to
   * build its layout params. When attachToParent is true and parent is null, addView fails on the
   * null parent.
   */
  @NonNull
  public static SignInActivitySignRepairClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_activity_sign_repair_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Eleven ids are checked in declaration order. When two are absent, for example rea_time and
   * tv_date, the block breaks at rea_time, and tv_date is never looked up.
   */
  @NonNull
  public static SignInActivitySignRepairClientBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      // Assigning the generic findViewById result casts it. A view that has this id but is not
      // this edit-text class throws ClassCastException rather than breaking out as missing.
      ClearEmojiEditText edRemark = rootView.findViewById(id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = rootView.findViewById(id);
      if (linRemark == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before rea_time and the
      // later ids are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rea_time;
      RelativeLayout reaTime = rootView.findViewById(id);
      if (reaTime == null) {
        break missingId;
      }

      id = R.id.rea_type;
      RelativeLayout reaType = rootView.findViewById(id);
      if (reaType == null) {
        break missingId;
      }

      id = R.id.repair_type;
      TextView repairType = rootView.findViewById(id);
      if (repairType == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = rootView.findViewById(id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // rootView is passed as both the root and main, so getRoot() and main are one view.
      return new SignInActivitySignRepairClientBinding((LinearLayout) rootView, btnSubmit, edRemark,
          linRemark, main, reaTime, reaType, repairType, titleLayout, tvDate, tvType, typeText,
          wrapGrid);
    }
    // The numeric id that failed is turned into its full resource name, so the message reads like
    // the layout's id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
