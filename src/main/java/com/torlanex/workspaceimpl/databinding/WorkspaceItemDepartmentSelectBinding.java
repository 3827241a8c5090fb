/*
 * Binds the department select row: a checkbox icon, a department name, a DrawableSizeTextView
 * named tvNextLevel, a LinearLayout named flGroupTemp and two divider views. Inflation goes
 * through R.layout.workspace_item_department_select and then bind. bind casts the root to
 * ConstraintLayout, stores it as clItemDepartment, and looks up six children in a fixed order,
 * throwing on the first that is absent. rootView and clItemDepartment therefore refer to one view.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.textview.DrawableSizeTextView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemDepartmentSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, cast in bind rather than found by id; it is the object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout clItemDepartment;

  @NonNull
  public final LinearLayout flGroupTemp;

  @NonNull
  public final AppCompatImageView ivCheckbox;

  @NonNull
  public final AppCompatTextView tvItemDepartName;

  @NonNull
  public final DrawableSizeTextView tvNextLevel;

  @NonNull
  public final View viewBottomDiver;

  @NonNull
  public final View viewLine;

  private WorkspaceItemDepartmentSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDepartment, @NonNull LinearLayout flGroupTemp,
      @NonNull AppCompatImageView ivCheckbox, @NonNull AppCompatTextView tvItemDepartName,
      @NonNull DrawableSizeTextView tvNextLevel, @NonNull View viewBottomDiver,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clItemDepartment = clItemDepartment;
    this.flGroupTemp = flGroupTemp;
    this.ivCheckbox = ivCheckbox;
    this.tvItemDepartName = tvItemDepartName;
    this.tvNextLevel = tvNextLevel;
    this.viewBottomDiver = viewBottomDiver;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes yield no LayoutParams and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemDepartmentSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root. With attach set to true the
    // inflater would return parent instead, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.workspace_item_department_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemDepartmentSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast runs first, so a root of another type throws ClassCastException before any
      // lookup.
      ConstraintLayout clItemDepartment = (ConstraintLayout) rootView;

      id = R.id.fl_group_temp;
      LinearLayout flGroupTemp = rootView.findViewById(id);
      if (flGroupTemp == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      AppCompatImageView ivCheckbox = rootView.findViewById(id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_item_depart_name;
      AppCompatTextView tvItemDepartName = rootView.findViewById(id);
      if (tvItemDepartName == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared DrawableSizeTextView on assignment, so a
      // view of another class at this id throws ClassCastException rather than the missing-view
      // message.
      id = R.id.tv_next_level;
      DrawableSizeTextView tvNextLevel = rootView.findViewById(id);
      if (tvNextLevel == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed.
      return new WorkspaceItemDepartmentSelectBinding((ConstraintLayout) rootView,
          clItemDepartment, flGroupTemp, ivCheckbox, tvItemDepartName, tvNextLevel,
          viewBottomDiver, viewLine);
    }
    // Resolves the integer id to a readable name such as "com.torlanex.workspaceimpl:id/view_line"
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
