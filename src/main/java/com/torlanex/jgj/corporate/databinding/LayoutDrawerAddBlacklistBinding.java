/*
 * Binds layout_drawer_add_blacklist, whose only referenced view is the RelativeLayout root itself.
 * bind needs no id lookups: it casts the root and stores it twice, as rootView and as
 * layoutParent.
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

public final class LayoutDrawerAddBlacklistBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutParent;

  private LayoutDrawerAddBlacklistBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutParent) {
    this.rootView = rootView;
    this.layoutParent = layoutParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDrawerAddBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDrawerAddBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_drawer_add_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDrawerAddBlacklistBinding bind(@NonNull View rootView) {
    // This explicit null check is needed because no findViewById call comes first that would
    // otherwise fail. The message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layoutParent is the same object as the root, so the root must be a RelativeLayout or this
    // cast throws ClassCastException.
    RelativeLayout layoutParent = (RelativeLayout) rootView;

    return new LayoutDrawerAddBlacklistBinding((RelativeLayout) rootView, layoutParent);
  }
}
