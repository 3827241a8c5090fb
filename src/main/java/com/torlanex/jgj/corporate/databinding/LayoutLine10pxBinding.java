/*
 * Binds R.layout.layout_line_10px, which has no views referenced by id, so the binding carries
 * only its LinearLayout root. Unlike the other bindings here, bind does no findViewById lookups
 * and can fail only on a null root or one that is not a LinearLayout.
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

public final class LayoutLine10pxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLine10pxBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLine10pxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLine10pxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_line_10px, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLine10pxBinding bind(@NonNull View rootView) {
    // A cast of null succeeds, so without this check a null rootView would yield a binding whose
    // getRoot returns null; instead it throws NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's outermost view is not a LinearLayout.
    return new LayoutLine10pxBinding((LinearLayout) rootView);
  }
}
