/*
 * Gives typed access to the views of a filterable list screen whose root is a DrawerLayout. The
 * inflate overloads build R.layout.activity_common_filter_list and hand its root to bind. bind
 * takes the drawer straight from the root without an ID lookup. It then resolves eleven views in
 * field order: a filter view, a search field, two LinearLayouts, a status view, a tab strip, a
 * list, a refresh wrapper, two touch-alpha text views and a ViewPager. It throws a
 * NullPointerException naming the first ID not found. Both rootView and drawerLayout refer to the
 * same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.MultipleStatusView;
import com.dortario.widget.SmartRefreshLayoutWrap;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityCommonFilterListBinding implements ViewBinding {
  /**
   * Unlike the other screens, the root type is DrawerLayout, and getRoot returns it with that
   * type.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * This is the same instance as rootView; bind fills both from one cast of the root, so there is
   * no separate drawer ID.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CommonFilterView filterView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final LinearLayout llAccountCompany;

  @NonNull
  public final LinearLayout llAccountPro;

  @NonNull
  public final MultipleStatusView multipleView;

  /**
   * Despite its name, this field is typed as the flyco SlidingTabLayout; bind fails with
   * ClassCastException if the navigationView ID belongs to a different view type.
   */
  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayoutWrap refreshLayout;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter2;

  /**
   * The ViewPager is the last lookup, so it is searched only after all ten ID lookups before it
   * have succeeded.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityCommonFilterListBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CommonFilterView filterView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout, @NonNull LinearLayout llAccountCompany,
      @NonNull LinearLayout llAccountPro, @NonNull MultipleStatusView multipleView,
      @NonNull SlidingTabLayout navigationView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayoutWrap refreshLayout, @NonNull TextViewTouchChangeAlpha tvFilter,
      @NonNull TextViewTouchChangeAlpha tvFilter2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.inputLayout = inputLayout;
    this.llAccountCompany = llAccountCompany;
    this.llAccountPro = llAccountPro;
    this.multipleView = multipleView;
    this.navigationView = navigationView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvFilter = tvFilter;
    this.tvFilter2 = tvFilter2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonFilterListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as passing a null parent and false; the drawer comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonFilterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens at addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_common_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonFilterListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup except the drawer, which needs none, so any break leaves
    // id at a real ID that was searched for.
    missingId: {
      // The drawer is the root itself, so it needs no null check, but a root that is not a
      // DrawerLayout throws ClassCastException here, before any view is searched.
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

      id = R.id.ll_account_company;
      LinearLayout llAccountCompany = rootView.findViewById(id);
      if (llAccountCompany == null) {
        break missingId;
      }

      id = R.id.ll_account_pro;
      LinearLayout llAccountPro = rootView.findViewById(id);
      if (llAccountPro == null) {
        break missingId;
      }

      id = R.id.multipleView;
      MultipleStatusView multipleView = rootView.findViewById(id);
      if (multipleView == null) {
        break missingId;
      }

      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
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

      // This ID is distinct from tv_filter; both are looked up separately and bound to two fields
      // of the same type.
      id = R.id.tv_filter_2;
      TextViewTouchChangeAlpha tvFilter2 = rootView.findViewById(id);
      if (tvFilter2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object already held in drawerLayout.
      return new ActivityCommonFilterListBinding((DrawerLayout) rootView, drawerLayout, filterView,
          inputLayout, llAccountCompany, llAccountPro, multipleView, navigationView, recyclerView,
          refreshLayout, tvFilter, tvFilter2, viewPager);
    }
    // For example, if tv_filter_2 is missing, the nine lookups from filter_view through tv_filter
    // pass, viewPager is never searched, and the message names tv_filter_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
