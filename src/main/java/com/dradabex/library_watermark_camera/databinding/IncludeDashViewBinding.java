/*
 * Wraps a layout that exposes no views by id: inflate adds include_dash_view into a required
 * parent, and bind simply keeps the view it is given as the root.
 */
package com.dradabex.library_watermark_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dradabex.library_watermark_camera.R;

public final class IncludeDashViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private IncludeDashViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDashViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.include_dash_view, parent);
    return bind(parent);
  }

  @NonNull
  public static IncludeDashViewBinding bind(@NonNull View rootView) {
    // With no lookups, nothing else can fail here, so this explicit check is the only validation
    // bind performs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeDashViewBinding(rootView);
  }
}
