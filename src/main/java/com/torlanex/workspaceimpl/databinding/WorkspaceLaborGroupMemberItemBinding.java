/*
 * Wraps one inflated labor group member row, a ConstraintLayout root with thirteen child
 * references. These include several text views, two tag text views of a custom type, a linear
 * container and three elements declared only as plain View. inflate builds the row and passes it
 * to bind, and bind checks every id in a fixed order. It returns the wrapper only when all of them
 * are present; otherwise it throws a NullPointerException naming the first absent id. Callers then
 * read the public final fields to populate or toggle the row.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUITextView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceLaborGroupMemberItemBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers can use ConstraintLayout methods
   * without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llLaborMemberItemDeal;

  @NonNull
  public final TextView tvLaborGroupMemberAge;

  @NonNull
  public final TextView tvLaborGroupMemberType;

  @NonNull
  public final TextView tvLaborMemberItemDelete;

  @NonNull
  public final TextView tvLaborMemberItemJoinOrExit;

  /**
   * This field is declared as plain View despite its prefix, so only View methods are available on
   * it, and any view class under this id is accepted.
   */
  @NonNull
  public final View tvLaborMemberItemLine;

  @NonNull
  public final TextView tvLaborMemberItemName;

  @NonNull
  public final TextView tvLaborMemberItemRealName;

  @NonNull
  public final TextView tvLaborMemberItemRole;

  @NonNull
  public final JGJUITextView tvTagJoin;

  @NonNull
  public final JGJUITextView tvTagRealName;

  /**
   * This field and viewTagLine are plain View, so their lookups can fail only by absence and never
   * by a type mismatch.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTagLine;

  /**
   * The constructor is private, and all fourteen references are checked as non-null by bind before
   * it runs.
   */
  private WorkspaceLaborGroupMemberItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llLaborMemberItemDeal, @NonNull TextView tvLaborGroupMemberAge,
      @NonNull TextView tvLaborGroupMemberType, @NonNull TextView tvLaborMemberItemDelete,
      @NonNull TextView tvLaborMemberItemJoinOrExit, @NonNull View tvLaborMemberItemLine,
      @NonNull TextView tvLaborMemberItemName, @NonNull TextView tvLaborMemberItemRealName,
      @NonNull TextView tvLaborMemberItemRole, @NonNull JGJUITextView tvTagJoin,
      @NonNull JGJUITextView tvTagRealName, @NonNull View viewLine, @NonNull View viewTagLine) {
    this.rootView = rootView;
    this.llLaborMemberItemDeal = llLaborMemberItemDeal;
    this.tvLaborGroupMemberAge = tvLaborGroupMemberAge;
    this.tvLaborGroupMemberType = tvLaborGroupMemberType;
    this.tvLaborMemberItemDelete = tvLaborMemberItemDelete;
    this.tvLaborMemberItemJoinOrExit = tvLaborMemberItemJoinOrExit;
    this.tvLaborMemberItemLine = tvLaborMemberItemLine;
    this.tvLaborMemberItemName = tvLaborMemberItemName;
    this.tvLaborMemberItemRealName = tvLaborMemberItemRealName;
    this.tvLaborMemberItemRole = tvLaborMemberItemRole;
    this.tvTagJoin = tvTagJoin;
    this.tvTagRealName = tvTagRealName;
    this.viewLine = viewLine;
    this.viewTagLine = viewTagLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLaborGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLaborGroupMemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps attachment optional. A null
    // parent is allowed only while attachToParent is false.
    View root = inflater.inflate(R.layout.workspace_labor_group_member_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLaborGroupMemberItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block collects the non-null exit in the return at its end, and every break falls
    // through to the throw after it.
    missingId: {
      id = R.id.ll_labor_member_item_deal;
      // For typed fields, the generic lookup casts to the declared class, so a wrong view class
      // under this id throws ClassCastException rather than reaching the missing-id report.
      LinearLayout llLaborMemberItemDeal = rootView.findViewById(id);
      if (llLaborMemberItemDeal == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_member_age;
      TextView tvLaborGroupMemberAge = rootView.findViewById(id);
      if (tvLaborGroupMemberAge == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_member_type;
      TextView tvLaborGroupMemberType = rootView.findViewById(id);
      if (tvLaborGroupMemberType == null) {
        break missingId;
      }

      id = R.id.tv_labor_member_item_delete;
      TextView tvLaborMemberItemDelete = rootView.findViewById(id);
      if (tvLaborMemberItemDelete == null) {
        break missingId;
      }

      id = R.id.tv_labor_member_item_join_or_exit;
      TextView tvLaborMemberItemJoinOrExit = rootView.findViewById(id);
      if (tvLaborMemberItemJoinOrExit == null) {
        break missingId;
      }

      id = R.id.tv_labor_member_item_line;
      View tvLaborMemberItemLine = rootView.findViewById(id);
      if (tvLaborMemberItemLine == null) {
        break missingId;
      }

      id = R.id.tv_labor_member_item_name;
      TextView tvLaborMemberItemName = rootView.findViewById(id);
      if (tvLaborMemberItemName == null) {
        break missingId;
      }

      id = R.id.tv_labor_member_item_real_name;
      TextView tvLaborMemberItemRealName = rootView.findViewById(id);
      if (tvLaborMemberItemRealName == null) {
        break missingId;
      }

      id = R.id.tv_labor_member_item_role;
      TextView tvLaborMemberItemRole = rootView.findViewById(id);
      if (tvLaborMemberItemRole == null) {
        break missingId;
      }

      id = R.id.tv_tag_join;
      // Both tag views must be the custom text view type. A plain TextView under either id fails
      // the cast at this assignment.
      JGJUITextView tvTagJoin = rootView.findViewById(id);
      if (tvTagJoin == null) {
        break missingId;
      }

      id = R.id.tv_tag_real_name;
      JGJUITextView tvTagRealName = rootView.findViewById(id);
      if (tvTagRealName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // This is the last lookup. Example: if view_line and view_tag_line are both absent, the
      // break happens at view_line, so only that id is reported.
      id = R.id.view_tag_line;
      View viewTagLine = rootView.findViewById(id);
      if (viewTagLine == null) {
        break missingId;
      }

      // If the row's top element is not a ConstraintLayout, this cast throws ClassCastException,
      // and that happens only after all thirteen lookups have succeeded.
      return new WorkspaceLaborGroupMemberItemBinding((ConstraintLayout) rootView,
          llLaborMemberItemDeal, tvLaborGroupMemberAge, tvLaborGroupMemberType,
          tvLaborMemberItemDelete, tvLaborMemberItemJoinOrExit, tvLaborMemberItemLine,
          tvLaborMemberItemName, tvLaborMemberItemRealName, tvLaborMemberItemRole, tvTagJoin,
          tvTagRealName, viewLine, viewTagLine);
    }
    // The integer id is resolved to its resource name here, which is the only place the resources
    // are used.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
