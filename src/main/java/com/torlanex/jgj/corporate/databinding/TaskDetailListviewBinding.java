/*
 * Gives typed access to the task_detail_listview layout: an ImageView, a PageListView and a
 * SwipeRefreshLayout under a LinearLayout root. inflate passes the inflated root to bind. bind
 * checks the three IDs in the order closedIcon, listView, swipeLayout and builds the binding
 * through the private constructor, or throws for the first absent one.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

/**
 * @desc 任务详情页面列表
 */
public final class TaskDetailListviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closedIcon;

  @NonNull
  public final PageListView listView;

  /**
   * Resolved last in bind, so it is reported as missing only when both earlier lookups succeeded.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private TaskDetailListviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closedIcon, @NonNull PageListView listView,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.closedIcon = closedIcon;
    this.listView = listView;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskDetailListviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskDetailListviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params, and attachment is done by addView below.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.task_detail_listview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskDetailListviewBinding bind(@NonNull View rootView) {
    // Every required view must be present; otherwise the missing ID is reported.
    int id;
    // Each null lookup breaks out of the block with id still holding the ID that failed.
    missingId: {
      id = R.id.closedIcon;
      ImageView closedIcon = (ImageView) rootView.findViewById(id);
      if (closedIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      // The view with ID listView must be a PageListView or a subclass, or the cast throws
      // ClassCastException.
      PageListView listView = (PageListView) rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new TaskDetailListviewBinding((LinearLayout) rootView, closedIcon, listView,
          swipeLayout);
    }
    // Example: if closedIcon resolves but listView does not, id equals R.id.listView, and
    // getResourceName yields its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
