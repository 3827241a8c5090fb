/*
 * Gives typed access to the views of activity_statistics_company_team_sign_manager: a
 * BottomOneButtonLayout, a RoundImageView, two ImageViews, two DrawableConstraintLayouts, a
 * SlidingTabLayout, a BasicEllipsizedTextView, two TextViews and a ViewPager. Instances are built
 * only by bind, called directly or from either inflate overload, and all eleven ids must resolve
 * under the root. On the first failed lookup, bind throws a NullPointerException carrying that
 * id's resource name. The finished object holds only final references and the LinearLayout root
 * that getRoot returns.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.RoundImageView;
import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.DrawableConstraintLayout;
import com.jz.basic.widget.BasicEllipsizedTextView;

public final class ActivityStatisticsCompanyTeamSignManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BottomOneButtonLayout btnAdd;

  @NonNull
  public final RoundImageView ivRedLeft;

  @NonNull
  public final ImageView ivSignIconLeft;

  @NonNull
  public final ImageView ivSignSettingIconLeft;

  @NonNull
  public final DrawableConstraintLayout llSignManager;

  @NonNull
  public final DrawableConstraintLayout llSignSetting;

  @NonNull
  public final SlidingTabLayout navigationView;

  @NonNull
  public final BasicEllipsizedTextView tvGroupName;

  @NonNull
  public final TextView tvSignIconLeft;

  @NonNull
  public final TextView tvSignSettingIconLeft;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; the only caller is bind, after all eleven lookups have returned non-null views.
   */
  private ActivityStatisticsCompanyTeamSignManagerBinding(@NonNull LinearLayout rootView,
      @NonNull BottomOneButtonLayout btnAdd, @NonNull RoundImageView ivRedLeft,
      @NonNull ImageView ivSignIconLeft, @NonNull ImageView ivSignSettingIconLeft,
      @NonNull DrawableConstraintLayout llSignManager,
      @NonNull DrawableConstraintLayout llSignSetting, @NonNull SlidingTabLayout navigationView,
      @NonNull BasicEllipsizedTextView tvGroupName, @NonNull TextView tvSignIconLeft,
      @NonNull TextView tvSignSettingIconLeft, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivRedLeft = ivRedLeft;
    this.ivSignIconLeft = ivSignIconLeft;
    this.ivSignSettingIconLeft = ivSignSettingIconLeft;
    this.llSignManager = llSignManager;
    this.llSignSetting = llSignSetting;
    this.navigationView = navigationView;
    this.tvGroupName = tvGroupName;
    this.tvSignIconLeft = tvSignIconLeft;
    this.tvSignSettingIconLeft = tvSignSettingIconLeft;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's own layout_* attributes get
   * no parent-built params.
   */
  @NonNull
  public static ActivityStatisticsCompanyTeamSignManagerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamSignManagerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated; attaching happens on the next
    // lines, which call parent.addView and so need parent to be non-null.
    View root = inflater.inflate(R.layout.activity_statistics_company_team_sign_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsCompanyTeamSignManagerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so at the throw it holds the id of the view that came
    // back null.
    int id;
    // Checks stop at the first failure, so for a layout lacking both iv_red_left and viewPager the
    // message names iv_red_left, the earlier of the two.
    missingId: {
      id = R.id.btn_add;
      BottomOneButtonLayout btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_red_left;
      RoundImageView ivRedLeft = rootView.findViewById(id);
      if (ivRedLeft == null) {
        break missingId;
      }

      id = R.id.iv_sign_icon_left;
      ImageView ivSignIconLeft = rootView.findViewById(id);
      if (ivSignIconLeft == null) {
        break missingId;
      }

      id = R.id.iv_sign_setting_icon_left;
      ImageView ivSignSettingIconLeft = rootView.findViewById(id);
      if (ivSignSettingIconLeft == null) {
        break missingId;
      }

      id = R.id.ll_sign_manager;
      // findViewById returns its result through a generic type and a cast, so a view with this id
      // but of another class fails with ClassCastException, not the missing-view message.
      DrawableConstraintLayout llSignManager = rootView.findViewById(id);
      if (llSignManager == null) {
        break missingId;
      }

      id = R.id.ll_sign_setting;
      DrawableConstraintLayout llSignSetting = rootView.findViewById(id);
      if (llSignSetting == null) {
        break missingId;
      }

      id = R.id.navigationView;
      SlidingTabLayout navigationView = rootView.findViewById(id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      BasicEllipsizedTextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_sign_icon_left;
      TextView tvSignIconLeft = rootView.findViewById(id);
      if (tvSignIconLeft == null) {
        break missingId;
      }

      id = R.id.tv_sign_setting_icon_left;
      TextView tvSignSettingIconLeft = rootView.findViewById(id);
      if (tvSignSettingIconLeft == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup has succeeded.
      return new ActivityStatisticsCompanyTeamSignManagerBinding((LinearLayout) rootView, btnAdd,
          ivRedLeft, ivSignIconLeft, ivSignSettingIconLeft, llSignManager, llSignSetting,
          navigationView, tvGroupName, tvSignIconLeft, tvSignSettingIconLeft, viewPager);
    }
    // getResourceName gives the id in package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
