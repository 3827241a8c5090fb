/*
 * Wraps a layout whose root RelativeLayout has no bound children, so a binding holds only that
 * root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutWaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutWaterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is attached afterward, and only when
    // asked.
    View root = inflater.inflate(R.layout.layout_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterBinding bind(@NonNull View rootView) {
    // This is the only null check on rootView in these bindings. The others would fail later,
    // inside findViewById.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no children to look up, this can fail only if the root is not a RelativeLayout.
    return new LayoutWaterBinding((RelativeLayout) rootView);
  }
}
