/*
 * Inflates or wraps activity_release_quality_and_safe_new and exposes only its LinearLayout root,
 * with no child view fields. Both inflate overloads end in bind, which does no id lookups; it only
 * checks and casts the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityReleaseQualityAndSafeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityReleaseQualityAndSafeNewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseQualityAndSafeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseQualityAndSafeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_release_quality_and_safe_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseQualityAndSafeNewBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard. It reports the parameter name
    // rather than a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    return new ActivityReleaseQualityAndSafeNewBinding((LinearLayout) rootView);
  }
}
