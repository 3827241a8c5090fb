/*
 * Binds the standard_infomation layout: a filter container, a paging list and the
 * SwipeRefreshLayout around it. inflate builds the view tree and hands it to bind. bind finds each
 * view by id under the root and throws as soon as one is absent, so a built instance never holds a
 * null view.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.PageListView;
import com.torlanex.jgj.corporate.R;

public final class StandardInfomationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutShowFilter;

  @NonNull
  public final PageListView listview;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private StandardInfomationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutShowFilter, @NonNull PageListView listview,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.layoutShowFilter = layoutShowFilter;
    this.listview = listview;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StandardInfomationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StandardInfomationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root with the parent's
    // layout params type. Adding to the parent happens by hand only when asked.
    View root = inflater.inflate(R.layout.standard_infomation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StandardInfomationBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that
    // failed. For example, if swipeLayout is absent, the message ends in
    // "<package>:id/swipeLayout".
    missingId: {
      id = R.id.layout_show_filter;
      ConstraintLayout layoutShowFilter = rootView.findViewById(id);
      if (layoutShowFilter == null) {
        break missingId;
      }

      id = R.id.listview;
      // The lookup result is cast to PageListView on assignment. A view of another class under
      // this id throws ClassCastException rather than reaching the missing-id path.
      PageListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = rootView.findViewById(id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout for this cast to pass. It is kept as both the
      // field and the value getRoot returns.
      return new StandardInfomationBinding((ConstraintLayout) rootView, layoutShowFilter, listview,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
