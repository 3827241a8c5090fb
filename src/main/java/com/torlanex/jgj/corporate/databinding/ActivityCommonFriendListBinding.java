/*
 * Gives typed access to the views of a friend-list screen built around an indexer, a navbar, a
 * list and a sticky-header layout. The inflate overloads build
 * R.layout.activity_common_friend_list and call bind. bind resolves four views by ID and takes the
 * container directly from the root. A missing ID ends in a NullPointerException that names it.
 * rootView and llContainer refer to the same LinearLayout.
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
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldIndexerView;

public final class ActivityCommonFriendListBinding implements ViewBinding {
  /**
   * The root handed to bind, which getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldIndexerView indexerView;

  /**
   * This is the same object as rootView: bind takes it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ScaffoldNavbarView navTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StickyHeaderLayout stickyLayout;

  private ActivityCommonFriendListBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldIndexerView indexerView, @NonNull LinearLayout llContainer,
      @NonNull ScaffoldNavbarView navTitle, @NonNull RecyclerView recyclerView,
      @NonNull StickyHeaderLayout stickyLayout) {
    this.rootView = rootView;
    this.indexerView = indexerView;
    this.llContainer = llContainer;
    this.navTitle = navTitle;
    this.recyclerView = recyclerView;
    this.stickyLayout = stickyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFriendListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFriendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView below does the attaching when asked and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_friend_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFriendListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so the error path below names whichever view broke
    // out.
    missingId: {
      id = R.id.indexer_view;
      ScaffoldIndexerView indexerView = rootView.findViewById(id);
      if (indexerView == null) {
        break missingId;
      }

      // No lookup happens here, so no null check is needed; a root that is not a LinearLayout
      // throws ClassCastException at this point, after indexer_view has already been found.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.nav_title;
      ScaffoldNavbarView navTitle = rootView.findViewById(id);
      if (navTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sticky_layout;
      StickyHeaderLayout stickyLayout = rootView.findViewById(id);
      if (stickyLayout == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object already stored as llContainer.
      return new ActivityCommonFriendListBinding((LinearLayout) rootView, indexerView, llContainer,
          navTitle, recyclerView, stickyLayout);
    }
    // For example, if sticky_layout is missing, indexer_view, nav_title and recyclerView resolve,
    // and the message ends with sticky_layout's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
