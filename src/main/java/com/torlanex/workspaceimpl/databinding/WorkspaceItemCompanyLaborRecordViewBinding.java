/*
 * Binds the views of the labor-record item layout to typed final fields, so callers can reach each
 * child without their own findViewById calls. Both inflate overloads build the layout and then
 * pass its root to bind, and bind also accepts a root inflated elsewhere. bind looks up each
 * required child by id in a fixed order and passes all of them to the private constructor. If any
 * child is absent it throws, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.workspaceimpl.R;

/**
 * The constructor is private, so instances come only from bind, and every public field refers to a
 * view that was found under the root at bind time.
 */
public final class WorkspaceItemCompanyLaborRecordViewBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to ConstraintLayout; getRoot hands it out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JGJUIFrameLayout flViewLeftTag;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final LinearLayout llItemOuter;

  @NonNull
  public final TextView tvItemEnterUser;

  @NonNull
  public final TextView tvItemLabor;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemOuterUser;

  @NonNull
  public final TextView tvItemProject;

  @NonNull
  public final TextView tvItemStatusEnd;

  @NonNull
  public final TextView tvItemStatusStart;

  @NonNull
  public final TextView tvItemTimeEnd;

  @NonNull
  public final TextView tvItemTimeStart;

  @NonNull
  public final TextView tvItemWorktype;

  @NonNull
  public final View viewLineItemOuter;

  @NonNull
  public final View viewLineLeftBottom;

  @NonNull
  public final View viewLineLeftTop;

  /**
   * Stores the root and sixteen children without checking them, because bind has already rejected
   * any null before calling this.
   */
  private WorkspaceItemCompanyLaborRecordViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull JGJUIFrameLayout flViewLeftTag, @NonNull AppCompatImageView ivItemArrow,
      @NonNull LinearLayout llItemOuter, @NonNull TextView tvItemEnterUser,
      @NonNull TextView tvItemLabor, @NonNull TextView tvItemName, @NonNull TextView tvItemOuterUser,
      @NonNull TextView tvItemProject, @NonNull TextView tvItemStatusEnd,
      @NonNull TextView tvItemStatusStart, @NonNull TextView tvItemTimeEnd,
      @NonNull TextView tvItemTimeStart, @NonNull TextView tvItemWorktype,
      @NonNull View viewLineItemOuter, @NonNull View viewLineLeftBottom,
      @NonNull View viewLineLeftTop) {
    this.rootView = rootView;
    this.flViewLeftTag = flViewLeftTag;
    this.ivItemArrow = ivItemArrow;
    this.llItemOuter = llItemOuter;
    this.tvItemEnterUser = tvItemEnterUser;
    this.tvItemLabor = tvItemLabor;
    this.tvItemName = tvItemName;
    this.tvItemOuterUser = tvItemOuterUser;
    this.tvItemProject = tvItemProject;
    this.tvItemStatusEnd = tvItemStatusEnd;
    this.tvItemStatusStart = tvItemStatusStart;
    this.tvItemTimeEnd = tvItemTimeEnd;
    this.tvItemTimeStart = tvItemTimeStart;
    this.tvItemWorktype = tvItemWorktype;
    this.viewLineItemOuter = viewLineItemOuter;
    this.viewLineLeftBottom = viewLineLeftBottom;
    this.viewLineLeftTop = viewLineLeftTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), so the root gets no layout params from any parent.
   */
  @NonNull
  public static WorkspaceItemCompanyLaborRecordViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attachToRoot stays false so the call returns the layout's own root rather than the parent.
    // Attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.workspace_item_company_labor_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already sit in the parent.
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCompanyLaborRecordViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id into id before the lookup, and the first null breaks out of this
    // labeled block, so id names exactly the first missing view in this order. Example: if
    // fl_view_left_tag is found but iv_item_arrow is not, id holds R.id.iv_item_arrow at the break
    // and the later ids are never tried.
    missingId: {
      id = R.id.fl_view_left_tag;
      JGJUIFrameLayout flViewLeftTag = rootView.findViewById(id);
      if (flViewLeftTag == null) {
        break missingId;
      }

      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = rootView.findViewById(id);
      if (ivItemArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_outer;
      LinearLayout llItemOuter = rootView.findViewById(id);
      if (llItemOuter == null) {
        break missingId;
      }

      id = R.id.tv_item_enter_user;
      TextView tvItemEnterUser = rootView.findViewById(id);
      if (tvItemEnterUser == null) {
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

      id = R.id.tv_item_outer_user;
      TextView tvItemOuterUser = rootView.findViewById(id);
      if (tvItemOuterUser == null) {
        break missingId;
      }

      id = R.id.tv_item_project;
      TextView tvItemProject = rootView.findViewById(id);
      if (tvItemProject == null) {
        break missingId;
      }

      id = R.id.tv_item_status_end;
      TextView tvItemStatusEnd = rootView.findViewById(id);
      if (tvItemStatusEnd == null) {
        break missingId;
      }

      id = R.id.tv_item_status_start;
      TextView tvItemStatusStart = rootView.findViewById(id);
      if (tvItemStatusStart == null) {
        break missingId;
      }

      id = R.id.tv_item_time_end;
      TextView tvItemTimeEnd = rootView.findViewById(id);
      if (tvItemTimeEnd == null) {
        break missingId;
      }

      id = R.id.tv_item_time_start;
      TextView tvItemTimeStart = rootView.findViewById(id);
      if (tvItemTimeStart == null) {
        break missingId;
      }

      id = R.id.tv_item_worktype;
      TextView tvItemWorktype = rootView.findViewById(id);
      if (tvItemWorktype == null) {
        break missingId;
      }

      id = R.id.view_line_item_outer;
      View viewLineItemOuter = rootView.findViewById(id);
      if (viewLineItemOuter == null) {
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

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new WorkspaceItemCompanyLaborRecordViewBinding((ConstraintLayout) rootView,
          flViewLeftTag, ivItemArrow, llItemOuter, tvItemEnterUser, tvItemLabor, tvItemName,
          tvItemOuterUser, tvItemProject, tvItemStatusEnd, tvItemStatusStart, tvItemTimeEnd,
          tvItemTimeStart, tvItemWorktype, viewLineItemOuter, viewLineLeftBottom, viewLineLeftTop);
    }
    // Turns the numeric id into its full resource name for the message; getResourceName itself
    // throws Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
