/*
 * Wraps the labor group detail screen layout: a LinearLayout root plus thirteen typed references
 * to the title bar, avatar, app bar, coordinator layout, copy icon, tab strip, the group name and
 * id text, four action text views and a ViewPager2. A screen inflates it or binds an existing
 * view, and both paths resolve every reference in bind. bind searches the whole tree from the
 * root, so nesting depth does not matter, only that each id exists somewhere below the root. The
 * wrapper keeps no other state, and each reference stays fixed for the instance's lifetime.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceLaborGroupDetailActivityBinding implements ViewBinding {
  /**
   * This field is typed as the layout's top element, so getRoot can return a LinearLayout without
   * callers having to cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldAvatarView avAvatarGroupDetail;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppBarLayout homeWorkAppbar;

  @NonNull
  public final AppCompatImageView imgLaborGroupDetailCopy;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final TextView tvLaborGroupDetailAddWorkerFunction;

  @NonNull
  public final TextView tvLaborGroupDetailGroupName;

  @NonNull
  public final TextView tvLaborGroupDetailIdNumber;

  @NonNull
  public final TextView tvLaborGroupDetailMoreFunction;

  @NonNull
  public final TextView tvLaborGroupDetailQrFunction;

  @NonNull
  public final TextView tvLaborGroupDetailWorkerJoinFunction;

  @NonNull
  public final ViewPager2 viewpagerLaborGroupDetail;

  /**
   * The constructor is private, and bind calls it only after all thirteen lookups have returned
   * non-null views.
   */
  private WorkspaceLaborGroupDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldAvatarView avAvatarGroupDetail,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull AppBarLayout homeWorkAppbar,
      @NonNull AppCompatImageView imgLaborGroupDetailCopy, @NonNull SlidingTabLayout tabLayout,
      @NonNull ScaffoldNavbarView titleBar,
      @NonNull TextView tvLaborGroupDetailAddWorkerFunction,
      @NonNull TextView tvLaborGroupDetailGroupName, @NonNull TextView tvLaborGroupDetailIdNumber,
      @NonNull TextView tvLaborGroupDetailMoreFunction,
      @NonNull TextView tvLaborGroupDetailQrFunction,
      @NonNull TextView tvLaborGroupDetailWorkerJoinFunction,
      @NonNull ViewPager2 viewpagerLaborGroupDetail) {
    this.rootView = rootView;
    this.avAvatarGroupDetail = avAvatarGroupDetail;
    this.coordinatorLayout = coordinatorLayout;
    this.homeWorkAppbar = homeWorkAppbar;
    this.imgLaborGroupDetailCopy = imgLaborGroupDetailCopy;
    this.tabLayout = tabLayout;
    this.titleBar = titleBar;
    this.tvLaborGroupDetailAddWorkerFunction = tvLaborGroupDetailAddWorkerFunction;
    this.tvLaborGroupDetailGroupName = tvLaborGroupDetailGroupName;
    this.tvLaborGroupDetailIdNumber = tvLaborGroupDetailIdNumber;
    this.tvLaborGroupDetailMoreFunction = tvLaborGroupDetailMoreFunction;
    this.tvLaborGroupDetailQrFunction = tvLaborGroupDetailQrFunction;
    this.tvLaborGroupDetailWorkerJoinFunction = tvLaborGroupDetailWorkerJoinFunction;
    this.viewpagerLaborGroupDetail = viewpagerLaborGroupDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLaborGroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and the caller must
    // attach it by some other route, such as setting it as the activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLaborGroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below when requested, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.workspace_labor_group_detail_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLaborGroupDetailActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to that lookup, so the
    // exception always names the first missing view in the order below.
    missingId: {
      id = R.id.av_avatar_group_detail;
      // The generic findViewById return is cast to the declared type, so a view with the right id
      // but the wrong class throws ClassCastException here instead of being reported as missing.
      ScaffoldAvatarView avAvatarGroupDetail = rootView.findViewById(id);
      if (avAvatarGroupDetail == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = rootView.findViewById(id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.home_work_appbar;
      AppBarLayout homeWorkAppbar = rootView.findViewById(id);
      if (homeWorkAppbar == null) {
        break missingId;
      }

      id = R.id.img_labor_group_detail_copy;
      AppCompatImageView imgLaborGroupDetailCopy = rootView.findViewById(id);
      if (imgLaborGroupDetailCopy == null) {
        break missingId;
      }

      // This type comes from an outside tab library, and any view under this id must be an
      // instance of it.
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

      id = R.id.tv_labor_group_detail_add_worker_function;
      TextView tvLaborGroupDetailAddWorkerFunction = rootView.findViewById(id);
      if (tvLaborGroupDetailAddWorkerFunction == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_detail_group_name;
      TextView tvLaborGroupDetailGroupName = rootView.findViewById(id);
      if (tvLaborGroupDetailGroupName == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_detail_id_number;
      TextView tvLaborGroupDetailIdNumber = rootView.findViewById(id);
      if (tvLaborGroupDetailIdNumber == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_detail_more_function;
      TextView tvLaborGroupDetailMoreFunction = rootView.findViewById(id);
      if (tvLaborGroupDetailMoreFunction == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_detail_qr_function;
      TextView tvLaborGroupDetailQrFunction = rootView.findViewById(id);
      if (tvLaborGroupDetailQrFunction == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_detail_worker_join_function;
      TextView tvLaborGroupDetailWorkerJoinFunction = rootView.findViewById(id);
      if (tvLaborGroupDetailWorkerJoinFunction == null) {
        break missingId;
      }

      // Example: if only the pager is absent, twelve lookups succeed and the break leaves id equal
      // to R.id.viewpager_labor_group_detail.
      id = R.id.viewpager_labor_group_detail;
      ViewPager2 viewpagerLaborGroupDetail = rootView.findViewById(id);
      if (viewpagerLaborGroupDetail == null) {
        break missingId;
      }

      // The arguments follow the constructor's order, and since several share the TextView type,
      // swapping two would compile but bind the wrong views.
      return new WorkspaceLaborGroupDetailActivityBinding((LinearLayout) rootView,
          avAvatarGroupDetail, coordinatorLayout, homeWorkAppbar, imgLaborGroupDetailCopy,
          tabLayout, titleBar, tvLaborGroupDetailAddWorkerFunction, tvLaborGroupDetailGroupName,
          tvLaborGroupDetailIdNumber, tvLaborGroupDetailMoreFunction, tvLaborGroupDetailQrFunction,
          tvLaborGroupDetailWorkerJoinFunction, viewpagerLaborGroupDetail);
    }
    // getResourceName turns the integer id into its resource name, so the exception message can be
    // matched to the layout's id attribute.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
