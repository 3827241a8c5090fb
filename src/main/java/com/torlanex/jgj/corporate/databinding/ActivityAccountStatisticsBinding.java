/*
 * Wraps the views of the activity_account_statistics layout in one object with a typed field per
 * view; the layout's root must be a DrawerLayout. Either inflate overload creates the view tree
 * and hands its root to bind. bind looks up each required child by id and stops at the first one
 * that is absent; otherwise it passes them all to the private constructor. Callers then reach
 * views through the public fields and the root through getRoot.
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

import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityAccountStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same instance as drawerLayout,
   * because bind fills both from the root it receives.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CommonFilterView filterView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final MultipleStatusView multipleView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view, which is what
   * makes the NonNull marks on the fields hold.
   */
  private ActivityAccountStatisticsBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CommonFilterView filterView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout,
      @NonNull MultipleStatusView multipleView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout, @NonNull TextViewTouchChangeAlpha tvFilter) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.inputLayout = inputLayout;
    this.multipleView = multipleView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params are built for that container, but attaching is
    // left to addView below so the inflated root, not parent, goes to bind. With attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_statistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountStatisticsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root itself is the drawer, so no id is checked for it; the cast comes first here, so a
      // root of another type throws ClassCastException before any child lookup.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.filter_view;
      CommonFilterView filterView = rootView.findViewById(id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.input_layout;
      AppSearchEdittextViewNotInputEmoji inputLayout = rootView.findViewById(id);
      if (inputLayout == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      return new ActivityAccountStatisticsBinding((DrawerLayout) rootView, drawerLayout, filterView,
          inputLayout, multipleView, recyclerView, refreshLayout, tvFilter);
    }
    // Reached only through a break, so id still holds the first missing view. If filter_view is
    // found but input_layout is not, the message ends with a name in the form
    // package:id/input_layout, and the later ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
