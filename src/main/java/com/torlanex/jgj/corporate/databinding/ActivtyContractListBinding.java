/*
 * Holds typed references to the views of the activty_contract_list layout, whose root is a
 * DrawerLayout. The inflate overloads inflate that layout and pass its root to bind. bind resolves
 * the sub-layout at defaultLayout through EmptyViewBinding, reuses the root as the drawer and
 * looks up the list and refresh views. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivtyContractListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Binding for the included sub-layout found at R.id.defaultLayout; its children are reached
   * through this object.
   */
  @NonNull
  public final EmptyViewBinding defaultLayout;

  /**
   * Same object as the root, filled by casting rootView in bind rather than by an ID lookup.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutExpand refreshLayout;

  private ActivtyContractListBinding(@NonNull DrawerLayout rootView,
      @NonNull EmptyViewBinding defaultLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayoutExpand refreshLayout) {
    this.rootView = rootView;
    this.defaultLayout = defaultLayout;
    this.drawerLayout = drawerLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivtyContractListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivtyContractListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root; it is added to parent
    // by hand only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activty_contract_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivtyContractListBinding bind(@NonNull View rootView) {

    int id;
    // Each failed lookup breaks out with id still set to the missing ID, skipping the return and
    // reaching the throw.
    missingId: {
      id = R.id.defaultLayout;
      View defaultLayout = rootView.findViewById(id);
      if (defaultLayout == null) {
        break missingId;
      }
      EmptyViewBinding binding_defaultLayout = EmptyViewBinding.bind(defaultLayout);

      // Requires rootView to be a DrawerLayout; any other type fails here with ClassCastException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivtyContractListBinding((DrawerLayout) rootView, binding_defaultLayout,
          drawerLayout, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
