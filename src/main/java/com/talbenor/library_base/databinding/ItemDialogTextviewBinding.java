/*
 * Holds the inflated item_dialog_textview LinearLayout root and its single TextView: inflate
 * creates the tree, optionally attaches it to a parent, and bind fills the fields after checking
 * that tv_function exists.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemDialogTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFunction;

  private ItemDialogTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; with attachToParent true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTextviewBinding bind(@NonNull View rootView) {
    int id = R.id.tv_function;
    TextView tvFunction = rootView.findViewById(id);
    // A missing tv_function ends binding with a NullPointerException naming the full resource,
    // such as package:id/tv_function.
    if (tvFunction == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the bound root is not a LinearLayout.
    return new ItemDialogTextviewBinding((LinearLayout) rootView, tvFunction);
  }
}
