/*
 * Wraps the gridview_no_head layout, whose root is itself the grid, so bind does no child lookups.
 * Instead it checks for null and casts the root once. rootView and gridView end up as the same
 * object.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.WrapGridview;

public final class GridviewNoHeadBinding implements ViewBinding {
  @NonNull
  private final WrapGridview rootView;

  @NonNull
  public final WrapGridview gridView;

  /**
   * Both parameters receive the same object from bind.
   */
  private GridviewNoHeadBinding(@NonNull WrapGridview rootView, @NonNull WrapGridview gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public WrapGridview getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewNoHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridviewNoHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewNoHeadBinding bind(@NonNull View rootView) {
    // Without this check a null rootView would pass the casts below and be stored in both fields,
    // since no lookup would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a WrapGridview.
    WrapGridview gridView = (WrapGridview) rootView;

    return new GridviewNoHeadBinding((WrapGridview) rootView, gridView);
  }
}
