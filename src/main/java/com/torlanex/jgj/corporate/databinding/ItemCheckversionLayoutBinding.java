/*
 * Gives typed access to item_checkversion_layout: a LinearLayout root with two plain views, two
 * image views and two text views. The one-argument inflate forwards to the three-argument form
 * with no parent. That form inflates the layout, optionally attaches the root to parent, and calls
 * bind. bind searches for background, clickIcon, line, menu, newVersionIcon and value in that
 * order, stops at the first that is missing, and throws with that view's resource name. Only when
 * all six are found is the holder built around the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCheckversionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final ImageView clickIcon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView menu;

  @NonNull
  public final ImageView newVersionIcon;

  @NonNull
  public final TextView value;

  private ItemCheckversionLayoutBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull ImageView clickIcon, @NonNull View line, @NonNull TextView menu,
      @NonNull ImageView newVersionIcon, @NonNull TextView value) {
    this.rootView = rootView;
    this.background = background;
    this.clickIcon = clickIcon;
    this.line = line;
    this.menu = menu;
    this.newVersionIcon = newVersionIcon;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckversionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so that the inflater only borrows parent's layout parameters; the root
   * is attached by the addView that follows, which needs a non-null parent when attachToParent is
   * true.
   */
  @NonNull
  public static ItemCheckversionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_checkversion_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckversionLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // break exits this labeled block on any null, so the statements after it run only when a view
    // is missing; full success returns from inside the block.
    missingId: {
      id = R.id.background;
      // The background field is a child view found by this id; it is separate from the root's own
      // drawable background.
      View background = rootView.findViewById(R.id.background);
      if (background == null) {
        break missingId;
      }

      id = R.id.clickIcon;
      ImageView clickIcon = rootView.findViewById(R.id.clickIcon);
      if (clickIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(R.id.line);
      if (line == null) {
        break missingId;
      }

      id = R.id.menu;
      TextView menu = rootView.findViewById(R.id.menu);
      if (menu == null) {
        break missingId;
      }

      id = R.id.newVersionIcon;
      ImageView newVersionIcon = rootView.findViewById(R.id.newVersionIcon);
      if (newVersionIcon == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = rootView.findViewById(R.id.value);
      if (value == null) {
        break missingId;
      }

      // The views are passed in the constructor's parameter order, and the root is cast to
      // LinearLayout only once all six searches have passed.
      return new ItemCheckversionLayoutBinding((LinearLayout) rootView, background, clickIcon, line,
          menu, newVersionIcon, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built from the resource name of the first id whose search returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
