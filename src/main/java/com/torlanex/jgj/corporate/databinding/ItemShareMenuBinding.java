/*
 * Holds direct references to the children of the item_share_menu layout: a LinearLayout root, the
 * menu_name TextView and the menu_src ImageView. Both inflate overloads end in bind, and so does
 * any caller holding an already inflated view. bind builds an instance only after both lookups
 * succeed, so every field of a returned object is non-null.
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

/**
 * 菜单item
 */
public final class ItemShareMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuName;

  @NonNull
  public final ImageView menuSrc;

  private ItemShareMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView menuName,
      @NonNull ImageView menuSrc) {
    this.rootView = rootView;
    this.menuName = menuName;
    this.menuSrc = menuSrc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the root gets the parent's layout params
    // while inflate still returns the item view itself. addView then attaches it only on request,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_share_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_name;
      TextView menuName = rootView.findViewById(id);
      if (menuName == null) {
        break missingId;
      }

      id = R.id.menu_src;
      ImageView menuSrc = rootView.findViewById(id);
      if (menuSrc == null) {
        break missingId;
      }

      return new ItemShareMenuBinding((LinearLayout) rootView, menuName, menuSrc);
    }
    // id still holds the lookup that failed. If menu_name is found but menu_src is not, the
    // message names menu_src.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
