/*
 * Binds the center_text, recycler_view, recycler_view_layout and side_bar children of
 * member_list_layout to typed fields. Unlike the other bindings, inflate adds the layout's views
 * straight into the given parent and then binds against that parent, so the parent becomes the
 * binding's root. bind checks the four ids in order and throws a NullPointerException naming the
 * first one missing under the root.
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

public final class MemberListLayoutBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever view was passed to bind; through inflate it is the
   * caller's parent container, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView centerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout recyclerViewLayout;

  @NonNull
  public final SideBar sideBar;

  private MemberListLayoutBinding(@NonNull View rootView, @NonNull TextView centerText,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout recyclerViewLayout,
      @NonNull SideBar sideBar) {
    this.rootView = rootView;
    this.centerText = centerText;
    this.recyclerView = recyclerView;
    this.recyclerViewLayout = recyclerViewLayout;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent, because the views must be added to an existing
   * container.
   */
  @NonNull
  public static MemberListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent and returns parent, so parent
    // is what gets bound.
    inflater.inflate(R.layout.member_list_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static MemberListLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below can name the one that was missing.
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

      id = R.id.recycler_view_layout;
      RelativeLayout recyclerViewLayout = rootView.findViewById(id);
      if (recyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.side_bar;
      SideBar sideBar = rootView.findViewById(id);
      if (sideBar == null) {
        break missingId;
      }

      // No cast is applied here, so any View type is accepted as the root.
      return new MemberListLayoutBinding(rootView, centerText, recyclerView, recyclerViewLayout,
          sideBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
