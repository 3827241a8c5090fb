/*
 * Binds the department display row: an arrow icon, a name and a number label inside a
 * ConstraintLayout root that doubles as clItemDepartment. Inflation from
 * R.layout.workspace_item_department_show feeds bind. bind casts the root, then looks up three
 * children in order and throws with the resource name of the first missing one.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceItemDepartmentShowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItemDepartment;

  @NonNull
  public final AppCompatImageView ivItemArrow;

  @NonNull
  public final AppCompatTextView tvItemName;

  @NonNull
  public final AppCompatTextView tvItemNum;

  private WorkspaceItemDepartmentShowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemDepartment, @NonNull AppCompatImageView ivItemArrow,
      @NonNull AppCompatTextView tvItemName, @NonNull AppCompatTextView tvItemNum) {
    this.rootView = rootView;
    this.clItemDepartment = clItemDepartment;
    this.ivItemArrow = ivItemArrow;
    this.tvItemName = tvItemName;
    this.tvItemNum = tvItemNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemDepartmentShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemDepartmentShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching to a non-null parent is done
    // afterwards.
    View root = inflater.inflate(R.layout.workspace_item_department_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemDepartmentShowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a non-ConstraintLayout root throws ClassCastException first;
      // clItemDepartment and rootView are the same object.
      ConstraintLayout clItemDepartment = (ConstraintLayout) rootView;

      id = R.id.iv_item_arrow;
      AppCompatImageView ivItemArrow = rootView.findViewById(id);
      if (ivItemArrow == null) {
        break missingId;
      }

      // Order matters for the message: with tv_item_name and tv_item_num both missing,
      // tv_item_name is reported.
      id = R.id.tv_item_name;
      AppCompatTextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_item_num;
      AppCompatTextView tvItemNum = rootView.findViewById(id);
      if (tvItemNum == null) {
        break missingId;
      }

      return new WorkspaceItemDepartmentShowBinding((ConstraintLayout) rootView, clItemDepartment,
          ivItemArrow, tvItemName, tvItemNum);
    }
    // id holds the last resource assigned before the break, so the name matches the lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
