/*
 * Wraps one inflated item_text_filter_manager row, whose root is a LinearLayout, and keeps direct
 * references to its five child views so callers need not search for them again. Both inflate
 * overloads build the view tree and pass its root to bind. bind is the only caller of the private
 * constructor, so every binding comes from a tree in which all five ids were found. The fields are
 * final and set once, so a binding stays tied to the single tree it was created from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemTextFilterManagerBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout. getRoot returns it to meet the ViewBinding
   * contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final View line;

  @NonNull
  public final TextView menu;

  @NonNull
  public final TextView menuValue;

  @NonNull
  public final TextView value;

  private ItemTextFilterManagerBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull View line, @NonNull TextView menu, @NonNull TextView menuValue,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.background = background;
    this.line = line;
    this.menu = menu;
    this.menuValue = menuValue;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextFilterManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextFilterManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view to it. The addView below does the attaching, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_text_filter_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextFilterManagerBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before the search, so a break leaves id holding the first
    // absent view, checked in field order. The return is reached only when all five lookups
    // succeed.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = (TextView) rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menuValue;
      TextView menuValue = (TextView) rootView.findViewById(id);
      if (menuValue == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ItemTextFilterManagerBinding((LinearLayout) rootView, background, line, menu,
          menuValue, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
