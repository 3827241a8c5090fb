/*
 * Binds the views of the labor-reward item layout to typed final fields, including an expandable
 * remark text, an inner RecyclerView and the text views for names, price, type and times. Callers
 * either inflate the layout through one of the two inflate overloads, which both finish in bind,
 * or hand an already-inflated root to bind. bind looks up each required child by id in a fixed
 * order and passes them all to the private constructor. If any lookup fails it throws, so a
 * returned binding never has a missing field.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.scaffold.widget.ExpandableTextView;
import com.torlanex.workspaceimpl.R;

/**
 * The constructor is private, so every instance comes from bind and holds twenty children that
 * were all found under the root.
 */
public final class WorkspaceItemCompanyLaborRewardViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView expandableRemake;

  @NonNull
  public final JGJUIFrameLayout flViewLeftTag;

  @NonNull
  public final LinearLayout llItemType;

  /**
   * This class only holds the nested list; it sets no adapter or layout manager on it, so whoever
   * uses the binding must set them before items show.
   */
  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final TextView tvBeUser;

  @NonNull
  public final TextView tvBeUserName;

  @NonNull
  public final TextView tvItemLaborName;

  @NonNull
  public final TextView tvItemManagerName;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemProjectName;

  @NonNull
  public final TextView tvItemRewardTime;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final TextView tvItemTitleCause;

  @NonNull
  public final TextView tvItemTitlePrice;

  @NonNull
  public final TextView tvItemTitleRewardTime;

  @NonNull
  public final TextView tvItemType;

  @NonNull
  public final TextView tvItemUserName;

  @NonNull
  public final View viewLineLeftBottom;

  @NonNull
  public final View viewLineLeftTop;

  /**
   * Assigns the root and twenty children unchecked; bind has already turned a null lookup into an
   * exception before this point.
   */
  private WorkspaceItemCompanyLaborRewardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView expandableRemake, @NonNull JGJUIFrameLayout flViewLeftTag,
      @NonNull LinearLayout llItemType, @NonNull RecyclerView recyclerViewInner,
      @NonNull TextView tvBeUser, @NonNull TextView tvBeUserName, @NonNull TextView tvItemLaborName,
      @NonNull TextView tvItemManagerName, @NonNull TextView tvItemName,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemProjectName,
      @NonNull TextView tvItemRewardTime, @NonNull TextView tvItemTime,
      @NonNull TextView tvItemTitleCause, @NonNull TextView tvItemTitlePrice,
      @NonNull TextView tvItemTitleRewardTime, @NonNull TextView tvItemType,
      @NonNull TextView tvItemUserName, @NonNull View viewLineLeftBottom,
      @NonNull View viewLineLeftTop) {
    this.rootView = rootView;
    this.expandableRemake = expandableRemake;
    this.flViewLeftTag = flViewLeftTag;
    this.llItemType = llItemType;
    this.recyclerViewInner = recyclerViewInner;
    this.tvBeUser = tvBeUser;
    this.tvBeUserName = tvBeUserName;
    this.tvItemLaborName = tvItemLaborName;
    this.tvItemManagerName = tvItemManagerName;
    this.tvItemName = tvItemName;
    this.tvItemPrice = tvItemPrice;
    this.tvItemProjectName = tvItemProjectName;
    this.tvItemRewardTime = tvItemRewardTime;
    this.tvItemTime = tvItemTime;
    this.tvItemTitleCause = tvItemTitleCause;
    this.tvItemTitlePrice = tvItemTitlePrice;
    this.tvItemTitleRewardTime = tvItemTitleRewardTime;
    this.tvItemType = tvItemType;
    this.tvItemUserName = tvItemUserName;
    this.viewLineLeftBottom = viewLineLeftBottom;
    this.viewLineLeftTop = viewLineLeftTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static WorkspaceItemCompanyLaborRewardViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRewardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root and not the parent, which
    // bind needs; when attachToParent is true the root is then added with addView.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_reward_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws even though the root may already be
    // in the parent.
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRewardViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, and the first null leaves the labeled block with id still
    // holding that lookup's id. Example: if expandable_remake and fl_view_left_tag are found but
    // ll_item_type is not, the block exits with id equal to R.id.ll_item_type and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.expandable_remake;
      ExpandableTextView expandableRemake = rootView.findViewById(id);
      if (expandableRemake == null) {
        break missingId;
      }

      id = R.id.fl_view_left_tag;
      JGJUIFrameLayout flViewLeftTag = rootView.findViewById(id);
      if (flViewLeftTag == null) {
        break missingId;
      }

      id = R.id.ll_item_type;
      LinearLayout llItemType = rootView.findViewById(id);
      if (llItemType == null) {
        break missingId;
      }

      // Unlike the other ids here, this one is camelCase, recyclerViewInner, so the id in the
      // layout must keep exactly that spelling or bind throws.
      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = rootView.findViewById(id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.tv_be_user;
      TextView tvBeUser = rootView.findViewById(id);
      if (tvBeUser == null) {
        break missingId;
      }

      id = R.id.tv_be_user_name;
      TextView tvBeUserName = rootView.findViewById(id);
      if (tvBeUserName == null) {
        break missingId;
      }

      id = R.id.tv_item_labor_name;
      TextView tvItemLaborName = rootView.findViewById(id);
      if (tvItemLaborName == null) {
        break missingId;
      }

      id = R.id.tv_item_manager_name;
      TextView tvItemManagerName = rootView.findViewById(id);
      if (tvItemManagerName == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = rootView.findViewById(id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_project_name;
      TextView tvItemProjectName = rootView.findViewById(id);
      if (tvItemProjectName == null) {
        break missingId;
      }

      id = R.id.tv_item_reward_time;
      TextView tvItemRewardTime = rootView.findViewById(id);
      if (tvItemRewardTime == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      id = R.id.tv_item_title_cause;
      TextView tvItemTitleCause = rootView.findViewById(id);
      if (tvItemTitleCause == null) {
        break missingId;
      }

      id = R.id.tv_item_title_price;
      TextView tvItemTitlePrice = rootView.findViewById(id);
      if (tvItemTitlePrice == null) {
        break missingId;
      }

      id = R.id.tv_item_title_reward_time;
      TextView tvItemTitleRewardTime = rootView.findViewById(id);
      if (tvItemTitleRewardTime == null) {
        break missingId;
      }

      id = R.id.tv_item_type;
      TextView tvItemType = rootView.findViewById(id);
      if (tvItemType == null) {
        break missingId;
      }

      id = R.id.tv_item_user_name;
      TextView tvItemUserName = rootView.findViewById(id);
      if (tvItemUserName == null) {
        break missingId;
      }

      id = R.id.view_line_left_bottom;
      View viewLineLeftBottom = rootView.findViewById(id);
      if (viewLineLeftBottom == null) {
        break missingId;
      }

      id = R.id.view_line_left_top;
      View viewLineLeftTop = rootView.findViewById(id);
      if (viewLineLeftTop == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new WorkspaceItemCompanyLaborRewardViewBinding((ConstraintLayout) rootView,
          expandableRemake, flViewLeftTag, llItemType, recyclerViewInner, tvBeUser, tvBeUserName,
          tvItemLaborName, tvItemManagerName, tvItemName, tvItemPrice, tvItemProjectName,
          tvItemRewardTime, tvItemTime, tvItemTitleCause, tvItemTitlePrice, tvItemTitleRewardTime,
          tvItemType, tvItemUserName, viewLineLeftBottom, viewLineLeftTop);
    }
    // getResourceName gives the full name of the first missing id for the message, and it throws
    // Resources.NotFoundException itself if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
