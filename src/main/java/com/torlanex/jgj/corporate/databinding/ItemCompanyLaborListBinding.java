/*
 * Binds the item_company_labor_list layout: a LinearLayout root holding a
 * RoundeImageHashCodeTextLayout, an image, a nested LinearLayout and five text views. inflate
 * creates the tree and bind looks up the eight children by ID in order. The first null result
 * aborts with an exception naming that ID; otherwise the private constructor stores every view in
 * a public final field. getRoot returns the root for the caller to display.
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
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemCompanyLaborListBinding implements ViewBinding {
  /**
   * Private top view; getRoot exposes it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivHead;

  @NonNull
  public final ImageView ivIsVerified;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvWorkStatus;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private ItemCompanyLaborListBinding(@NonNull LinearLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout ivHead, @NonNull ImageView ivIsVerified,
      @NonNull LinearLayout llInfo, @NonNull TextView tvAge, @NonNull TextView tvName,
      @NonNull TextView tvTel, @NonNull TextView tvWorkStatus, @NonNull TextView tvWorkType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivIsVerified = ivIsVerified;
    this.llInfo = llInfo;
    this.tvAge = tvAge;
    this.tvName = tvName;
    this.tvTel = tvTel;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkType = tvWorkType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so no layout params are inherited and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaching during inflation keeps root as the layout's top view for bind; attachment
    // happens afterwards through addView and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_company_labor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCompanyLaborListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID to id before searching, so the statement after the block always
    // knows which view was missing.
    missingId: {
      id = R.id.iv_head;
      // The found view is cast implicitly to RoundeImageHashCodeTextLayout; a different class
      // under iv_head throws ClassCastException rather than the missing-view error.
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
      // llInfo is searched by ID within rootView, which includes rootView itself, so it may be the
      // root when the root carries this ID.
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root cast to LinearLayout happens last, after every child has been found.
      return new ItemCompanyLaborListBinding((LinearLayout) rootView, ivHead, ivIsVerified, llInfo,
          tvAge, tvName, tvTel, tvWorkStatus, tvWorkType);
    }
    // For example, if only tv_tel is absent, the first five lookups succeed and the message names
    // tv_tel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
