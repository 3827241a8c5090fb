/*
 * Wraps one inflated copy of layout_common_user_info, whose root is a ConstraintLayout. It holds
 * typed final references to twelve children: a RoundeImageHashCodeTextLayout, an ImageView, a
 * LinearLayout and nine TextViews. Callers reach the children through the public fields and the
 * root through getRoot. The inflate overloads create the tree from the layout resource and
 * delegate to bind. bind looks up the twelve children by id in the order the fields are declared
 * and returns an instance only when every lookup succeeds. A missing child aborts binding with a
 * NullPointerException carrying that child's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class LayoutCommonUserInfoBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind casts the given root to that type and fails with a
   * ClassCastException for any other root element.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHead;

  @NonNull
  public final ImageView ivIsVerified;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNation;

  @NonNull
  public final TextView tvRoleType;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkType;

  private LayoutCommonUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout ivHead, @NonNull ImageView ivIsVerified,
      @NonNull LinearLayout llInfo, @NonNull TextView tvAge, @NonNull TextView tvGender,
      @NonNull TextView tvHometown, @NonNull TextView tvName, @NonNull TextView tvNation,
      @NonNull TextView tvRoleType, @NonNull TextView tvTel, @NonNull TextView tvWorkStatus,
      @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsVerified = ivIsVerified;
    this.llInfo = llInfo;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
    this.tvHometown = tvHometown;
    this.tvName = tvName;
    this.tvNation = tvNation;
    this.tvRoleType = tvRoleType;
    this.tvTel = tvTel;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root carries no container layout
    // params until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent only
    // supplies layout params during inflation, and the explicit addView then attaches the root,
    // which requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_common_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonUserInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; leaves the block with the id of the first one missing.
    int id;
    // Each step assigns id before calling findViewById, so on any break the variable names the
    // view that failed. findViewById also matches the root itself, not only its descendants.
    missingId: {
      id = R.id.iv_head;
      RoundeImageHashCodeTextLayout ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_is_verified;
      ImageView ivIsVerified = rootView.findViewById(id);
      if (ivIsVerified == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = rootView.findViewById(id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tv_role_type;
      TextView tvRoleType = rootView.findViewById(id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tv_tel;
      TextView tvTel = rootView.findViewById(id);
      if (tvTel == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = rootView.findViewById(id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(id);
      if (tvWorkType == null) {
        break missingId;
      }

      return new LayoutCommonUserInfoBinding((ConstraintLayout) rootView, ivHead, ivIsVerified,
          llInfo, tvAge, tvGender, tvHometown, tvName, tvNation, tvRoleType, tvTel, tvWorkStatus,
          tvWorkType);
    }
    // Only reached by a break. With tv_age and tv_tel both absent, tv_age is checked first and is
    // the one reported, as package:id/tv_age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
