/*
 * Binds the activity_statistics_company_team_attendance_group layout: a BottomOneButtonLayout, a
 * SlidingTabLayout, an AppPaintTextView and a ViewPager become final fields of one binding object.
 * The inflate overloads inflate the layout and hand the root to bind. bind checks the four ids in
 * order and throws, naming the first one that is absent. getRoot returns the LinearLayout root,
 * and no state is kept beyond these references.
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

import com.dortario.common.widget.BottomOneButtonLayout;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.AppPaintTextView;

public final class ActivityStatisticsCompanyTeamAttendanceGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final AppPaintTextView tvAttendanceGroupName;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; bind is the only caller, and only after all four lookups return non-null views.
   */
  private ActivityStatisticsCompanyTeamAttendanceGroupBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull SlidingTabLayout navigationView,
      @NonNull AppPaintTextView tvAttendanceGroupName, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.navigationView = navigationView;
    this.tvAttendanceGroupName = tvAttendanceGroupName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamAttendanceGroupBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamAttendanceGroupBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent but not attached, so layout params come from parent; when
    // attachToParent is true, the addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_statistics_company_team_attendance_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamAttendanceGroupBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out with id still set to that view's id; a layout lacking
    // R.id.viewPager passes the first three checks and reaches the throw with id equal to
    // R.id.viewPager.
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_attendance_group_name;
      AppPaintTextView tvAttendanceGroupName = rootView.findViewById(id);
      if (tvAttendanceGroupName == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ActivityStatisticsCompanyTeamAttendanceGroupBinding((LinearLayout) rootView, btnAdd,
          navigationView, tvAttendanceGroupName, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
