/*
 * Binds the common_image_grid_add layout, which exposes no child views, only its FrameLayout root.
 * inflate builds the tree detached and optionally adds it to parent, then bind wraps the root.
 */
package com.jz.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jz.common.R;

public final class CommonImageGridAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private CommonImageGridAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonImageGridAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonImageGridAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_image_grid_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonImageGridAddBinding bind(@NonNull View rootView) {
    // The annotation does not stop a null at runtime, so this check makes a null root fail at once
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout or a subclass of it throws ClassCastException.
    return new CommonImageGridAddBinding((FrameLayout) rootView);
  }
}
