/*
 * Turns the workspace_activity_company_labor_worker_detail layout into a holder of eight required
 * views next to its LinearLayout root, among them a CoordinatorLayout, an AppBarLayout, a
 * SlidingTabLayout and a ViewPager2. inflate builds the tree and calls bind, which finds each view
 * by ID in a fixed order. Only when all eight are present does it call the private constructor;
 * otherwise it throws, naming the first missing ID, so callers never see a partly bound instance.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.CommonBottomButtonViewGroup;
import com.jz.workspace.ui.labor.widget.WorkspaceItemWorkerDetailHeadView;

public final class WorkspaceActivityCompanyLaborWorkerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CommonBottomButtonViewGroup flBottomLayout;

  @NonNull
  public final AppBarLayout homeWorkAppbar;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final WorkspaceItemWorkerDetailHeadView viewDetailHead;

  /**
   * Typed as plain View, so any view class under view_tab_line_bottom is accepted; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View viewTabLineBottom;

  @NonNull
  public final ViewPager2 viewpager;

  private WorkspaceActivityCompanyLaborWorkerDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull CommonBottomButtonViewGroup flBottomLayout,
      @NonNull AppBarLayout homeWorkAppbar, @NonNull SlidingTabLayout tabLayout,
      @NonNull ScaffoldNavbarView titleBar, @NonNull WorkspaceItemWorkerDetailHeadView viewDetailHead,
      @NonNull View viewTabLineBottom, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flBottomLayout = flBottomLayout;
    this.homeWorkAppbar = homeWorkAppbar;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewDetailHead = viewDetailHead;
    this.viewTabLineBottom = viewTabLineBottom;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Asking the inflater to attach would make it return parent, not the layout's root, so
    // attaching is left to addView below. Parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_worker_detail, parent, false);
    // Setting attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborWorkerDetailBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that was not found.
    // Example: if coordinatorLayout, fl_bottom_layout and home_work_appbar resolve but tabLayout
    // does not, the title bar, head view, line view and pager are never looked up, and tabLayout
    // is reported.
    missingId: {
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_bottom_layout;
      CommonBottomButtonViewGroup flBottomLayout = rootView.findViewById(id);
      if (flBottomLayout == null) {
        break missingId;
      }

      id = R.id.home_work_appbar;
      AppBarLayout homeWorkAppbar = rootView.findViewById(id);
      if (homeWorkAppbar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_detail_head;
      WorkspaceItemWorkerDetailHeadView viewDetailHead = rootView.findViewById(id);
      if (viewDetailHead == null) {
        break missingId;
      }

      id = R.id.view_tab_line_bottom;
      View viewTabLineBottom = rootView.findViewById(id);
      if (viewTabLineBottom == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the given view is not a LinearLayout, even when
      // all eight children were found.
      return new WorkspaceActivityCompanyLaborWorkerDetailBinding((LinearLayout) rootView,
          coordinatorLayout, flBottomLayout, homeWorkAppbar, tabLayout, titleBar, viewDetailHead,
          viewTabLineBottom, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
