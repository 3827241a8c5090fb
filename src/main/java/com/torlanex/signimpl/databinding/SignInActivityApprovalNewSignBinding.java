/*
 * Holds typed references to the views of one inflated layout, so callers do not repeat id lookups.
 * Either inflate overload inflates the layout and hands the resulting root to bind. bind looks up
 * each required child by id, stops at the first one that is absent and throws with that id's name.
 * Otherwise it builds the instance through the private constructor. Every field is final and set
 * once, so a binding stays tied to the tree it was bound to; a new tree needs a new bind call. The
 * linRoot field is not found by id: it is the root view itself.
 */
package com.torlanex.signimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.signimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;
import com.jz.sign.weight.WrapGridview;

public final class SignInActivityApprovalNewSignBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts it to LinearLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final Button btnModify;

  @NonNull
  public final TextView btnRevoke;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final View driveRemark;

  @NonNull
  public final RoundImageHashCodeTextLayout imgHead;

  @NonNull
  public final ImageView imgState;

  @NonNull
  public final LinearLayout linApprovalInfo;

  @NonNull
  public final LinearLayout linApprovalResult;

  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final LinearLayout linRemark;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of calling
   * findViewById.
   */
  @NonNull
  public final LinearLayout linRoot;

  @NonNull
  public final LinearLayout notifyLinBottom;

  @NonNull
  public final LinearLayout pictureLinear;

  @NonNull
  public final LinearLayout replenishLinBottom;

  @NonNull
  public final ScaffoldNavbarView titleLayout;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvApprovalInfo;

  @NonNull
  public final TextView tvApprovalName;

  @NonNull
  public final TextView tvApprovalReasonTitle;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPicHint;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStarName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final WrapGridview wrapGrid;

  /**
   * Private, so instances come only from bind, which has already checked the looked-up arguments
   * for null. The constructor only stores references and checks nothing itself.
   */
  private SignInActivityApprovalNewSignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLeft, @NonNull Button btnModify, @NonNull TextView btnRevoke,
      @NonNull Button btnRight, @NonNull View driveRemark,
      @NonNull RoundImageHashCodeTextLayout imgHead, @NonNull ImageView imgState,
      @NonNull LinearLayout linApprovalInfo, @NonNull LinearLayout linApprovalResult,
      @NonNull LinearLayout linContent, @NonNull LinearLayout linRemark,
      @NonNull LinearLayout linRoot, @NonNull LinearLayout notifyLinBottom,
      @NonNull LinearLayout pictureLinear, @NonNull LinearLayout replenishLinBottom,
      @NonNull ScaffoldNavbarView titleLayout, @NonNull TextView tvApplyTime,
      @NonNull TextView tvApprovalInfo, @NonNull TextView tvApprovalName,
      @NonNull TextView tvApprovalReasonTitle, @NonNull TextView tvApprovalTime,
      @NonNull TextView tvGroupName, @NonNull TextView tvName, @NonNull TextView tvPicHint,
      @NonNull TextView tvReason, @NonNull TextView tvStarName, @NonNull TextView tvState,
      @NonNull WrapGridview wrapGrid) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnModify = btnModify;
    this.btnRevoke = btnRevoke;
    this.btnRight = btnRight;
    this.driveRemark = driveRemark;
    this.imgHead = imgHead;
    this.imgState = imgState;
    this.linApprovalInfo = linApprovalInfo;
    this.linApprovalResult = linApprovalResult;
    this.linContent = linContent;
    this.linRemark = linRemark;
    this.linRoot = linRoot;
    this.notifyLinBottom = notifyLinBottom;
    this.pictureLinear = pictureLinear;
    this.replenishLinBottom = replenishLinBottom;
    this.titleLayout = titleLayout;
    this.tvApplyTime = tvApplyTime;
    this.tvApprovalInfo = tvApprovalInfo;
    this.tvApprovalName = tvApprovalName;
    this.tvApprovalReasonTitle = tvApprovalReasonTitle;
    this.tvApprovalTime = tvApprovalTime;
    this.tvGroupName = tvGroupName;
    this.tvName = tvName;
    this.tvPicHint = tvPicHint;
    this.tvReason = tvReason;
    this.tvStarName = tvStarName;
    this.tvState = tvState;
    this.wrapGrid = wrapGrid;
  }

  /**
   * Returns the same object that the linRoot field holds.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no parent layout from which to build the root's layout
   * params, and nothing is attached.
   */
  @NonNull
  public static SignInActivityApprovalNewSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is still passed to inflate so the inflater can create layout params of the parent's
   * type for the root. attachToRoot stays false and the root is added by hand below.
   * attachToParent true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static SignInActivityApprovalNewSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sign_in_activity_approval_new_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a required view is absent, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Returns only when all 27 id lookups succeed and the root is a LinearLayout. The lookup order
   * is fixed, so when several views are absent, the one checked first decides the error.
   */
  @NonNull
  public static SignInActivityApprovalNewSignBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // findViewById checks rootView itself and then its descendants in child order and returns
      // the first match, so a duplicated id binds whichever view comes first.
      id = R.id.btn_left;
      // The generic findViewById result is cast to the declared type on assignment. A view that
      // has this id but a different class throws ClassCastException here rather than breaking out
      // of the block.
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_modify;
      Button btnModify = rootView.findViewById(id);
      if (btnModify == null) {
        break missingId;
      }

      id = R.id.btn_revoke;
      TextView btnRevoke = rootView.findViewById(id);
      if (btnRevoke == null) {
        break missingId;
      }

      id = R.id.btn_right;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.drive_remark;
      View driveRemark = rootView.findViewById(id);
      if (driveRemark == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageHashCodeTextLayout imgHead = rootView.findViewById(id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_state;
      ImageView imgState = rootView.findViewById(id);
      if (imgState == null) {
        break missingId;
      }

      id = R.id.lin_approval_info;
      LinearLayout linApprovalInfo = rootView.findViewById(id);
      if (linApprovalInfo == null) {
        break missingId;
      }

      id = R.id.lin_approval_result;
      LinearLayout linApprovalResult = rootView.findViewById(id);
      if (linApprovalResult == null) {
        break missingId;
      }

      id = R.id.lin_content;
      LinearLayout linContent = rootView.findViewById(id);
      if (linContent == null) {
        break missingId;
      }

      id = R.id.lin_remark;
      LinearLayout linRemark = rootView.findViewById(id);
      if (linRemark == null) {
        break missingId;
      }

      // Not a lookup: the root is cast directly. A root that is not a LinearLayout throws
      // ClassCastException at this point, before the ids after this step are checked.
      LinearLayout linRoot = (LinearLayout) rootView;

      id = R.id.notify_lin_bottom;
      LinearLayout notifyLinBottom = rootView.findViewById(id);
      if (notifyLinBottom == null) {
        break missingId;
      }

      id = R.id.picture_linear;
      LinearLayout pictureLinear = rootView.findViewById(id);
      if (pictureLinear == null) {
        break missingId;
      }

      id = R.id.replenish_lin_bottom;
      LinearLayout replenishLinBottom = rootView.findViewById(id);
      if (replenishLinBottom == null) {
        break missingId;
      }

      id = R.id.title_layout;
      ScaffoldNavbarView titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = rootView.findViewById(id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_approval_info;
      TextView tvApprovalInfo = rootView.findViewById(id);
      if (tvApprovalInfo == null) {
        break missingId;
      }

      id = R.id.tv_approval_name;
      TextView tvApprovalName = rootView.findViewById(id);
      if (tvApprovalName == null) {
        break missingId;
      }

      id = R.id.tv_approval_reason_title;
      TextView tvApprovalReasonTitle = rootView.findViewById(id);
      if (tvApprovalReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_approval_time;
      TextView tvApprovalTime = rootView.findViewById(id);
      if (tvApprovalTime == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = rootView.findViewById(id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pic_hint;
      TextView tvPicHint = rootView.findViewById(id);
      if (tvPicHint == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = rootView.findViewById(id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_star_name;
      TextView tvStarName = rootView.findViewById(id);
      if (tvStarName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.wrap_grid;
      WrapGridview wrapGrid = rootView.findViewById(id);
      if (wrapGrid == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as linRoot, so both fields refer to one view.
      return new SignInActivityApprovalNewSignBinding((LinearLayout) rootView, btnLeft, btnModify,
          btnRevoke, btnRight, driveRemark, imgHead, imgState, linApprovalInfo, linApprovalResult,
          linContent, linRemark, linRoot, notifyLinBottom, pictureLinear, replenishLinBottom,
          titleLayout, tvApplyTime, tvApprovalInfo, tvApprovalName, tvApprovalReasonTitle,
          tvApprovalTime, tvGroupName, tvName, tvPicHint, tvReason, tvStarName, tvState, wrapGrid);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. For
    // example, if btn_modify and tv_state are both absent, the block breaks at btn_modify, so only
    // that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view surfaces as an exception and never as a null field, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
