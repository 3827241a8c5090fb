/*
 * Holds typed references to two children of a layout whose root is a LinearLayout: a
 * BottomOneButtonLayout found under btn_add and a ViewPager found under viewPager. Both inflate
 * overloads build the root view and pass it to bind. Bind looks up each child under that root and
 * hands them to the private constructor, so every instance comes out of bind with both fields set.
 * A missing child ends bind with a NullPointerException, never a half-filled binding.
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
import com.torlanex.jgj.corporate.R;

public final class ActivityStatisticsCompanyTeamUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStatisticsCompanyTeamUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, while false
    // keeps the root detached. Attaching, when asked for, happens on the next line, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_statistics_company_team_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamUserInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStatisticsCompanyTeamUserInfoBinding((LinearLayout) rootView, btnAdd,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
