/*
 * Wraps the inflated scaffold_dialog_loading layout, whose LinearLayout root has no child views
 * bound, so bind only checks and casts the root.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.torlanex.scaffold.R;

/**
 * Binding for scaffold_dialog_loading.
 */
public final class ScaffoldDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ScaffoldDialogLoadingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for its layout params but attached only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldDialogLoadingBinding bind(@NonNull View rootView) {
    // An explicit check throws a NullPointerException named rootView before the cast; a root that
    // is not a LinearLayout fails the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ScaffoldDialogLoadingBinding((LinearLayout) rootView);
  }
}
