/*
 * Binds a top-level module row: two image views, a LinearLayout container and a text view under a
 * ConstraintLayout root. Inflation routes through bind, which checks each id in turn. It either
 * builds the object or throws a NullPointerException naming the first absent id.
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

public final class WorkspaceItemCommonModulesTopLevelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivExpandBtn;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final LinearLayout llChildren;

  @NonNull
  public final TextView tvName;

  /**
   * Private; bind is the only caller, after all four lookups succeed.
   */
  private WorkspaceItemCommonModulesTopLevelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivExpandBtn, @NonNull AppCompatImageView ivSelect,
      @NonNull LinearLayout llChildren, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivExpandBtn = ivExpandBtn;
    this.ivSelect = ivSelect;
    this.llChildren = llChildren;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCommonModulesTopLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCommonModulesTopLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to produce LayoutParams for the root; attaching happens separately
    // below.
    View root = inflater.inflate(R.layout.workspace_item_common_modules_top_level, parent, false);
    // Calls addView on parent, so parent may be null only when this flag is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCommonModulesTopLevelBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that lookup's id, so the
    // throw below names it.
    missingId: {
      id = R.id.iv_expand_btn;
      AppCompatImageView ivExpandBtn = rootView.findViewById(id);
      if (ivExpandBtn == null) {
        break missingId;
      }

      id = R.id.iv_select;
      AppCompatImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_children;
      LinearLayout llChildren = rootView.findViewById(id);
      if (llChildren == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike the member rows, the root has no separate public field; it is reachable only
      // through getRoot.
      return new WorkspaceItemCommonModulesTopLevelBinding((ConstraintLayout) rootView, ivExpandBtn,
          ivSelect, llChildren, tvName);
    }
    // For example, if llChildren is not found, the message names the resource ending in
    // id/ll_children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
