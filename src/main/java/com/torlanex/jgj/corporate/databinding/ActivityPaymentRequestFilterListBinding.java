/*
 * Holds typed references to the views of the activity_payment_request_filter_list layout. Its root
 * is a DrawerLayout with a bottom button, filter and search views, tabs, a ViewPager, a container,
 * a divider and an included empty-state layout. bind finds each child by id in a fixed order and
 * throws on the first one missing. The included layout is found as a plain View and wrapped in its
 * own LayoutNodataPromanageBinding. Both inflate overloads reach bind, and the private constructor
 * leaves bind as the only source of instances.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityPaymentRequestFilterListBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding rather than a view, built from the view with id empty_layout_view.
   */
  @NonNull
  public final LayoutNodataPromanageBinding emptyLayoutView;

  @NonNull
  public final CommonFilterView filterView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final LinearLayout llContainer1;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  /**
   * Typed as a plain View, so only View members are available on it.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPaymentRequestFilterListBinding(@NonNull DrawerLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull DrawerLayout drawerLayout,
      @NonNull LayoutNodataPromanageBinding emptyLayoutView, @NonNull CommonFilterView filterView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout, @NonNull LinearLayout llContainer1,
      @NonNull SlidingTabLayout navigationView, @NonNull TextViewTouchChangeAlpha tvFilter,
      @NonNull View viewLine1, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.drawerLayout = drawerLayout;
    this.emptyLayoutView = emptyLayoutView;
    this.filterView = filterView;
    this.inputLayout = inputLayout;
    this.llContainer1 = llContainer1;
    this.navigationView = navigationView;
    this.tvFilter = tvFilter;
    this.viewLine1 = viewLine1;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRequestFilterListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRequestFilterListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done below because inflate with attach
    // true would return the parent instead of the inflated root.
    View root = inflater.inflate(R.layout.activity_payment_request_filter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRequestFilterListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // The root is cast only after btn_add is found. A missing btn_add is therefore reported
      // first, and a root that is not a DrawerLayout yields ClassCastException only once btn_add
      // exists.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.empty_layout_view;
      View emptyLayoutView = rootView.findViewById(id);
      if (emptyLayoutView == null) {
        break missingId;
      }
      // The nested bind runs before filter_view and the later lookups, so anything it throws for
      // the included layout surfaces before those ids are checked.
      LayoutNodataPromanageBinding binding_emptyLayoutView = LayoutNodataPromanageBinding.bind(emptyLayoutView);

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

      id = R.id.ll_container_1;
      LinearLayout llContainer1 = rootView.findViewById(id);
      if (llContainer1 == null) {
        break missingId;
      }

      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextViewTouchChangeAlpha tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as drawerLayout, so both fields end up holding
      // the same DrawerLayout.
      return new ActivityPaymentRequestFilterListBinding((DrawerLayout) rootView, btnAdd,
          drawerLayout, binding_emptyLayoutView, filterView, inputLayout, llContainer1,
          navigationView, tvFilter, viewLine1, viewPager);
    }
    // id still holds the failed lookup: for example view_line_1, if every earlier view was found
    // and that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
