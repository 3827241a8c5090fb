/*
 * Binds a layout with a plain View root and no identified children, so the binding holds only that
 * root. inflate creates it and can add it to a parent, and bind accepts any non-null View without
 * checking its type or contents.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * 异常view
 */
public final class ScaffoldCellOfExceptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ScaffoldCellOfExceptionBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldCellOfExceptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldCellOfExceptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.scaffold_cell_of_exception, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldCellOfExceptionBinding bind(@NonNull View rootView) {
    // Only a null view is rejected. No cast is made, so any View type is accepted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScaffoldCellOfExceptionBinding(rootView);
  }
}
