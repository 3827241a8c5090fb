/*
 * Binds the item_cancel_account layout, a LinearLayout root holding a background view, an item
 * container and a divider. inflate creates the tree and passes it to bind, which looks up the
 * three children. bind throws a NullPointerException naming the first one missing; otherwise it
 * returns an instance holding them.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemCancelAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View background;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View itemDiver;

  private ItemCancelAccountBinding(@NonNull LinearLayout rootView, @NonNull View background,
      @NonNull LinearLayout item, @NonNull View itemDiver) {
    this.rootView = rootView;
    this.background = background;
    this.item = item;
    this.itemDiver = itemDiver;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; if attachToParent is true with a null parent, the
    // call below fails with NullPointerException.
    View root = inflater.inflate(R.layout.item_cancel_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelAccountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error can name the missing one.
    int id;
    // Lookups run background, item, itemDiver. A null breaks here with id on the failing one, so
    // the message names it.
    missingId: {
      id = R.id.background;
      View background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.item;
      LinearLayout item = rootView.findViewById(id);
      if (item == null) {
        break missingId;
      }

      id = R.id.itemDiver;
      View itemDiver = rootView.findViewById(id);
      if (itemDiver == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCancelAccountBinding((LinearLayout) rootView, background, item, itemDiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
