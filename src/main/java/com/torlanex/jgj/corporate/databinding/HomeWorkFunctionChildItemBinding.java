/*
 * Gives typed access to the views of a child item layout: two AppCompatImageViews, an
 * AppCompatTextView and the RelativeLayout root. Callers either inflate the layout, optionally
 * attaching it to a parent, or bind a view that has already been inflated. Both routes end in
 * bind, which checks each required child in order and then builds the holder.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class HomeWorkFunctionChildItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgMenuIcon;

  /**
   * Same object as the one getRoot returns; bind takes it from rootView itself rather than by an
   * ID lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final AppCompatTextView txtMenuName;

  @NonNull
  public final AppCompatImageView viewMenuRedcircle;

  private HomeWorkFunctionChildItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgMenuIcon, @NonNull RelativeLayout layoutRoot,
      @NonNull AppCompatTextView txtMenuName, @NonNull AppCompatImageView viewMenuRedcircle) {
    this.rootView = rootView;
    this.imgMenuIcon = imgMenuIcon;
    this.layoutRoot = layoutRoot;
    this.txtMenuName = txtMenuName;
    this.viewMenuRedcircle = viewMenuRedcircle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeWorkFunctionChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params derived from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWorkFunctionChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater build the root's layout params from
    // parent; the explicit addView then attaches it. attachToParent true with a null parent throws
    // a NullPointerException at addView.
    View root = inflater.inflate(R.layout.home_work_function_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWorkFunctionChildItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_menu_icon;
      AppCompatImageView imgMenuIcon = (AppCompatImageView) rootView.findViewById(id);
      if (imgMenuIcon == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root itself fills this field. The cast
      // throws a ClassCastException if rootView is not a RelativeLayout.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.txt_menu_name;
      AppCompatTextView txtMenuName = (AppCompatTextView) rootView.findViewById(id);
      if (txtMenuName == null) {
        break missingId;
      }

      id = R.id.view_menu_redcircle;
      AppCompatImageView viewMenuRedcircle = (AppCompatImageView) rootView.findViewById(id);
      if (viewMenuRedcircle == null) {
        break missingId;
      }

      return new HomeWorkFunctionChildItemBinding((RelativeLayout) rootView, imgMenuIcon,
          layoutRoot, txtMenuName, viewMenuRedcircle);
    }
    // Reached only through a break, with id still holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
