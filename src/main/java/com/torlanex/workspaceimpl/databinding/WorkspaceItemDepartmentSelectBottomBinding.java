/*
 * Binds a row of R.layout.workspace_item_department_select_bottom: a JGJUIFrameLayout named
 * flDelete, a department name and a bottom divider. Both inflate overloads end in bind, which
 * looks up the three children in order and throws a NullPointerException naming the first missing
 * id. The root is cast to ConstraintLayout only when the binding is built.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.layout.JGJUIFrameLayout;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemDepartmentSelectBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final JGJUIFrameLayout flDelete;

  @NonNull
  public final AppCompatTextView tvItemDepartName;

  @NonNull
  public final View viewBottomDiver;

  private WorkspaceItemDepartmentSelectBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull JGJUIFrameLayout flDelete, @NonNull AppCompatTextView tvItemDepartName,
      @NonNull View viewBottomDiver) {
    this.rootView = rootView;
    this.flDelete = flDelete;
    this.tvItemDepartName = tvItemDepartName;
    this.viewBottomDiver = viewBottomDiver;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemDepartmentSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemDepartmentSelectBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_item_department_select_bottom, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root of a type other than ConstraintLayout passes the lookups and then throws
   * ClassCastException at construction.
   */
  @NonNull
  public static WorkspaceItemDepartmentSelectBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.fl_delete;
      JGJUIFrameLayout flDelete = rootView.findViewById(id);
      if (flDelete == null) {
        break missingId;
      }

      // If both tv_item_depart_name and view_bottom_diver are missing, only tv_item_depart_name is
      // reported, since checks stop at the first gap.
      id = R.id.tv_item_depart_name;
      AppCompatTextView tvItemDepartName = rootView.findViewById(id);
      if (tvItemDepartName == null) {
        break missingId;
      }

      id = R.id.view_bottom_diver;
      View viewBottomDiver = rootView.findViewById(id);
      if (viewBottomDiver == null) {
        break missingId;
      }

      return new WorkspaceItemDepartmentSelectBottomBinding((ConstraintLayout) rootView, flDelete,
          tvItemDepartName, viewBottomDiver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
