/*
 * Binds a layout whose root is itself an AppCompatButton, with no child views to look up, so the
 * binding carries only that root. inflate builds the button, optionally adds it to a parent, and
 * bind wraps it.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;

/**
 * 底部弹窗单元
 */
public final class ScaffoldCellFloatOptionalBottomSheetBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  private ScaffoldCellFloatOptionalBottomSheetBinding(@NonNull AppCompatButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldCellFloatOptionalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the button is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldCellFloatOptionalBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.scaffold_cell_float_optional_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldCellFloatOptionalBottomSheetBinding bind(@NonNull View rootView) {
    // With no children to search, this guard is the only check before the cast. The cast throws
    // ClassCastException if the view is not an AppCompatButton.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ScaffoldCellFloatOptionalBottomSheetBinding((AppCompatButton) rootView);
  }
}
