/*
 * Maps the workspace_activity_company_labor_list layout onto six final view fields, including a
 * SlidingTabLayout and a ViewPager2, plus its LinearLayout root. Both inflate overloads end in
 * bind. bind looks the views up by ID in order and either returns a fully populated holder or
 * throws, naming the first ID it could not find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.CommonBottomButtonViewGroup;

public final class WorkspaceActivityCompanyLaborListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CommonBottomButtonViewGroup; the assignment in bind fails with ClassCastException if
   * the view under fl_bottom_layout is of another type.
   */
  @NonNull
  public final CommonBottomButtonViewGroup flBottomLayout;

  @NonNull
  public final AppCompatImageView ivSift;

  @NonNull
  public final ScaffoldSearchEditTextContainer searchLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private: the only caller is bind, after all six views are found.
   */
  private WorkspaceActivityCompanyLaborListBinding(@NonNull LinearLayout rootView,
      @NonNull CommonBottomButtonViewGroup flBottomLayout, @NonNull AppCompatImageView ivSift,
      @NonNull ScaffoldSearchEditTextContainer searchLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ScaffoldNavbarView titleBar, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.flBottomLayout = flBottomLayout;
    this.ivSift = ivSift;
    this.searchLayout = searchLayout;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the inflated root itself. Parent, when
    // given, only supplies LayoutParams here and is attached to below.
    View root = inflater.inflate(R.layout.workspace_activity_company_labor_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityCompanyLaborListBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, with id set to the ID whose lookup
    // returned null. If fl_bottom_layout and iv_sift resolve but search_layout does not, the
    // exception names search_layout.
    missingId: {
      id = R.id.fl_bottom_layout;
      CommonBottomButtonViewGroup flBottomLayout = rootView.findViewById(id);
      if (flBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_sift;
      AppCompatImageView ivSift = rootView.findViewById(id);
      if (ivSift == null) {
        break missingId;
      }

      id = R.id.search_layout;
      ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
      if (searchLayout == null) {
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

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      return new WorkspaceActivityCompanyLaborListBinding((LinearLayout) rootView, flBottomLayout,
          ivSift, searchLayout, tabLayout, titleBar, viewpager);
    }
    // The integer ID is converted to its resource name so the NullPointerException message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
