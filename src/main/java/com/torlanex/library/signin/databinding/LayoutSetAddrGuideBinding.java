/*
 * Binds the layout_set_addr_guide layout, which exposes only its RelativeLayout root, both through
 * getRoot and as reaGuideTop. inflate builds the tree and forwards it to bind, which makes no id
 * lookups.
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

public final class LayoutSetAddrGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout reaGuideTop;

  private LayoutSetAddrGuideBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout reaGuideTop) {
    this.rootView = rootView;
    this.reaGuideTop = reaGuideTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetAddrGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetAddrGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_set_addr_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetAddrGuideBinding bind(@NonNull View rootView) {
    // A null root is rejected up front with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // reaGuideTop is the root, not a child, so both fields hold one object; any other root type
    // throws ClassCastException.
    RelativeLayout reaGuideTop = (RelativeLayout) rootView;

    return new LayoutSetAddrGuideBinding((RelativeLayout) rootView, reaGuideTop);
  }
}
