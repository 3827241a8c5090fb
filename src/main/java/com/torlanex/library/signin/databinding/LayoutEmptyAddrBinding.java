/*
 * Binds the layout_empty_addr layout, whose only referenced view is its RelativeLayout root.
 * inflate builds the tree and calls bind, which does no id lookups and so has no missing-view
 * error path.
 */
package com.torlanex.library.signin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.library.signin.R;

public final class LayoutEmptyAddrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout emptyViews;

  private LayoutEmptyAddrBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout emptyViews) {
    this.rootView = rootView;
    this.emptyViews = emptyViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyAddrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyAddrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_addr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyAddrBinding bind(@NonNull View rootView) {
    // Calling bind with a null root throws a NullPointerException with the message rootView,
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // emptyViews is the root itself, so emptyViews and getRoot() return the same object; a root of
    // another type throws ClassCastException.
    RelativeLayout emptyViews = (RelativeLayout) rootView;

    return new LayoutEmptyAddrBinding((RelativeLayout) rootView, emptyViews);
  }
}
