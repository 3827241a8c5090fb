/*
 * Wraps the activity_person_remark layout so callers get typed references to its views instead of
 * looking each one up. Both inflate overloads build the view tree from the layout resource and
 * hand its root to bind. bind looks up every required child by ID in a fixed order, then either
 * builds the binding or throws, naming the first ID it could not find. The binding holds only
 * final references, so it always points at the views of the tree it was built from. Callers
 * normally show getRoot() and then work through the public fields.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class ActivityPersonRemarkBinding implements ViewBinding {
  /**
   * The view passed to bind; every view below was found inside it, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHour;

  @NonNull
  public final RelativeLayout linHour;

  @NonNull
  public final LinearLayout linRemark;

  @NonNull
  public final WrapGridview nglImages;

  @NonNull
  public final RelativeLayout reaHead;

  @NonNull
  public final RelativeLayout reaName;

  @NonNull
  public final RelativeLayout reaRemark;

  @NonNull
  public final RelativeLayout reaTel;

  @NonNull
  public final RelativeLayout reaWage;

  @NonNull
  public final RoundeImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final TextView tvGroupRealName;

  @NonNull
  public final TextView tvHeadHint;

  @NonNull
  public final TextView tvHeadRightHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvProName;

  @NonNull
  public final TextView tvRemarkHint;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTelHint;

  @NonNull
  public final TextView tvWage;

  @NonNull
  public final TextView tvWageHint;

  @NonNull
  public final TextView tvWageRight;

  @NonNull
  public final TextView txtLookInfo;

  @NonNull
  public final TextView txtModifyInfo;

  @NonNull
  public final TextView txtUploadIdCard;

  @NonNull
  public final View view1px;

  /**
   * Private, so bind is the only way to build one; bind has already null-checked each lookup, so
   * every field is non-null once constructed.
   */
  private ActivityPersonRemarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHour,
      @NonNull RelativeLayout linHour, @NonNull LinearLayout linRemark,
      @NonNull WrapGridview nglImages, @NonNull RelativeLayout reaHead,
      @NonNull RelativeLayout reaName, @NonNull RelativeLayout reaRemark,
      @NonNull RelativeLayout reaTel, @NonNull RelativeLayout reaWage,
      @NonNull RoundeImageHashCodeTextLayout roundImageHashText, @NonNull TextView tvGroupRealName,
      @NonNull TextView tvHeadHint, @NonNull TextView tvHeadRightHint, @NonNull TextView tvName,
      @NonNull TextView tvNameHint, @NonNull TextView tvProName, @NonNull TextView tvRemarkHint,
      @NonNull TextView tvRemarks, @NonNull TextView tvTel, @NonNull TextView tvTelHint,
      @NonNull TextView tvWage, @NonNull TextView tvWageHint, @NonNull TextView tvWageRight,
      @NonNull TextView txtLookInfo, @NonNull TextView txtModifyInfo,
      @NonNull TextView txtUploadIdCard, @NonNull View view1px) {
    this.rootView = rootView;
    this.imgHour = imgHour;
    this.linHour = linHour;
    this.linRemark = linRemark;
    this.nglImages = nglImages;
    this.reaHead = reaHead;
    this.reaName = reaName;
    this.reaRemark = reaRemark;
    this.reaTel = reaTel;
    this.reaWage = reaWage;
    this.roundImageHashText = roundImageHashText;
    this.tvGroupRealName = tvGroupRealName;
    this.tvHeadHint = tvHeadHint;
    this.tvHeadRightHint = tvHeadRightHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvProName = tvProName;
    this.tvRemarkHint = tvRemarkHint;
    this.tvRemarks = tvRemarks;
    this.tvTel = tvTel;
    this.tvTelHint = tvTelHint;
    this.tvWage = tvWage;
    this.tvWageHint = tvWageHint;
    this.tvWageRight = tvWageRight;
    this.txtLookInfo = txtLookInfo;
    this.txtModifyInfo = txtModifyInfo;
    this.txtUploadIdCard = txtUploadIdCard;
    this.view1px = view1px;
  }

  /**
   * Returns the same LinearLayout given to bind, which is the view to pass to setContentView or
   * add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for when the caller places the root itself.
   */
  @NonNull
  public static ActivityPersonRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // that parent, while the add happens in the next step; attachToParent true needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_person_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonRemarkBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    // Any break leaves this block and falls through to the throw below; only reaching the return
    // means every required view was found.
    missingId: {
      id = R.id.img_hour;
      // findViewById searches rootView and its descendants; the result is cast to the declared
      // type, so a view of another class under this ID fails with ClassCastException rather than
      // the missing-view error.
      ImageView imgHour = rootView.findViewById(id);
      if (imgHour == null) {
        break missingId;
      }

      // Example: if img_hour is found but lin_hour is absent, id is R.id.lin_hour when the break
      // runs, so the exception names lin_hour and no later ID is checked.
      id = R.id.lin_hour;
      RelativeLayout linHour = rootView.findViewById(id);
      if (linHour == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = rootView.findViewById(id);
      if (linRemark == null) {
        break missingId;
      }

      id = R.id.ngl_images;
      WrapGridview nglImages = rootView.findViewById(id);
      if (nglImages == null) {
        break missingId;
      }

      id = R.id.rea_head;
      RelativeLayout reaHead = rootView.findViewById(id);
      if (reaHead == null) {
        break missingId;
      }

      id = R.id.rea_name;
      RelativeLayout reaName = rootView.findViewById(id);
      if (reaName == null) {
        break missingId;
      }

      id = R.id.rea_remark;
      RelativeLayout reaRemark = rootView.findViewById(id);
      if (reaRemark == null) {
        break missingId;
      }

      id = R.id.rea_tel;
      RelativeLayout reaTel = rootView.findViewById(id);
      if (reaTel == null) {
        break missingId;
      }

      id = R.id.rea_wage;
      RelativeLayout reaWage = rootView.findViewById(id);
      if (reaWage == null) {
        break missingId;
      }

      // The lookup order follows ID names, not screen layout, and decides which ID is reported
      // when several are missing.
      id = R.id.roundImageHashText;
      RoundeImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.tv_group_real_name;
      TextView tvGroupRealName = rootView.findViewById(id);
      if (tvGroupRealName == null) {
        break missingId;
      }

      id = R.id.tv_head_hint;
      TextView tvHeadHint = rootView.findViewById(id);
      if (tvHeadHint == null) {
        break missingId;
      }

      id = R.id.tv_head_right_hint;
      TextView tvHeadRightHint = rootView.findViewById(id);
      if (tvHeadRightHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
        break missingId;
      }

      id = R.id.tv_pro_name;
      TextView tvProName = rootView.findViewById(id);
      if (tvProName == null) {
        break missingId;
      }

      id = R.id.tv_remark_hint;
      TextView tvRemarkHint = rootView.findViewById(id);
      if (tvRemarkHint == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = rootView.findViewById(id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_tel_hint;
      TextView tvTelHint = rootView.findViewById(id);
      if (tvTelHint == null) {
        break missingId;
      }

      id = R.id.tv_wage;
      TextView tvWage = rootView.findViewById(id);
      if (tvWage == null) {
        break missingId;
      }

      id = R.id.tv_wage_hint;
      TextView tvWageHint = rootView.findViewById(id);
      if (tvWageHint == null) {
        break missingId;
      }

      id = R.id.tv_wage_right;
      TextView tvWageRight = rootView.findViewById(id);
      if (tvWageRight == null) {
        break missingId;
      }

      id = R.id.txt_look_info;
      TextView txtLookInfo = rootView.findViewById(id);
      if (txtLookInfo == null) {
        break missingId;
      }

      id = R.id.txt_modify_info;
      TextView txtModifyInfo = rootView.findViewById(id);
      if (txtModifyInfo == null) {
        break missingId;
      }

      id = R.id.txt_upload_id_card;
      TextView txtUploadIdCard = rootView.findViewById(id);
      if (txtUploadIdCard == null) {
        break missingId;
      }

      // Last lookup; passing this check means the constructor below gets no null argument.
      id = R.id.view_1px;
      View view1px = rootView.findViewById(id);
      if (view1px == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPersonRemarkBinding((LinearLayout) rootView, imgHour, linHour, linRemark,
          nglImages, reaHead, reaName, reaRemark, reaTel, reaWage, roundImageHashText,
          tvGroupRealName, tvHeadHint, tvHeadRightHint, tvName, tvNameHint, tvProName, tvRemarkHint,
          tvRemarks, tvTel, tvTelHint, tvWage, tvWageHint, tvWageRight, txtLookInfo, txtModifyInfo,
          txtUploadIdCard, view1px);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message is
    // readable even though the view itself was never found.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required ID fails at bind time instead of later,
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
