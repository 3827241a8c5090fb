/*
 * Binds a layout whose root view is itself the clearable edit text, so no child lookup is needed.
 * bind casts the given view once and stores that object both as the root and as tvEdit.
 */
package com.torlanex.scaffold.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.R;
import com.torlanex.scaffold.edittext.ClearEditText;

public final class ScaffoldContentEditBinding implements ViewBinding {
  /**
   * Same object as tvEdit; bind sets both from one cast.
   */
  @NonNull
  private final ClearEditText rootView;

  @NonNull
  public final ClearEditText tvEdit;

  private ScaffoldContentEditBinding(@NonNull ClearEditText rootView,
      @NonNull ClearEditText tvEdit) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ClearEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static ScaffoldContentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScaffoldContentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the edit text's layout params without attaching it. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.scaffold_content_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScaffoldContentEditBinding bind(@NonNull View rootView) {
    // The explicit check reports a null argument by parameter name, since no id lookup exists here
    // to fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ClearEditText throws ClassCastException here rather than a missing-view
    // error.
    ClearEditText tvEdit = (ClearEditText) rootView;

    return new ScaffoldContentEditBinding(tvEdit, tvEdit);
  }
}
