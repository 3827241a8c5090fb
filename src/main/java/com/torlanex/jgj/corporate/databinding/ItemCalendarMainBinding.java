/*
 * Binds the item_calendar_main layout: a RelativeLayout root with a menu text, a menu container, a
 * red dot, a red tips text and a value text. inflate creates the tree and passes it to bind, which
 * finds the five children by ID in order. bind throws a NullPointerException naming the first one
 * absent; on success it returns an instance holding the children with the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCalendarMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView menu;

  @NonNull
  public final RelativeLayout menuLayout;

  /**
   * Typed as a plain View, so the layout may use any view class here, but only View methods are
   * available without a cast.
   */
  @NonNull
  public final View redDot;

  @NonNull
  public final TextView redTips;

  @NonNull
  public final TextView value;

  private ItemCalendarMainBinding(@NonNull RelativeLayout rootView, @NonNull TextView menu,
      @NonNull RelativeLayout menuLayout, @NonNull View redDot, @NonNull TextView redTips,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.menu = menu;
    this.menuLayout = menuLayout;
    this.redDot = redDot;
    this.redTips = redTips;
    this.value = value;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCalendarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCalendarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching on request below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_calendar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCalendarMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Breaking here skips the return and leaves id on the failing lookup, checked in order from
    // menu through value.
    missingId: {
      id = R.id.menu;
      TextView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.menu_layout;
      RelativeLayout menuLayout = rootView.findViewById(id);
      if (menuLayout == null) {
        break missingId;
      }

      id = R.id.red_dot;
      View redDot = rootView.findViewById(id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.red_tips;
      TextView redTips = rootView.findViewById(id);
      if (redTips == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ItemCalendarMainBinding((RelativeLayout) rootView, menu, menuLayout, redDot,
          redTips, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
