/*
 * Binds the gridview_no_head layout, which consists only of a WrapGridview root. bind casts that
 * root once for both fields, so getRoot() and gridView return the same view, and the binding never
 * searches for children.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;

public final class GridviewNoHeadBinding implements ViewBinding {
  @NonNull
  private final WrapGridview rootView;

  @NonNull
  public final WrapGridview gridView;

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
    // The grid is inflated detached first, so the returned binding wraps the grid itself. If
    // attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.gridview_no_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewNoHeadBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast is the only check on the layout's shape. Any other root class fails here with
    // ClassCastException.
    WrapGridview gridView = (WrapGridview) rootView;

    return new GridviewNoHeadBinding((WrapGridview) rootView, gridView);
  }
}
