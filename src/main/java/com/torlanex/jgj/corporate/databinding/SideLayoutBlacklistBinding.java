/*
 * Binds the side_layout_blacklist layout by inflating it into a required parent and treating that
 * parent as the root. bind requires center_text, recycler_view, rl_list_parent and side_bar under
 * the root. It checks them in that order and throws with the resource name of the first missing
 * id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.jz.workspace.widget.SideBar;

public final class SideLayoutBlacklistBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was given to bind; no layout type is
   * assumed.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlListParent;

  @NonNull
  public final SideBar sideBar;

  private SideLayoutBlacklistBinding(@NonNull View rootView, @NonNull TextView centerText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlListParent,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.recyclerView = recyclerView;
    this.rlListParent = rlListParent;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SideLayoutBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with a NullPointerException whose message is parent,
    // since the views cannot be inflated without a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate call attaches the layout's views to it. bind then
    // searches the whole parent, so views added to parent earlier with matching ids can be picked
    // up too.
    inflater.inflate(R.layout.side_layout_blacklist, parent);
    return bind(parent);
  }

  @NonNull
  public static SideLayoutBlacklistBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.center_text;
      TextView centerText = rootView.findViewById(id);
      if (centerText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_list_parent;
      RelativeLayout rlListParent = rootView.findViewById(id);
      if (rlListParent == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // rootView is stored uncast, so getRoot returns exactly the view bind was called with.
      return new SideLayoutBlacklistBinding(rootView, centerText, recyclerView, rlListParent,
          sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
