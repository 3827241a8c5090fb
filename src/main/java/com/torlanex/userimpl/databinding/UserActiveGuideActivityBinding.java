/*
 * Binds the views of layout user_active_guide_activity. inflate builds the tree and bind looks up
 * five required views by id, a Banner, two LinearLayouts and two TextViews, throwing with the
 * resource name of the first one missing. Callers reach them through the public final fields and
 * reach the LinearLayout root through getRoot.
 */
package com.torlanex.userimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.userimpl.R;
import com.youth.banner.Banner;

public final class UserActiveGuideActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the Banner class from com.youth.banner; the view under R.id.banner must be of that
   * class, or the assignment in bind fails with ClassCastException.
   */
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

  private UserActiveGuideActivityBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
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

  @NonNull
  public static UserActiveGuideActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActiveGuideActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_active_guide_activity, parent, false);
    // With attachToParent true the root is added to parent by hand, which requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActiveGuideActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and break out on the first null, leaving id on the missing view
    // for the message below.
    missingId: {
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

      // Only reached when all five lookups returned views; the root must itself be a LinearLayout
      // for the cast.
      return new UserActiveGuideActivityBinding((LinearLayout) rootView, banner, llAddUnit,
          llBottomActivation, tvAddCommit, tvLoginOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than return a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
