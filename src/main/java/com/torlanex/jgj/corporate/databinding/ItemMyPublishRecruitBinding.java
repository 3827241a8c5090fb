/*
 * Exposes the views of the item_my_publish_recruit layout, rooted at a ConstraintLayout, as public
 * final fields so an item can be filled without repeated lookups. inflate builds the tree and
 * hands it to bind. Bind resolves the children by id in a fixed order and calls the private
 * constructor only when every lookup found a view; the first absent id ends it with a
 * NullPointerException naming that id. The field layout is not looked up but is the root itself,
 * so it and getRoot() are the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.dortario.widget.StarBar;
import com.torlanex.jgj.corporate.R;

public final class ItemMyPublishRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared only as View, so any view class under bottom_space binds, but only View methods are
   * reachable without a cast; space, viewLine and viewLineHead are typed the same way.
   */
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final ImageView imgSticky;

  @NonNull
  public final ImageView imgStickyStatus;

  @NonNull
  public final ImageView ivFull;

  @NonNull
  public final ImageView ivReview;

  /**
   * Holds the root again under a second name; it is never looked up by id, so the XML needs no id
   * for it.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout llRecognition;

  @NonNull
  public final LinearLayout llSticky;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Typed as StarBar from an outside widget package; bind assigns findViewById's result to it, so
   * a view of another class under ratingBar throws ClassCastException.
   */
  @NonNull
  public final StarBar ratingBar;

  @NonNull
  public final RelativeLayout rl;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies to every view it
   * references, so one call on this field can show or hide all of them.
   */
  @NonNull
  public final Group rlBottom;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInfo;

  /**
   * Declared as LinearLayout, so the view with id rl_sticky must be one; a RelativeLayout there
   * would fail in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSticky;

  @NonNull
  public final View space;

  /**
   * An android.widget.Space, an empty view that takes up room but draws nothing.
   */
  @NonNull
  public final Space spaceRlSticky;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvExposure;

  @NonNull
  public final TextView tvFitPerson;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvRecruitInfo;

  @NonNull
  public final TextView tvRecruitName;

  @NonNull
  public final TextView tvRecruitStatus;

  @NonNull
  public final TextView tvSalary;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final DrawableTextView txtQuickRecruit;

  @NonNull
  public final TextView txtSticky;

  @NonNull
  public final TextView txtUnread;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLineHead;

  /**
   * Private, so bind is the only way in, and bind never passes null for any argument.
   */
  private ItemMyPublishRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomSpace, @NonNull ImageView imgArrowIcon, @NonNull ImageView imgSticky,
      @NonNull ImageView imgStickyStatus, @NonNull ImageView ivFull, @NonNull ImageView ivReview,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout llRecognition,
      @NonNull LinearLayout llSticky, @NonNull LinearLayout llTitle, @NonNull StarBar ratingBar,
      @NonNull RelativeLayout rl, @NonNull Group rlBottom, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlInfo, @NonNull LinearLayout rlSticky, @NonNull View space,
      @NonNull Space spaceRlSticky, @NonNull TextView tvContent, @NonNull TextView tvDel,
      @NonNull TextView tvExposure, @NonNull TextView tvFitPerson, @NonNull TextView tvModify,
      @NonNull TextView tvRecruitInfo, @NonNull TextView tvRecruitName,
      @NonNull TextView tvRecruitStatus, @NonNull TextView tvSalary, @NonNull TextView tvScore,
      @NonNull DrawableTextView txtQuickRecruit, @NonNull TextView txtSticky,
      @NonNull TextView txtUnread, @NonNull View viewLine, @NonNull View viewLineHead) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.imgArrowIcon = imgArrowIcon;
    this.imgSticky = imgSticky;
    this.imgStickyStatus = imgStickyStatus;
    this.ivFull = ivFull;
    this.ivReview = ivReview;
    this.layout = layout;
    this.llRecognition = llRecognition;
    this.llSticky = llSticky;
    this.llTitle = llTitle;
    this.ratingBar = ratingBar;
    this.rl = rl;
    this.rlBottom = rlBottom;
    this.rlHead = rlHead;
    this.rlInfo = rlInfo;
    this.rlSticky = rlSticky;
    this.space = space;
    this.spaceRlSticky = spaceRlSticky;
    this.tvContent = tvContent;
    this.tvDel = tvDel;
    this.tvExposure = tvExposure;
    this.tvFitPerson = tvFitPerson;
    this.tvModify = tvModify;
    this.tvRecruitInfo = tvRecruitInfo;
    this.tvRecruitName = tvRecruitName;
    this.tvRecruitStatus = tvRecruitStatus;
    this.tvSalary = tvSalary;
    this.tvScore = tvScore;
    this.txtQuickRecruit = txtQuickRecruit;
    this.txtSticky = txtSticky;
    this.txtUnread = txtUnread;
    this.viewLine = viewLine;
    this.viewLineHead = viewLineHead;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding method, so callers reach
   * ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept false so the inflater returns the layout root, which bind casts to ConstraintLayout.
    // Attaching is then done by addView, which throws NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.item_my_publish_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can bind any inflated tree whose root is a ConstraintLayout holding all listed ids;
   * findViewById searches the root and its descendants and returns the first match for each id.
   */
  @NonNull
  public static ItemMyPublishRecruitBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.bottom_space;
      View bottomSpace = rootView.findViewById(id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.img_arrow_icon;
      ImageView imgArrowIcon = rootView.findViewById(id);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.img_sticky;
      ImageView imgSticky = rootView.findViewById(id);
      if (imgSticky == null) {
        break missingId;
      }

      id = R.id.img_sticky_status;
      ImageView imgStickyStatus = rootView.findViewById(id);
      if (imgStickyStatus == null) {
        break missingId;
      }

      id = R.id.iv_full;
      ImageView ivFull = rootView.findViewById(id);
      if (ivFull == null) {
        break missingId;
      }

      id = R.id.iv_review;
      ImageView ivReview = rootView.findViewById(id);
      if (ivReview == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups, so a root of the wrong class throws
      // ClassCastException here once the six lookups above succeed, before any later missing id is
      // reported.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ll_recognition;
      LinearLayout llRecognition = rootView.findViewById(id);
      if (llRecognition == null) {
        break missingId;
      }

      id = R.id.ll_sticky;
      LinearLayout llSticky = rootView.findViewById(id);
      if (llSticky == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike its neighbours, so the layout file must use
      // ratingBar exactly for the lookup to succeed.
      id = R.id.ratingBar;
      StarBar ratingBar = rootView.findViewById(id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = rootView.findViewById(id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // findViewById returns the Group because it is a View child of the root, even though it
      // draws nothing.
      Group rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(id);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_sticky;
      LinearLayout rlSticky = rootView.findViewById(id);
      if (rlSticky == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space_rl_sticky;
      Space spaceRlSticky = rootView.findViewById(id);
      if (spaceRlSticky == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = rootView.findViewById(id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_exposure;
      TextView tvExposure = rootView.findViewById(id);
      if (tvExposure == null) {
        break missingId;
      }

      id = R.id.tv_fit_person;
      TextView tvFitPerson = rootView.findViewById(id);
      if (tvFitPerson == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_recruit_info;
      TextView tvRecruitInfo = rootView.findViewById(id);
      if (tvRecruitInfo == null) {
        break missingId;
      }

      id = R.id.tv_recruit_name;
      TextView tvRecruitName = rootView.findViewById(id);
      if (tvRecruitName == null) {
        break missingId;
      }

      id = R.id.tv_recruit_status;
      TextView tvRecruitStatus = rootView.findViewById(id);
      if (tvRecruitStatus == null) {
        break missingId;
      }

      id = R.id.tv_salary;
      TextView tvSalary = rootView.findViewById(id);
      if (tvSalary == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.txt_quick_recruit;
      DrawableTextView txtQuickRecruit = rootView.findViewById(id);
      if (txtQuickRecruit == null) {
        break missingId;
      }

      id = R.id.txt_sticky;
      TextView txtSticky = rootView.findViewById(id);
      if (txtSticky == null) {
        break missingId;
      }

      id = R.id.txt_unread;
      TextView txtUnread = rootView.findViewById(id);
      if (txtUnread == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line_head;
      View viewLineHead = rootView.findViewById(id);
      if (viewLineHead == null) {
        break missingId;
      }

      // The second cast of rootView here yields the same object already stored in layout.
      return new ItemMyPublishRecruitBinding((ConstraintLayout) rootView, bottomSpace, imgArrowIcon,
          imgSticky, imgStickyStatus, ivFull, ivReview, layout, llRecognition, llSticky, llTitle,
          ratingBar, rl, rlBottom, rlHead, rlInfo, rlSticky, space, spaceRlSticky, tvContent, tvDel,
          tvExposure, tvFitPerson, tvModify, tvRecruitInfo, tvRecruitName, tvRecruitStatus,
          tvSalary, tvScore, txtQuickRecruit, txtSticky, txtUnread, viewLine, viewLineHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with every view present except view_line_head, all earlier lookups pass and the
    // message ends with package:id/view_line_head, the last id checked; getResourceName runs only
    // on this failure path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
