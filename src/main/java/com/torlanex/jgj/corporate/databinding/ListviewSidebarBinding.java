/*
 * Binds the listview_sidebar layout, keeping only its LinearLayout root. No children are looked
 * up, so bind succeeds for any non-null LinearLayout. inflate loads the layout, delegates to bind,
 * and attaches to the parent only on request.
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

public final class ListviewSidebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ListviewSidebarBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listview_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewSidebarBinding bind(@NonNull View rootView) {
    // Casting null would pass silently and store a null root, so null is rejected here before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListviewSidebarBinding((LinearLayout) rootView);
  }
}
