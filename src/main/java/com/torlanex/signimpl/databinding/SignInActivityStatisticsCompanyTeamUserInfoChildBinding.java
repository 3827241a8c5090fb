/*
 * Binds a LinearLayout-rooted layout that holds a tab strip, a header view and a ViewPager.
 * inflate builds the tree and passes its root to bind. bind requires all three children by id,
 * throws on the first one it cannot find, and otherwise returns a binding whose fields stay fixed
 * to that tree.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.signimpl.R;
import com.jz.sign.weight.StatisticsCompanyTeamUserHeadView;

public final class SignInActivityStatisticsCompanyTeamUserInfoChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final StatisticsCompanyTeamUserHeadView userHeadView;

  @NonNull
  public final ViewPager viewPager;

  private SignInActivityStatisticsCompanyTeamUserInfoChildBinding(@NonNull LinearLayout rootView,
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
  public static SignInActivityStatisticsCompanyTeamUserInfoChildBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInActivityStatisticsCompanyTeamUserInfoChildBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to create layout params; attachToRoot false leaves attaching to
    // the addView call below.
    View root = inflater.inflate(R.layout.sign_in_activity_statistics_company_team_user_info_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks navigationView, then userHeadView, then viewPager. When several are absent, only the
   * first in that order is named in the error.
   */
  @NonNull
  public static SignInActivityStatisticsCompanyTeamUserInfoChildBinding bind(
      @NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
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

      // The LinearLayout cast happens last, so a wrong root type is reported as ClassCastException
      // only after all three ids are found.
      return new SignInActivityStatisticsCompanyTeamUserInfoChildBinding((LinearLayout) rootView,
          navigationView, userHeadView, viewPager);
    }
    // getResourceName gives the full name of the id that failed, for use in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
