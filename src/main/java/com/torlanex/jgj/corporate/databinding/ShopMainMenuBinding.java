/*
 * Wraps the shop_main_menu layout: a ConstraintLayout root with one RecyclerView, main_menu.
 * inflate creates the tree, and bind checks that main_menu exists, throwing with its resource name
 * otherwise.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ShopMainMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mainMenu;

  private ShopMainMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mainMenu) {
    this.rootView = rootView;
    this.mainMenu = mainMenu;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_main_menu, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainMenuBinding bind(@NonNull View rootView) {
    // Holds the id being looked up so the throw after the labelled block can name it. With a
    // single lookup it is always main_menu when the throw is reached.
    int id;
    missingId: {
      id = R.id.main_menu;
      RecyclerView mainMenu = rootView.findViewById(id);
      if (mainMenu == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ShopMainMenuBinding((ConstraintLayout) rootView, mainMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
