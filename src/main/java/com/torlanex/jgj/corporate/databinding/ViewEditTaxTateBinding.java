/*
 * Wraps the view_edit_tax_tate layout, whose root is the AppCursorEditText itself, so no child
 * views are looked up. bind checks for null, casts the given view, and exposes that single object
 * through both getRoot and etRate.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;

public final class ViewEditTaxTateBinding implements ViewBinding {
  @NonNull
  private final AppCursorEditText rootView;

  @NonNull
  public final AppCursorEditText etRate;

  private ViewEditTaxTateBinding(@NonNull AppCursorEditText rootView,
      @NonNull AppCursorEditText etRate) {
    this.rootView = rootView;
    this.etRate = etRate;
  }

  @Override
  @NonNull
  public AppCursorEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditTaxTateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEditTaxTateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_edit_tax_tate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEditTaxTateBinding bind(@NonNull View rootView) {
    // No lookup by id happens here, so this null check is the only validation; a view of another
    // type fails with ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCursorEditText etRate = (AppCursorEditText) rootView;

    // etRate and the root are the same object, so text or listeners set through one are seen
    // through the other.
    return new ViewEditTaxTateBinding((AppCursorEditText) rootView, etRate);
  }
}
