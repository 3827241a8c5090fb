/*
 * Holds typed references to three children of a LinearLayout-rooted layout: a SlidingTabLayout, a
 * StatisticsCompanyTeamUserHeadView and a ViewPager. Both inflate overloads end in bind, which
 * looks up the children in a fixed order and hands them to the private constructor. That
 * constructor is the only way an instance is made. The fields are final and set once, so a binding
 * keeps pointing at the views found when it was built.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.mvvm.statistics.widget.StatisticsCompanyTeamUserHeadView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityStatisticsCompanyTeamUserInfoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final StatisticsCompanyTeamUserHeadView userHeadView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStatisticsCompanyTeamUserInfoChildBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout navigationView,
      @NonNull StatisticsCompanyTeamUserHeadView userHeadView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.userHeadView = userHeadView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserInfoChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserInfoChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params from that parent. A true
    // attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.activity_statistics_company_team_user_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserInfoChildBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in the order written, so only the first missing id is reported: if
    // navigationView is absent, userHeadView and viewPager are never searched.
    missingId: {
      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.userHeadView;
      StatisticsCompanyTeamUserHeadView userHeadView = rootView.findViewById(id);
      if (userHeadView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when all three children exist.
      return new ActivityStatisticsCompanyTeamUserInfoChildBinding((LinearLayout) rootView,
          navigationView, userHeadView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
