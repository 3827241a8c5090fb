/*
 * Binds the department level row, whose root LinearLayout also serves as the item field and holds
 * an enter icon and a name label. The inflate overloads create it from
 * R.layout.workspace_item_department_level and hand the root to bind. bind casts the root, then
 * checks the two children, throwing with the name of the first missing one.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemDepartmentLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final TextView tvName;

  private WorkspaceItemDepartmentLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout item, @NonNull ImageView ivEnter, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.item = item;
    this.ivEnter = ivEnter;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemDepartmentLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemDepartmentLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.workspace_item_department_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemDepartmentLevelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root of another type throws ClassCastException even when both
      // children exist; item and rootView hold the same object.
      LinearLayout item = (LinearLayout) rootView;

      // With both iv_enter and tv_name missing, the message names iv_enter, which is checked
      // first.
      id = R.id.iv_enter;
      ImageView ivEnter = rootView.findViewById(id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new WorkspaceItemDepartmentLevelBinding((LinearLayout) rootView, item, ivEnter,
          tvName);
    }
    // id still holds the last resource tried, e.g. tv_name when only the label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
