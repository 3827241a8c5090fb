/*
 * Holds typed references to the views of the activity_payment_request layout. Its root is a
 * DrawerLayout holding a CommonFilterView, a search input, a SlidingTabLayout, a filter text view
 * and a ViewPager. Inflating goes through bind, which casts the root and then finds the five
 * children by id in a fixed order, throwing on the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.mvvm.account.widget.CommonFilterView;
import com.dortario.widget.AppSearchEdittextViewNotInputEmoji;
import com.dortario.widget.TextViewTouchChangeAlpha;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityPaymentRequestBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Refers to the same object as rootView, since the drawer is the layout root and is never looked
   * up by id.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final CommonFilterView filterView;

  @NonNull
  public final AppSearchEdittextViewNotInputEmoji inputLayout;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final TextViewTouchChangeAlpha tvFilter;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPaymentRequestBinding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull CommonFilterView filterView,
      @NonNull AppSearchEdittextViewNotInputEmoji inputLayout,
      @NonNull SlidingTabLayout navigationView, @NonNull TextViewTouchChangeAlpha tvFilter,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.filterView = filterView;
    this.inputLayout = inputLayout;
    this.navigationView = navigationView;
    this.tvFilter = tvFilter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the one-argument inflate
      // avoids this by passing null with false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRequestBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view not found.
    int id;
    missingId: {
      // Runs before id is first set, so a root that is not a DrawerLayout fails here with
      // ClassCastException rather than the missing-view NullPointerException.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups run in this order and stop at the first miss, so if both filter_view and viewPager
      // were absent the message would name only filter_view.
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityPaymentRequestBinding((DrawerLayout) rootView, drawerLayout, filterView,
          inputLayout, navigationView, tvFilter, viewPager);
    }
    // Resolves the numeric id to its resource name so the message says which view is missing; id
    // still holds the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
