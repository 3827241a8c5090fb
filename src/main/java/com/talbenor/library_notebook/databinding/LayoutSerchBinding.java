/*
 * Gives typed access to the layout_serch search bar: a RelativeLayout root holding a
 * ClearEditText, an ImageView and a DrawableLinerarLayout. inflate builds it detached and
 * optionally adds it to a parent. bind then resolves the three child IDs and reuses the root
 * itself as reaSearch, so rootView and reaSearch are the same object.
 */
package com.talbenor.library_notebook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talbenor.library_notebook.R;
import com.torlanex.library.base.custom.ClearEditText;
import com.torlanex.library.base.custom.DrawableLinerarLayout;

/**
 * A view binding for layout_serch.
 */
public final class LayoutSerchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText filterEdit;

  @NonNull
  public final ImageView img;

  @NonNull
  public final DrawableLinerarLayout inputLayout;

  @NonNull
  public final RelativeLayout reaSearch;

  private LayoutSerchBinding(@NonNull RelativeLayout rootView, @NonNull ClearEditText filterEdit,
      @NonNull ImageView img, @NonNull DrawableLinerarLayout inputLayout,
      @NonNull RelativeLayout reaSearch) {
    this.rootView = rootView;
    this.filterEdit = filterEdit;
    this.img = img;
    this.inputLayout = inputLayout;
    this.reaSearch = reaSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSerchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSerchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the inflated RelativeLayout rather than the parent. Attaching happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_serch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSerchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the exception below can name whichever child is missing
    // first. For example, it names input_layout when the edit field and image were found but
    // input_layout was not.
    missingId: {
      id = R.id.filter_edit;
      ClearEditText filterEdit = rootView.findViewById(id);
      if (filterEdit == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.input_layout;
      DrawableLinerarLayout inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      // reaSearch is not looked up by ID; the root itself is used, so it can never be reported
      // missing. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout reaSearch = (RelativeLayout) rootView;

      return new LayoutSerchBinding((RelativeLayout) rootView, filterEdit, img, inputLayout,
          reaSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
