/*
 * Binds a labor comment row: ten views under a ConstraintLayout root. They include an
 * ExpandableTextView, a JGJUIFrameLayout, a flow layout, a RecyclerView, four text views and two
 * plain Views. Both inflate overloads end in bind, which resolves the ids in declared order and
 * returns the binding only when all ten are found. Otherwise bind throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.scaffold.widget.ExpandableTextView;
import com.torlanex.scaffold.widget.ScaffoldFlowLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemCompanyLaborCommentViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ExpandableTextView expandableRemake;

  @NonNull
  public final JGJUIFrameLayout flViewLeftTag;

  @NonNull
  public final ScaffoldFlowLayout flowItemComment;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, so the caller must
   * supply them before the list shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewInner;

  @NonNull
  public final TextView tvItemLabor;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemProject;

  @NonNull
  public final TextView tvItemTime;

  @NonNull
  public final View viewLineLeftBottom;

  @NonNull
  public final View viewLineLeftTop;

  /**
   * Private; bind is the only caller, and it passes views that were each checked for null.
   */
  private WorkspaceItemCompanyLaborCommentViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableTextView expandableRemake, @NonNull JGJUIFrameLayout flViewLeftTag,
      @NonNull ScaffoldFlowLayout flowItemComment, @NonNull RecyclerView recyclerViewInner,
      @NonNull TextView tvItemLabor, @NonNull TextView tvItemName, @NonNull TextView tvItemProject,
      @NonNull TextView tvItemTime, @NonNull View viewLineLeftBottom, @NonNull View viewLineLeftTop) {
    this.rootView = rootView;
    this.expandableRemake = expandableRemake;
    this.flViewLeftTag = flViewLeftTag;
    this.flowItemComment = flowItemComment;
    this.recyclerViewInner = recyclerViewInner;
    this.tvItemLabor = tvItemLabor;
    this.tvItemName = tvItemName;
    this.tvItemProject = tvItemProject;
    this.tvItemTime = tvItemTime;
    this.viewLineLeftBottom = viewLineLeftBottom;
    this.viewLineLeftTop = viewLineLeftTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCompanyLaborCommentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborCommentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but not attaching means the return value is always this row's root, never the
    // parent.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_comment_view, parent, false);
    // addView is called on parent here, so a null parent is allowed only while this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborCommentViewBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so a break leaves it on the id that came back null.
    int id;
    // Checks run top to bottom, and the first missing id stops the chain. If expandable_remake is
    // absent, no later id is looked up.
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

      id = R.id.flow_item_comment;
      ScaffoldFlowLayout flowItemComment = rootView.findViewById(id);
      if (flowItemComment == null) {
        break missingId;
      }

      id = R.id.recyclerViewInner;
      RecyclerView recyclerViewInner = rootView.findViewById(id);
      if (recyclerViewInner == null) {
        break missingId;
      }

      id = R.id.tv_item_labor;
      TextView tvItemLabor = rootView.findViewById(id);
      if (tvItemLabor == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_project;
      TextView tvItemProject = rootView.findViewById(id);
      if (tvItemProject == null) {
        break missingId;
      }

      id = R.id.tv_item_time;
      TextView tvItemTime = rootView.findViewById(id);
      if (tvItemTime == null) {
        break missingId;
      }

      // Requested as a plain View, so any view class under this id is accepted.
      id = R.id.view_line_left_bottom;
      View viewLineLeftBottom = rootView.findViewById(id);
      if (viewLineLeftBottom == null) {
        break missingId;
      }

      // Also a plain View; only its presence is checked, not its class.
      id = R.id.view_line_left_top;
      View viewLineLeftTop = rootView.findViewById(id);
      if (viewLineLeftTop == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only at construction, so a root of another class
      // fails with ClassCastException after all ten lookups.
      return new WorkspaceItemCompanyLaborCommentViewBinding((ConstraintLayout) rootView,
          expandableRemake, flViewLeftTag, flowItemComment, recyclerViewInner, tvItemLabor,
          tvItemName, tvItemProject, tvItemTime, viewLineLeftBottom, viewLineLeftTop);
    }
    // For example, if every id up to tv_item_time is found but view_line_left_bottom is not, the
    // message names the resource ending in id/view_line_left_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
