/*
 * Gives typed, non-null references to the views of the activity_my_friend_list layout. Callers
 * either inflate the layout through one of the inflate overloads or pass an already inflated root
 * to bind. Both routes end in bind, which looks up every required view once and hands them to the
 * private constructor. A built instance therefore never holds a null field, and a layout lacking
 * any required id fails at bind time instead.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.StickyHeaderLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldIndexerView;

public final class ActivityMyFriendListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  /**
   * This is the root view itself, not a child. bind casts the root to LinearLayout for this field,
   * so llContainer and getRoot() return the same object.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private ActivityMyFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldIndexerView indexerView, @NonNull LinearLayout llContainer,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull ScaffoldSearchEditTextContainer searchLayout,
      @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.indexerView = indexerView;
    this.llContainer = llContainer;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.searchLayout = searchLayout;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and the inflater has no container
    // to build the root's layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately below. A caller passing true for attachToParent must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_my_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFriendListBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that view's resource id. A break out of this labeled block
    // therefore leaves id naming the view that was not found, and the code after the block reports
    // it.
    missingId: {
      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(R.id.indexer_view);
      if (indexerView == null) {
        break missingId;
      }

      // This is a cast, not a lookup. It runs after the indexer_view check and throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(R.id.nav_title);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(R.id.search_layout);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(R.id.sticky_layout);
      if (stickyLayout == null) {
        break missingId;
      }

      return new ActivityMyFriendListBinding((LinearLayout) rootView, indexerView, llContainer,
          navTitle, recyclerView, searchLayout, stickyLayout);
    }
    // Example: if indexer_view is present but nav_title is absent, id still holds R.id.nav_title
    // and the message ends with its full name in package:id/nav_title form. Only the first missing
    // view in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
