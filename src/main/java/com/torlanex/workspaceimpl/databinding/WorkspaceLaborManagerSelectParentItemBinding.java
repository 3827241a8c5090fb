/*
 * Binds one row of a parent-selection list. The row holds a constraint-layout container, a choose
 * icon, a select icon, a divider view, another plain view, and two text views for a manager name
 * and a group ID. The inflate overloads build the row from its layout resource and delegate to
 * bind. Bind looks up all seven children by ID and throws a NullPointerException naming the first
 * one absent. Unlike the labor-manager row binding, it has no nested list.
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

import com.torlanex.workspaceimpl.R;

public final class WorkspaceLaborManagerSelectParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conLaborItemRoot;

  @NonNull
  public final AppCompatImageView ivLaborManagerChoose;

  @NonNull
  public final AppCompatImageView ivLaborManagerSelect;

  /**
   * Declared as plain View, so bind accepts any view class carrying this ID; viewIv below is the
   * same.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView tvLaborGroupId;

  @NonNull
  public final TextView tvLaborManagerName;

  @NonNull
  public final View viewIv;

  private WorkspaceLaborManagerSelectParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout conLaborItemRoot, @NonNull AppCompatImageView ivLaborManagerChoose,
      @NonNull AppCompatImageView ivLaborManagerSelect, @NonNull View lineView,
      @NonNull TextView tvLaborGroupId, @NonNull TextView tvLaborManagerName,
      @NonNull View viewIv) {
    this.rootView = rootView;
    this.conLaborItemRoot = conLaborItemRoot;
    this.ivLaborManagerChoose = ivLaborManagerChoose;
    this.ivLaborManagerSelect = ivLaborManagerSelect;
    this.lineView = lineView;
    this.tvLaborGroupId = tvLaborGroupId;
    this.tvLaborManagerName = tvLaborManagerName;
    this.viewIv = viewIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceLaborManagerSelectParentItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceLaborManagerSelectParentItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_labor_manager_select_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceLaborManagerSelectParentItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. Because
    // the lookups run in declaration order, only the first missing view is reported.
    missingId: {
      id = R.id.con_labor_item_root;
      ConstraintLayout conLaborItemRoot = rootView.findViewById(id);
      if (conLaborItemRoot == null) {
        break missingId;
      }

      id = R.id.iv_labor_manager_choose;
      AppCompatImageView ivLaborManagerChoose = rootView.findViewById(id);
      if (ivLaborManagerChoose == null) {
        break missingId;
      }

      id = R.id.iv_labor_manager_select;
      AppCompatImageView ivLaborManagerSelect = rootView.findViewById(id);
      if (ivLaborManagerSelect == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.tv_labor_group_id;
      TextView tvLaborGroupId = rootView.findViewById(id);
      if (tvLaborGroupId == null) {
        break missingId;
      }

      id = R.id.tv_labor_manager_name;
      TextView tvLaborManagerName = rootView.findViewById(id);
      if (tvLaborManagerName == null) {
        break missingId;
      }

      id = R.id.view_iv;
      View viewIv = rootView.findViewById(id);
      if (viewIv == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new WorkspaceLaborManagerSelectParentItemBinding((LinearLayout) rootView,
          conLaborItemRoot, ivLaborManagerChoose, ivLaborManagerSelect, lineView, tvLaborGroupId,
          tvLaborManagerName, viewIv);
    }
    // Turns the integer ID into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
