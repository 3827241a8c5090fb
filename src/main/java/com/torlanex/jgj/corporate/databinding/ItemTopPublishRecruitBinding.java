/*
 * Binds the item_top_publish_recruit layout, rooted at a ConstraintLayout, to typed references for
 * two image views, seven text views and an inner ConstraintLayout. Both inflate overloads build
 * the tree from the layout resource and delegate to bind. bind looks up each child by id in field
 * order and constructs the binding only when every lookup succeeds. The root view is stored twice,
 * as the private rootView behind getRoot and as the public field root, and both refer to the same
 * object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemTopPublishRecruitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSticky;

  @NonNull
  public final ImageView ivStickyFinish;

  /**
   * Same object as rootView. bind casts the root view itself instead of searching by id, so no
   * null check guards this field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvRecruitContent;

  @NonNull
  public final TextView tvRecruitCount;

  @NonNull
  public final TextView tvRecruitName;

  @NonNull
  public final TextView tvRecruitRange;

  @NonNull
  public final TextView tvRecruitRangeContent;

  @NonNull
  public final TextView tvRecruitTime;

  @NonNull
  public final TextView tvRecruitTitle;

  @NonNull
  public final ConstraintLayout viewContentBg;

  private ItemTopPublishRecruitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivSticky, @NonNull ImageView ivStickyFinish,
      @NonNull ConstraintLayout root, @NonNull TextView tvRecruitContent,
      @NonNull TextView tvRecruitCount, @NonNull TextView tvRecruitName,
      @NonNull TextView tvRecruitRange, @NonNull TextView tvRecruitRangeContent,
      @NonNull TextView tvRecruitTime, @NonNull TextView tvRecruitTitle,
      @NonNull ConstraintLayout viewContentBg) {
    this.rootView = rootView;
    this.ivSticky = ivSticky;
    this.ivStickyFinish = ivStickyFinish;
    this.root = root;
    this.tvRecruitContent = tvRecruitContent;
    this.tvRecruitCount = tvRecruitCount;
    this.tvRecruitName = tvRecruitName;
    this.tvRecruitRange = tvRecruitRange;
    this.tvRecruitRangeContent = tvRecruitRangeContent;
    this.tvRecruitTime = tvRecruitTime;
    this.tvRecruitTitle = tvRecruitTitle;
    this.viewContentBg = viewContentBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopPublishRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopPublishRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. The view is added to it only
    // through addView when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_top_publish_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopPublishRecruitBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw. Because id is assigned before each search,
    // it always names the view whose lookup failed.
    missingId: {
      id = R.id.iv_sticky;
      ImageView ivSticky = (ImageView) rootView.findViewById(id);
      if (ivSticky == null) {
        break missingId;
      }

      id = R.id.iv_sticky_finish;
      ImageView ivStickyFinish = (ImageView) rootView.findViewById(id);
      if (ivStickyFinish == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. If the root is not a ConstraintLayout, a
      // ClassCastException is thrown here, even when a later child is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tv_recruit_content;
      TextView tvRecruitContent = (TextView) rootView.findViewById(id);
      if (tvRecruitContent == null) {
        break missingId;
      }

      id = R.id.tv_recruit_count;
      TextView tvRecruitCount = (TextView) rootView.findViewById(id);
      if (tvRecruitCount == null) {
        break missingId;
      }

      id = R.id.tv_recruit_name;
      TextView tvRecruitName = (TextView) rootView.findViewById(id);
      if (tvRecruitName == null) {
        break missingId;
      }

      id = R.id.tv_recruit_range;
      TextView tvRecruitRange = (TextView) rootView.findViewById(id);
      if (tvRecruitRange == null) {
        break missingId;
      }

      id = R.id.tv_recruit_range_content;
      TextView tvRecruitRangeContent = (TextView) rootView.findViewById(id);
      if (tvRecruitRangeContent == null) {
        break missingId;
      }

      id = R.id.tv_recruit_time;
      TextView tvRecruitTime = (TextView) rootView.findViewById(id);
      if (tvRecruitTime == null) {
        break missingId;
      }

      id = R.id.tv_recruit_title;
      TextView tvRecruitTitle = (TextView) rootView.findViewById(id);
      if (tvRecruitTitle == null) {
        break missingId;
      }

      id = R.id.view_content_bg;
      // Found by id like the text views, so unlike root it can be absent and lead to the
      // missing-view exception.
      ConstraintLayout viewContentBg = (ConstraintLayout) rootView.findViewById(id);
      if (viewContentBg == null) {
        break missingId;
      }

      return new ItemTopPublishRecruitBinding((ConstraintLayout) rootView, ivSticky, ivStickyFinish,
          root, tvRecruitContent, tvRecruitCount, tvRecruitName, tvRecruitRange,
          tvRecruitRangeContent, tvRecruitTime, tvRecruitTitle, viewContentBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message is
    // readable. For example, a layout without tv_recruit_time ends up here after seven successful
    // lookups, with id still set to R.id.tv_recruit_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
