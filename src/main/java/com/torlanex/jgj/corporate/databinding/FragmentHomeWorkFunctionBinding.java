/*
 * Binds the views of the fragment_home_work_function layout to typed final fields, so callers can
 * reach each view without doing their own lookups. Both inflate methods end in bind, and a caller
 * can also pass an already inflated root to bind directly. bind looks up thirty views by id
 * beneath the root and stops at the first one it cannot find, throwing with that id's resource
 * name. If all are found, it hands them to the private constructor in one call. The object keeps
 * no other state and does nothing further with the views.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dortario.fragment.home.weight.HeadViewLayout;
import com.dortario.fragment.home.weight.NoticeView;
import com.dortario.util.DrawableLinerarLayout;
import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.textview.DrawableSizeTextView;
import com.jz.common.widget.roundImage.RoundedImageView;

/**
 * Implementing ViewBinding lets generic code call getRoot, and here the result is narrowed to
 * ConstraintLayout.
 */
public final class FragmentHomeWorkFunctionBinding implements ViewBinding {
  /**
   * Reached only through getRoot. bind fills it by casting the view it was given, so it is the
   * same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is non-null once an instance exists, because bind throws before the
   * constructor if any lookup returned null. Each field holds the view whose layout id matches the
   * field name, for example fl_dialog1 for flDialog1 and ll_project_name_View for
   * llProjectNameView.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout flDialog1;

  @NonNull
  public final FrameLayout flDialogParent;

  @NonNull
  public final FrameLayout flTempAll;

  @NonNull
  public final HeadViewLayout headView;

  @NonNull
  public final AppBarLayout homeWorkAppbar;

  @NonNull
  public final AppCompatImageView homeWorkFunctionImage;

  @NonNull
  public final FrameLayout homeWorkGuideRelative;

  @NonNull
  public final FrameLayout homeWorkGuideRelativeBg;

  @NonNull
  public final LinearLayout homeWorkHeadContentLinear;

  @NonNull
  public final RoundedImageView ivCompanyLogo;

  @NonNull
  public final LinearLayoutTouchChangeAlpha llCompany;

  @NonNull
  public final DrawableLinerarLayout llProjectNameView;

  @NonNull
  public final NoticeView noticeView;

  @NonNull
  public final RadioButton rbtnCompany;

  @NonNull
  public final RadioButton rbtnProject;

  @NonNull
  public final RadioGroup rgroupCompany;

  @NonNull
  public final RadioGroup rgroupCompany1;

  @NonNull
  public final SlidingTabLayout tabLayoutWorkBottom;

  @NonNull
  public final DrawableSizeTextView tvChangeCompany;

  @NonNull
  public final AppCompatTextView tvTeamName;

  @NonNull
  public final AppCompatTextView txtCompanyName;

  @NonNull
  public final View viewGuideBg;

  @NonNull
  public final View viewNavigationBg;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final View viewTabBgGradient;

  @NonNull
  public final View viewTabBottomLine;

  @NonNull
  public final View viewTempBg;

  @NonNull
  public final View viewTempBg2;

  @NonNull
  public final ViewPager2 viewpagerBottom;

  /**
   * Private, so the only way to get an instance is bind, which guarantees every argument has
   * already been found.
   */
  private FragmentHomeWorkFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout flDialog1,
      @NonNull FrameLayout flDialogParent, @NonNull FrameLayout flTempAll,
      @NonNull HeadViewLayout headView, @NonNull AppBarLayout homeWorkAppbar,
      @NonNull AppCompatImageView homeWorkFunctionImage, @NonNull FrameLayout homeWorkGuideRelative,
      @NonNull FrameLayout homeWorkGuideRelativeBg,
      @NonNull LinearLayout homeWorkHeadContentLinear, @NonNull RoundedImageView ivCompanyLogo,
      @NonNull LinearLayoutTouchChangeAlpha llCompany,
      @NonNull DrawableLinerarLayout llProjectNameView, @NonNull NoticeView noticeView,
      @NonNull RadioButton rbtnCompany, @NonNull RadioButton rbtnProject,
      @NonNull RadioGroup rgroupCompany, @NonNull RadioGroup rgroupCompany1,
      @NonNull SlidingTabLayout tabLayoutWorkBottom, @NonNull DrawableSizeTextView tvChangeCompany,
      @NonNull AppCompatTextView tvTeamName, @NonNull AppCompatTextView txtCompanyName,
      @NonNull View viewGuideBg, @NonNull View viewNavigationBg, @NonNull View viewStatusBar,
      @NonNull View viewTabBgGradient, @NonNull View viewTabBottomLine, @NonNull View viewTempBg,
      @NonNull View viewTempBg2, @NonNull ViewPager2 viewpagerBottom) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.flDialog1 = flDialog1;
    this.flDialogParent = flDialogParent;
    this.flTempAll = flTempAll;
    this.headView = headView;
    this.homeWorkAppbar = homeWorkAppbar;
    this.homeWorkFunctionImage = homeWorkFunctionImage;
    this.homeWorkGuideRelative = homeWorkGuideRelative;
    this.homeWorkGuideRelativeBg = homeWorkGuideRelativeBg;
    this.homeWorkHeadContentLinear = homeWorkHeadContentLinear;
    this.ivCompanyLogo = ivCompanyLogo;
    this.llCompany = llCompany;
    this.llProjectNameView = llProjectNameView;
    this.noticeView = noticeView;
    this.rbtnCompany = rbtnCompany;
    this.rbtnProject = rbtnProject;
    this.rgroupCompany = rgroupCompany;
    this.rgroupCompany1 = rgroupCompany1;
    this.tabLayoutWorkBottom = tabLayoutWorkBottom;
    this.tvChangeCompany = tvChangeCompany;
    this.tvTeamName = tvTeamName;
    this.txtCompanyName = txtCompanyName;
    this.viewGuideBg = viewGuideBg;
    this.viewNavigationBg = viewNavigationBg;
    this.viewStatusBar = viewStatusBar;
    this.viewTabBgGradient = viewTabBgGradient;
    this.viewTabBottomLine = viewTabBottomLine;
    this.viewTempBg = viewTempBg;
    this.viewTempBg2 = viewTempBg2;
    this.viewpagerBottom = viewpagerBottom;
  }

  /**
   * Returns the inflated layout root, not a parent it may have been added to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout_ attributes have no container to build
   * LayoutParams from. The view is not attached anywhere until the caller adds it.
   */
  @NonNull
  public static FragmentHomeWorkFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeWorkFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because LayoutInflater returns the parent rather than
    // the inflated view when asked to attach, and bind needs the layout root itself. The parent,
    // when given, still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_home_work_function, parent, false);
    // attachToParent true requires a non-null parent, since the addView call that follows
    // dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeWorkFunctionBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out with its id for the error message.
    int id;
    // A break from any check below skips the return and falls through to the throw after the
    // block, with id still holding the lookup that failed.
    missingId: {
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if both fl_dialog1 and view_temp_bg are missing, the message names fl_dialog1
      // because it is checked first. findViewById also matches rootView itself and any of its
      // descendants.
      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.fl_dialog1;
      FrameLayout flDialog1 = rootView.findViewById(id);
      if (flDialog1 == null) {
        break missingId;
      }

      id = R.id.fl_dialog_parent;
      FrameLayout flDialogParent = rootView.findViewById(id);
      if (flDialogParent == null) {
        break missingId;
      }

      id = R.id.fl_temp_all;
      FrameLayout flTempAll = rootView.findViewById(id);
      if (flTempAll == null) {
        break missingId;
      }

      id = R.id.head_view;
      HeadViewLayout headView = rootView.findViewById(id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.home_work_appbar;
      AppBarLayout homeWorkAppbar = rootView.findViewById(id);
      if (homeWorkAppbar == null) {
        break missingId;
      }

      id = R.id.home_work_function_image;
      AppCompatImageView homeWorkFunctionImage = rootView.findViewById(id);
      if (homeWorkFunctionImage == null) {
        break missingId;
      }

      id = R.id.home_work_guide_relative;
      FrameLayout homeWorkGuideRelative = rootView.findViewById(id);
      if (homeWorkGuideRelative == null) {
        break missingId;
      }

      id = R.id.home_work_guide_relative_bg;
      FrameLayout homeWorkGuideRelativeBg = rootView.findViewById(id);
      if (homeWorkGuideRelativeBg == null) {
        break missingId;
      }

      id = R.id.home_work_head_content_linear;
      LinearLayout homeWorkHeadContentLinear = rootView.findViewById(id);
      if (homeWorkHeadContentLinear == null) {
        break missingId;
      }

      id = R.id.iv_company_logo;
      RoundedImageView ivCompanyLogo = rootView.findViewById(id);
      if (ivCompanyLogo == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayoutTouchChangeAlpha llCompany = rootView.findViewById(id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_project_name_View;
      DrawableLinerarLayout llProjectNameView = rootView.findViewById(id);
      if (llProjectNameView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      NoticeView noticeView = rootView.findViewById(id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.rbtn_company;
      RadioButton rbtnCompany = rootView.findViewById(id);
      if (rbtnCompany == null) {
        break missingId;
      }

      id = R.id.rbtn_project;
      RadioButton rbtnProject = rootView.findViewById(id);
      if (rbtnProject == null) {
        break missingId;
      }

      id = R.id.rgroup_company;
      RadioGroup rgroupCompany = rootView.findViewById(id);
      if (rgroupCompany == null) {
        break missingId;
      }

      id = R.id.rgroup_company1;
      RadioGroup rgroupCompany1 = rootView.findViewById(id);
      if (rgroupCompany1 == null) {
        break missingId;
      }

      id = R.id.tabLayoutWorkBottom;
      SlidingTabLayout tabLayoutWorkBottom = rootView.findViewById(id);
      if (tabLayoutWorkBottom == null) {
        break missingId;
      }

      id = R.id.tv_change_company;
      DrawableSizeTextView tvChangeCompany = rootView.findViewById(id);
      if (tvChangeCompany == null) {
        break missingId;
      }

      id = R.id.tv_team_name;
      AppCompatTextView tvTeamName = rootView.findViewById(id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.txt_company_name;
      AppCompatTextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.view_guide_bg;
      View viewGuideBg = rootView.findViewById(id);
      if (viewGuideBg == null) {
        break missingId;
      }

      id = R.id.view_navigation_bg;
      View viewNavigationBg = rootView.findViewById(id);
      if (viewNavigationBg == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = rootView.findViewById(id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.view_tab_bg_gradient;
      View viewTabBgGradient = rootView.findViewById(id);
      if (viewTabBgGradient == null) {
        break missingId;
      }

      id = R.id.view_tab_bottom_line;
      View viewTabBottomLine = rootView.findViewById(id);
      if (viewTabBottomLine == null) {
        break missingId;
      }

      id = R.id.view_temp_bg;
      View viewTempBg = rootView.findViewById(id);
      if (viewTempBg == null) {
        break missingId;
      }

      id = R.id.view_temp_bg2;
      View viewTempBg2 = rootView.findViewById(id);
      if (viewTempBg2 == null) {
        break missingId;
      }

      // This is the thirtieth and last lookup; once it passes, every local variable in the block
      // is non-null.
      id = R.id.viewpagerBottom;
      ViewPager2 viewpagerBottom = rootView.findViewById(id);
      if (viewpagerBottom == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, and this happens
      // only after all thirty lookups have succeeded. Arguments follow the constructor's parameter
      // order exactly, so a reordering in one must be matched in the other.
      return new FragmentHomeWorkFunctionBinding((ConstraintLayout) rootView, coordinatorLayout,
          flDialog1, flDialogParent, flTempAll, headView, homeWorkAppbar, homeWorkFunctionImage,
          homeWorkGuideRelative, homeWorkGuideRelativeBg, homeWorkHeadContentLinear, ivCompanyLogo,
          llCompany, llProjectNameView, noticeView, rbtnCompany, rbtnProject, rgroupCompany,
          rgroupCompany1, tabLayoutWorkBottom, tvChangeCompany, tvTeamName, txtCompanyName,
          viewGuideBg, viewNavigationBg, viewStatusBar, viewTabBgGradient, viewTabBottomLine,
          viewTempBg, viewTempBg2, viewpagerBottom);
    }
    // getResourceName turns the numeric id into the package:type/entry form, for example something
    // ending in :id/view_status_bar. It throws Resources.NotFoundException if the id is unknown to
    // the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as NullPointerException, never as a layout or resource
    // error, so callers catching that type will see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
