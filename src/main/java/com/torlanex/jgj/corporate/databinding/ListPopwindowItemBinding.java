/*
 * Wraps the list_popwindow_item layout, a ConstraintLayout root with an image view and a text
 * view, so callers reach both children through final fields instead of repeated lookups. Either
 * inflate overload loads the layout and hands the root to bind, which resolves each child by id
 * and builds the holder. bind can also be called directly on a root inflated elsewhere. Lookups
 * happen once, so the fields track that one view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ListPopwindowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivListPopwindow;

  @NonNull
  public final TextView tvListPopwindow;

  private ListPopwindowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivListPopwindow, @NonNull TextView tvListPopwindow) {
    this.rootView = rootView;
    this.ivListPopwindow = ivListPopwindow;
    this.tvListPopwindow = tvListPopwindow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPopwindowItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPopwindowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_popwindow_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPopwindowItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_list_popwindow;
      AppCompatImageView ivListPopwindow = rootView.findViewById(id);
      if (ivListPopwindow == null) {
        break missingId;
      }

      id = R.id.tv_list_popwindow;
      TextView tvListPopwindow = rootView.findViewById(id);
      if (tvListPopwindow == null) {
        break missingId;
      }

      // If both children were found but the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      return new ListPopwindowItemBinding((ConstraintLayout) rootView, ivListPopwindow,
          tvListPopwindow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
