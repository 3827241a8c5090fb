/*
 * Wraps the inflated worker_activity_recruitment_detail view tree, rooted in a LinearLayout, and
 * exposes its 21 required views as final fields. Among them are three AppCompatButtons, a
 * RecyclerView, a ScaffoldFlowLayout, a RadiusImageView and eleven AppCompatTextViews. Both
 * inflate overloads reach bind, which searches the root for each ID in field order and constructs
 * the binding only if every one is present. The first missing ID ends the search with a
 * NullPointerException that carries its resource name. The instance never searches the tree again,
 * so it holds exactly the views found at bind time.
 */
package com.torlanex.workerimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.RadiusImageView;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.workerimpl.R;

public final class WorkerActivityRecruitmentDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed to bind, narrowed to LinearLayout by a cast
   * there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btCloseRecruitment;

  @NonNull
  public final AppCompatButton btModify;

  @NonNull
  public final AppCompatButton btStickyOnTop;

  @NonNull
  public final ConstraintLayout clPublicChannel;

  @NonNull
  public final ScaffoldFlowLayout flowWorkType;

  @NonNull
  public final AppCompatImageView igRecruitmentSuccessRate;

  @NonNull
  public final RadiusImageView ivPublisherAvatar;

  /**
   * Bound as a LinearLayout, while the three buttons are bound as separate fields, each found by
   * its own ID.
   */
  @NonNull
  public final LinearLayout llBottomAction;

  /**
   * bind sets no adapter or layout manager on this list; the caller must attach them before any
   * items can show.
   */
  @NonNull
  public final RecyclerView rvRecommendWorkers;

  @NonNull
  public final ScaffoldNavbarView topBar;

  @NonNull
  public final AppCompatTextView tvCity;

  @NonNull
  public final AppCompatTextView tvContactDescription;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvPublicChannel;

  @NonNull
  public final AppCompatTextView tvPublisherName;

  @NonNull
  public final AppCompatTextView tvPublisherRealnameAuth;

  @NonNull
  public final AppCompatTextView tvPublisherTelephone;

  @NonNull
  public final AppCompatTextView tvSecurityTips;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private and only called from bind after all 21 lookups succeed, so the non-null annotations on
   * every field hold for any instance.
   */
  private WorkerActivityRecruitmentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btCloseRecruitment, @NonNull AppCompatButton btModify,
      @NonNull AppCompatButton btStickyOnTop, @NonNull ConstraintLayout clPublicChannel,
      @NonNull ScaffoldFlowLayout flowWorkType,
      @NonNull AppCompatImageView igRecruitmentSuccessRate,
      @NonNull RadiusImageView ivPublisherAvatar, @NonNull LinearLayout llBottomAction,
      @NonNull RecyclerView rvRecommendWorkers, @NonNull ScaffoldNavbarView topBar,
      @NonNull AppCompatTextView tvCity, @NonNull AppCompatTextView tvContactDescription,
      @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvPublicChannel,
      @NonNull AppCompatTextView tvPublisherName,
      @NonNull AppCompatTextView tvPublisherRealnameAuth,
      @NonNull AppCompatTextView tvPublisherTelephone, @NonNull AppCompatTextView tvSecurityTips,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btCloseRecruitment = btCloseRecruitment;
    this.btModify = btModify;
    this.btStickyOnTop = btStickyOnTop;
    this.clPublicChannel = clPublicChannel;
    this.flowWorkType = flowWorkType;
    this.igRecruitmentSuccessRate = igRecruitmentSuccessRate;
    this.ivPublisherAvatar = ivPublisherAvatar;
    this.llBottomAction = llBottomAction;
    this.rvRecommendWorkers = rvRecommendWorkers;
    this.topBar = topBar;
    this.tvCity = tvCity;
    this.tvContactDescription = tvContactDescription;
    this.tvDescription = tvDescription;
    this.tvPublicChannel = tvPublicChannel;
    this.tvPublisherName = tvPublisherName;
    this.tvPublisherRealnameAuth = tvPublisherRealnameAuth;
    this.tvPublisherTelephone = tvPublisherTelephone;
    this.tvSecurityTips = tvSecurityTips;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkerActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkerActivityRecruitmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the new root instead of parent, and parent is
    // used only for layout params. Attaching then happens through addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.worker_activity_recruitment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkerActivityRecruitmentDetailBinding bind(@NonNull View rootView) {
    // id outlives the labeled block so that after a break it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      // Lookups run in field order, so the reported ID is the earliest missing one. With tv_city
      // and tv_title both absent, the exception names tv_city, and tv_title is never searched for.
      id = R.id.bt_close_recruitment;
      // findViewById checks rootView and then its descendants at any depth, returning the first
      // match found in that traversal. Nesting therefore does not affect the result, and if two
      // views share an ID, the earlier one in the traversal is bound.
      AppCompatButton btCloseRecruitment = rootView.findViewById(id);
      if (btCloseRecruitment == null) {
        break missingId;
      }

      id = R.id.bt_modify;
      AppCompatButton btModify = rootView.findViewById(id);
      if (btModify == null) {
        break missingId;
      }

      id = R.id.bt_sticky_on_top;
      AppCompatButton btStickyOnTop = rootView.findViewById(id);
      if (btStickyOnTop == null) {
        break missingId;
      }

      id = R.id.cl_public_channel;
      ConstraintLayout clPublicChannel = rootView.findViewById(id);
      if (clPublicChannel == null) {
        break missingId;
      }

      id = R.id.flow_work_type;
      ScaffoldFlowLayout flowWorkType = rootView.findViewById(id);
      if (flowWorkType == null) {
        break missingId;
      }

      id = R.id.ig_recruitment_success_rate;
      AppCompatImageView igRecruitmentSuccessRate = rootView.findViewById(id);
      if (igRecruitmentSuccessRate == null) {
        break missingId;
      }

      id = R.id.iv_publisher_avatar;
      RadiusImageView ivPublisherAvatar = rootView.findViewById(id);
      if (ivPublisherAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom_action;
      LinearLayout llBottomAction = rootView.findViewById(id);
      if (llBottomAction == null) {
        break missingId;
      }

      id = R.id.rv_recommend_workers;
      RecyclerView rvRecommendWorkers = rootView.findViewById(id);
      if (rvRecommendWorkers == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ScaffoldNavbarView topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_contact_description;
      AppCompatTextView tvContactDescription = rootView.findViewById(id);
      if (tvContactDescription == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_public_channel;
      AppCompatTextView tvPublicChannel = rootView.findViewById(id);
      if (tvPublicChannel == null) {
        break missingId;
      }

      id = R.id.tv_publisher_name;
      AppCompatTextView tvPublisherName = rootView.findViewById(id);
      if (tvPublisherName == null) {
        break missingId;
      }

      id = R.id.tv_publisher_realname_auth;
      AppCompatTextView tvPublisherRealnameAuth = rootView.findViewById(id);
      if (tvPublisherRealnameAuth == null) {
        break missingId;
      }

      id = R.id.tv_publisher_telephone;
      AppCompatTextView tvPublisherTelephone = rootView.findViewById(id);
      if (tvPublisherTelephone == null) {
        break missingId;
      }

      id = R.id.tv_security_tips;
      AppCompatTextView tvSecurityTips = rootView.findViewById(id);
      if (tvSecurityTips == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Built only after the last lookup, tv_title, passes; the LinearLayout cast is the remaining
      // failure point, throwing a ClassCastException for any other root type.
      return new WorkerActivityRecruitmentDetailBinding((LinearLayout) rootView, btCloseRecruitment,
          btModify, btStickyOnTop, clPublicChannel, flowWorkType, igRecruitmentSuccessRate,
          ivPublisherAvatar, llBottomAction, rvRecommendWorkers, topBar, tvCity,
          tvContactDescription, tvDescription, tvPublicChannel, tvPublisherName,
          tvPublisherRealnameAuth, tvPublisherTelephone, tvSecurityTips, tvStatus, tvTime, tvTitle);
    }
    // Reached only by a break; getResourceName turns the int into its package:id/entry form, so
    // the message names the view, for example ending in id/top_bar rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
