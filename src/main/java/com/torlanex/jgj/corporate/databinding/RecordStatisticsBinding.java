/*
 * Binds the record statistics layout, whose root is a DrawerLayout holding a RightSlideDrawer and
 * an ExpandableListView. inflate creates the tree from R.layout.record_statistics and passes it to
 * bind. bind checks the two children by id. The root is exposed both through getRoot and as
 * layoutDrawer, so both refer to the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RightSlideDrawer;
import com.torlanex.jgj.corporate.R;

public final class RecordStatisticsBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout layoutDrawer;

  @NonNull
  public final RightSlideDrawer layoutDrawerChild;

  @NonNull
  public final ExpandableListView listView;

  private RecordStatisticsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout layoutDrawer, @NonNull RightSlideDrawer layoutDrawerChild,
      @NonNull ExpandableListView listView) {
    this.rootView = rootView;
    this.layoutDrawer = layoutDrawer;
    this.layoutDrawerChild = layoutDrawerChild;
    this.listView = listView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecordStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecordStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.record_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecordStatisticsBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any id is assigned. A root that is not a DrawerLayout throws
      // ClassCastException at once and never reaches the missing-view message.
      DrawerLayout layoutDrawer = (DrawerLayout) rootView;

      // From here, each lookup sets id first, so a break reports layout_drawer_child or listView,
      // whichever is first found missing.
      id = R.id.layout_drawer_child;
      RightSlideDrawer layoutDrawerChild = rootView.findViewById(id);
      if (layoutDrawerChild == null) {
        break missingId;
      }

      id = R.id.listView;
      ExpandableListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new RecordStatisticsBinding((DrawerLayout) rootView, layoutDrawer, layoutDrawerChild,
          listView);
    }
    // Builds the message from the resource name of the absent id, such as one ending in
    // id/listView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
