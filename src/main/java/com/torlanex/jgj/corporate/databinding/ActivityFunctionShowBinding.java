/*
 * Binds the activity_function_show layout, a LinearLayout root holding a banner and several rows
 * and labels, to typed fields. inflate builds the tree and passes its root to bind. bind checks
 * five ids in order and constructs the binding only when all are present; otherwise it throws for
 * the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.youth.banner.Banner;

public final class ActivityFunctionShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llAddUnit;

  @NonNull
  public final LinearLayout llBottomActivation;

  @NonNull
  public final TextView tvAddCommit;

  @NonNull
  public final TextView tvLoginOut;

  private ActivityFunctionShowBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llAddUnit, @NonNull LinearLayout llBottomActivation,
      @NonNull TextView tvAddCommit, @NonNull TextView tvLoginOut) {
    this.rootView = rootView;
    this.banner = banner;
    this.llAddUnit = llAddUnit;
    this.llBottomActivation = llBottomActivation;
    this.tvAddCommit = tvAddCommit;
    this.tvLoginOut = tvLoginOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, and nothing is
   * attached.
   */
  @NonNull
  public static ActivityFunctionShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFunctionShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when requested it is done by addView below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_function_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFunctionShowBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Each lookup first stores its id in id, so a break leaves the failing id there; if banner
      // is missing, later ids such as ll_add_unit are never searched.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ll_add_unit;
      LinearLayout llAddUnit = rootView.findViewById(id);
      if (llAddUnit == null) {
        break missingId;
      }

      id = R.id.ll_bottom_activation;
      LinearLayout llBottomActivation = rootView.findViewById(id);
      if (llBottomActivation == null) {
        break missingId;
      }

      id = R.id.tv_add_commit;
      TextView tvAddCommit = rootView.findViewById(id);
      if (tvAddCommit == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = rootView.findViewById(id);
      if (tvLoginOut == null) {
        break missingId;
      }

      // The root is cast without a check: a root that is not a LinearLayout throws
      // ClassCastException here, after all five views were found.
      return new ActivityFunctionShowBinding((LinearLayout) rootView, banner, llAddUnit,
          llBottomActivation, tvAddCommit, tvLoginOut);
    }
    // The numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
