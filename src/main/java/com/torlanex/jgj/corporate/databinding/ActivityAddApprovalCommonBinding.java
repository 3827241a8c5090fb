/*
 * Binds the activity_add_approval_common layout, rooted at a DrawerLayout, to four typed view
 * fields plus the root. The inflate overloads create the view tree and pass it to bind. bind
 * resolves each child by id in a fixed order and builds the object only when all of them are
 * found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityAddApprovalCommonBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as drawerLayout, since bind passes the cast root
   * for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout bottomLayout;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flContainerTop;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAddApprovalCommonBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout bottomLayout, @NonNull DrawerLayout drawerLayout,
      @NonNull FrameLayout flContainerTop, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.drawerLayout = drawerLayout;
    this.flContainerTop = flContainerTop;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddApprovalCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApprovalCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView so that the
    // inflated root, not the parent, reaches bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_approval_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApprovalCommonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // bottom_layout is looked up before the root is cast, so a layout that lacks it reports that
      // id even when its root is not a DrawerLayout.
      id = R.id.bottom_layout;
      BottomOneButtonLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      // The root serves as the drawer, so there is no id to check; a root of another type throws
      // ClassCastException here.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_container_top;
      FrameLayout flContainerTop = rootView.findViewById(id);
      if (flContainerTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityAddApprovalCommonBinding((DrawerLayout) rootView, bottomLayout,
          drawerLayout, flContainerTop, recyclerView);
    }
    // id still holds the lookup that failed. For example, if bottom_layout was found but
    // fl_container_top was not, getResourceName turns fl_container_top into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
