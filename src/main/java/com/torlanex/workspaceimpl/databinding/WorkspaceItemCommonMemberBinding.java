/*
 * Wraps the common member row layout, a ConstraintLayout root with two image views, a
 * RoundImageHashCodeTextLayout, a Space, four text views and a plain view. The inflate methods
 * build the tree and call bind. bind looks up the nine children by id in a fixed order, and the
 * private constructor stores them with the root in public final fields. bind either returns a
 * fully populated instance or throws a NullPointerException naming the first id it could not find.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemCommonMemberBinding implements ViewBinding {
  /**
   * Reached through getRoot. It is cast to ConstraintLayout only after all nine lookups pass.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundImageHashCodeTextLayout roundImageHashText;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final View viewLine;

  /**
   * Private, so every instance comes from bind and holds only views that were actually found.
   */
  private WorkspaceItemCommonMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRole, @NonNull ImageView ivSelect,
      @NonNull RoundImageHashCodeTextLayout roundImageHashText, @NonNull Space space,
      @NonNull TextView tvDepartment, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvRole, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivRole = ivRole;
    this.ivSelect = ivSelect;
    this.roundImageHashText = roundImageHashText;
    this.space = space;
    this.tvDepartment = tvDepartment;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvRole = tvRole;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemCommonMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the root's layout_ attributes are not applied
    // during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemCommonMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is this layout's root rather than parent. parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.workspace_item_common_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemCommonMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Each lookup records its id first, so a break leaves id naming the absent view. For example,
    // if tv_role is missing, the seven lookups before it pass, id becomes R.id.tv_role, and the
    // message names id/tv_role.
    missingId: {
      id = R.id.iv_role;
      ImageView ivRole = rootView.findViewById(id);
      if (ivRole == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.roundImageHashText;
      RoundImageHashCodeTextLayout roundImageHashText = rootView.findViewById(id);
      if (roundImageHashText == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_department;
      TextView tvDepartment = rootView.findViewById(id);
      if (tvDepartment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = rootView.findViewById(id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all nine views were found. A root of another type would throw
      // ClassCastException here.
      return new WorkspaceItemCommonMemberBinding((ConstraintLayout) rootView, ivRole, ivSelect,
          roundImageHashText, space, tvDepartment, tvName, tvPhone, tvRole, viewLine);
    }
    // Turns the id of the view that was not found into its resource name, so the failure
    // identifies it by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
