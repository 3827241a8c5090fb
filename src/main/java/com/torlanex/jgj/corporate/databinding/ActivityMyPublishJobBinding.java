/*
 * Gives typed, non-null references to the 35 required child views of the activity_my_publish_job
 * layout, plus its ConstraintLayout root. Both inflate overloads delegate to bind. bind searches
 * the tree once per id, in alphabetical order of the field names, and stops at the first id that
 * is absent. Only after all 35 are found is the root cast and the private constructor called, so
 * an instance either holds every view or is never built. Every field is public and final, so
 * callers read the views directly and cannot swap them after binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ActivityMyPublishJobBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). bind fills it by casting the inflated root to
   * ConstraintLayout, and that cast is the last step of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field holds the view whose id is the snake_case form of its name, so imgArrowIcon comes
   * from R.id.img_arrow_icon. returnText and title come from ids spelled exactly as the field.
   */
  @NonNull
  public final ImageView imgArrowIcon;

  @NonNull
  public final ImageView imgDefault;

  @NonNull
  public final ImageView ivAuthenticated;

  @NonNull
  public final ImageView ivCommandoTeam;

  @NonNull
  public final ImageView ivCompanyAuth;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivPublish;

  @NonNull
  public final ImageView ivRealName;

  /**
   * Its lookup casts to LinearLayout while layoutHead's lookup casts to RelativeLayout. The
   * container class in the XML must match the declared type of each field, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout layoutDefault;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView returnText;

  @NonNull
  public final TextView rightTitle;

  /**
   * This is the only field typed with a widget from outside the platform and AndroidX. The view
   * under riv_head must be a RoundeImageHashCodeTextLayout or a subclass of it.
   */
  @NonNull
  public final RoundeImageHashCodeTextLayout rivHead;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlWork;

  @NonNull
  public final RelativeLayout rlWorkInfo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvExpectAddr;

  @NonNull
  public final TextView tvFindStatus;

  @NonNull
  public final TextView tvFindWork;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvModify;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWorkLevel;

  @NonNull
  public final TextView tvWorkType;

  /**
   * Declared as plain View, so a view of any class under view_line is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only code that builds an instance. bind passes every argument only
   * after its null check. The constructor itself stores the references unchecked and in parameter
   * order.
   */
  private ActivityMyPublishJobBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrowIcon, @NonNull ImageView imgDefault,
      @NonNull ImageView ivAuthenticated, @NonNull ImageView ivCommandoTeam,
      @NonNull ImageView ivCompanyAuth, @NonNull ImageView ivHelp, @NonNull ImageView ivPublish,
      @NonNull ImageView ivRealName, @NonNull LinearLayout layoutDefault,
      @NonNull RelativeLayout layoutHead, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llUpdate, @NonNull TextView returnText, @NonNull TextView rightTitle,
      @NonNull RoundeImageHashCodeTextLayout rivHead, @NonNull RelativeLayout rlHead,
      @NonNull RelativeLayout rlInfo, @NonNull RelativeLayout rlName,
      @NonNull RelativeLayout rlRefresh, @NonNull RelativeLayout rlWork,
      @NonNull RelativeLayout rlWorkInfo, @NonNull TextView title, @NonNull TextView tvContent,
      @NonNull TextView tvDefault, @NonNull TextView tvExpectAddr, @NonNull TextView tvFindStatus,
      @NonNull TextView tvFindWork, @NonNull TextView tvIntroduce, @NonNull TextView tvModify,
      @NonNull TextView tvName, @NonNull TextView tvPrompt, @NonNull TextView tvUpdate,
      @NonNull TextView tvWorkLevel, @NonNull TextView tvWorkType, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgArrowIcon = imgArrowIcon;
    this.imgDefault = imgDefault;
    this.ivAuthenticated = ivAuthenticated;
    this.ivCommandoTeam = ivCommandoTeam;
    this.ivCompanyAuth = ivCompanyAuth;
    this.ivHelp = ivHelp;
    this.ivPublish = ivPublish;
    this.ivRealName = ivRealName;
    this.layoutDefault = layoutDefault;
    this.layoutHead = layoutHead;
    this.llBottom = llBottom;
    this.llUpdate = llUpdate;
    this.returnText = returnText;
    this.rightTitle = rightTitle;
    this.rivHead = rivHead;
    this.rlHead = rlHead;
    this.rlInfo = rlInfo;
    this.rlName = rlName;
    this.rlRefresh = rlRefresh;
    this.rlWork = rlWork;
    this.rlWorkInfo = rlWorkInfo;
    this.title = title;
    this.tvContent = tvContent;
    this.tvDefault = tvDefault;
    this.tvExpectAddr = tvExpectAddr;
    this.tvFindStatus = tvFindStatus;
    this.tvFindWork = tvFindWork;
    this.tvIntroduce = tvIntroduce;
    this.tvModify = tvModify;
    this.tvName = tvName;
    this.tvPrompt = tvPrompt;
    this.tvUpdate = tvUpdate;
    this.tvWorkLevel = tvWorkLevel;
    this.tvWorkType = tvWorkType;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed from View to ConstraintLayout, so callers get the layout's root
    // class without casting.
    return rootView;
  }

  @NonNull
  public static ActivityMyPublishJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the inflated tree is returned detached from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPublishJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout-param creation, with attachToRoot
    // false. Attaching happens in the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_publish_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPublishJobBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block with 35 lookup steps. Any break skips the constructor call at the end and
    // falls through to the exception code below, carrying the last value written to id.
    missingId: {
      // id is written before each lookup, not after it. On a break, id therefore always names the
      // lookup that just failed, never an earlier one that succeeded.
      id = R.id.img_arrow_icon;
      // findViewById is generic, so the assignment casts whatever view it finds to ImageView. A
      // view of an unrelated class under this id throws ClassCastException here instead of
      // breaking out as missing.
      ImageView imgArrowIcon = rootView.findViewById(R.id.img_arrow_icon);
      if (imgArrowIcon == null) {
        break missingId;
      }

      id = R.id.img_default;
      ImageView imgDefault = rootView.findViewById(R.id.img_default);
      if (imgDefault == null) {
        break missingId;
      }

      id = R.id.iv_authenticated;
      ImageView ivAuthenticated = rootView.findViewById(R.id.iv_authenticated);
      if (ivAuthenticated == null) {
        break missingId;
      }

      id = R.id.iv_commando_team;
      ImageView ivCommandoTeam = rootView.findViewById(R.id.iv_commando_team);
      if (ivCommandoTeam == null) {
        break missingId;
      }

      id = R.id.iv_company_auth;
      ImageView ivCompanyAuth = rootView.findViewById(R.id.iv_company_auth);
      if (ivCompanyAuth == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = rootView.findViewById(R.id.iv_help);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.iv_publish;
      ImageView ivPublish = rootView.findViewById(R.id.iv_publish);
      if (ivPublish == null) {
        break missingId;
      }

      id = R.id.iv_real_name;
      ImageView ivRealName = rootView.findViewById(R.id.iv_real_name);
      if (ivRealName == null) {
        break missingId;
      }

      id = R.id.layout_default;
      LinearLayout layoutDefault = rootView.findViewById(R.id.layout_default);
      if (layoutDefault == null) {
        break missingId;
      }

      id = R.id.layout_head;
      RelativeLayout layoutHead = rootView.findViewById(R.id.layout_head);
      if (layoutHead == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(R.id.ll_bottom);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = rootView.findViewById(R.id.ll_update);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.returnText;
      TextView returnText = rootView.findViewById(R.id.returnText);
      if (returnText == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(R.id.right_title);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // The cast to RoundeImageHashCodeTextLayout happens at this assignment. A plain view under
      // riv_head therefore fails here with ClassCastException rather than with the missing-view
      // message.
      RoundeImageHashCodeTextLayout rivHead = rootView.findViewById(R.id.riv_head);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = rootView.findViewById(R.id.rl_head);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_info;
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(R.id.rl_name);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = rootView.findViewById(R.id.rl_refresh);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rl_work;
      RelativeLayout rlWork = rootView.findViewById(R.id.rl_work);
      if (rlWork == null) {
        break missingId;
      }

      id = R.id.rl_work_info;
      RelativeLayout rlWorkInfo = rootView.findViewById(R.id.rl_work_info);
      if (rlWorkInfo == null) {
        break missingId;
      }

      id = R.id.title;
      // findViewById checks the root and then its descendants, and returns the first view it finds
      // with this id. If the id appears twice in the tree, the other view is never bound.
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = rootView.findViewById(R.id.tv_default);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_expect_addr;
      TextView tvExpectAddr = rootView.findViewById(R.id.tv_expect_addr);
      if (tvExpectAddr == null) {
        break missingId;
      }

      id = R.id.tv_find_status;
      TextView tvFindStatus = rootView.findViewById(R.id.tv_find_status);
      if (tvFindStatus == null) {
        break missingId;
      }

      id = R.id.tv_find_work;
      TextView tvFindWork = rootView.findViewById(R.id.tv_find_work);
      if (tvFindWork == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = rootView.findViewById(R.id.tv_introduce);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      TextView tvModify = rootView.findViewById(R.id.tv_modify);
      if (tvModify == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = rootView.findViewById(R.id.tv_prompt);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = rootView.findViewById(R.id.tv_update);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_work_level;
      TextView tvWorkLevel = rootView.findViewById(R.id.tv_work_level);
      if (tvWorkLevel == null) {
        break missingId;
      }

      id = R.id.tv_work_type;
      TextView tvWorkType = rootView.findViewById(R.id.tv_work_type);
      if (tvWorkType == null) {
        break missingId;
      }

      id = R.id.view_line;
      // No narrowing is needed for View, so this step can fail only by the id being absent from
      // the tree.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, only after all 35 lookups succeeded. Arguments
      // must follow the constructor's order exactly. Fifteen TextViews, eight ImageViews and seven
      // RelativeLayouts sit among them, so swapping two of the same type still compiles but binds
      // the wrong view to a field.
      return new ActivityMyPublishJobBinding((ConstraintLayout) rootView, imgArrowIcon, imgDefault,
          ivAuthenticated, ivCommandoTeam, ivCompanyAuth, ivHelp, ivPublish, ivRealName,
          layoutDefault, layoutHead, llBottom, llUpdate, returnText, rightTitle, rivHead, rlHead,
          rlInfo, rlName, rlRefresh, rlWork, rlWorkInfo, title, tvContent, tvDefault, tvExpectAddr,
          tvFindStatus, tvFindWork, tvIntroduce, tvModify, tvName, tvPrompt, tvUpdate, tvWorkLevel,
          tvWorkType, viewLine);
    }
    // Example: if every view up to tv_update is found but tv_work_level is absent, id holds
    // R.id.tv_work_level. The message then ends with its full resource name in
    // package:id/tv_work_level form, and tv_work_type and view_line are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
