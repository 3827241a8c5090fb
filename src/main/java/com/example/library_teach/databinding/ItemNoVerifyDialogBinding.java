/*
 * Binds the item_no_verify_dialog layout, a ConstraintLayout holding a plain TextView and a
 * DrawableTextView. inflate builds the tree and delegates to bind, which needs both children
 * present and otherwise throws naming the missing one.
 */
package com.example.library_teach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.library_teach.R;
import com.torlanex.library.base.custom.DrawableTextView;

public final class ItemNoVerifyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final DrawableTextView txtVerify;

  private ItemNoVerifyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtName,
      @NonNull DrawableTextView txtVerify) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtVerify = txtVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoVerifyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoVerifyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; with attachToParent true a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_no_verify_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoVerifyDialogBinding bind(@NonNull View rootView) {
    int id;
    // txt_name is checked before txt_verify, so when both are absent the message names txt_name.
    missingId: {
      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_verify;
      DrawableTextView txtVerify = rootView.findViewById(id);
      if (txtVerify == null) {
        break missingId;
      }

      // Reached only once both lookups return non-null; the root must be a ConstraintLayout for
      // the cast.
      return new ItemNoVerifyDialogBinding((ConstraintLayout) rootView, txtName, txtVerify);
    }
    // id still holds the value of the last lookup attempted, the one that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
