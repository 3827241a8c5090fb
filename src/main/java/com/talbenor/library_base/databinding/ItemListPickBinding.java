/*
 * Gives typed access to item_list_pick: a ConstraintLayout root with an AppCompatImageView
 * iv_select and a TextView tv_function. inflate turns the layout into views, optionally adds them
 * to a parent, and then calls bind. bind resolves both children, so a binding exists only when
 * every child was found.
 */
package com.talbenor.library_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_base.R;

public final class ItemListPickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final TextView tvFunction;

  private ItemListPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSelect, @NonNull TextView tvFunction) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.tvFunction = tvFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the explicit addView below attaches the
    // root, so the parent must be set when it is true.
    View root = inflater.inflate(R.layout.item_list_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPickBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // iv_select is checked before tv_function; if both are absent, only iv_select is reported.
    missingId: {
      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_function;
      TextView tvFunction = rootView.findViewById(id);
      if (tvFunction == null) {
        break missingId;
      }

      // Children are looked up before the ConstraintLayout cast, so a missing child is reported
      // even when the root type is also wrong.
      return new ItemListPickBinding((ConstraintLayout) rootView, ivSelect, tvFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
