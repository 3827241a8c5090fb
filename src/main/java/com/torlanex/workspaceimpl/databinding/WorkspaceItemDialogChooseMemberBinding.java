/*
 * Binds a member row of R.layout.workspace_item_dialog_choose_member. The row holds an avatar,
 * four icons, a Space, delete and added labels, and letter, phone and name text. Both inflate
 * overloads call bind, which looks up ten children in a fixed order and stops at the first null,
 * throwing a NullPointerException with its resource name. The root is not looked up; it is cast to
 * ConstraintLayout when the binding is built and returned by getRoot.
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

public final class WorkspaceItemDialogChooseMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageHashCodeTextLayout ivAvatar;

  @NonNull
  public final ImageView ivNotRegister;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvIsAdded;

  @NonNull
  public final TextView tvLetter;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  /**
   * Private, so bind is the only way to build an instance, and every argument has passed its null
   * check.
   */
  private WorkspaceItemDialogChooseMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageHashCodeTextLayout ivAvatar, @NonNull ImageView ivNotRegister,
      @NonNull ImageView ivRole, @NonNull ImageView ivSelect, @NonNull Space space,
      @NonNull TextView tvDelete, @NonNull TextView tvIsAdded, @NonNull TextView tvLetter,
      @NonNull TextView tvPhone, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNotRegister = ivNotRegister;
    this.ivRole = ivRole;
    this.ivSelect = ivSelect;
    this.space = space;
    this.tvDelete = tvDelete;
    this.tvIsAdded = tvIsAdded;
    this.tvLetter = tvLetter;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemDialogChooseMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemDialogChooseMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false for attach keeps the return value the inflated root and lets the
    // inflater create LayoutParams for the parent's type.
    View root = inflater.inflate(R.layout.workspace_item_dialog_choose_member, parent, false);
    // parent is dereferenced here, so it must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root as well. The root must be a ConstraintLayout, which is
   * checked only by the cast after all ten lookups succeed.
   */
  @NonNull
  public static WorkspaceItemDialogChooseMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The found view is cast to RoundImageHashCodeTextLayout on assignment, so a view of another
      // class at this id throws ClassCastException instead of the missing-view message.
      RoundImageHashCodeTextLayout ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_not_register;
      ImageView ivNotRegister = rootView.findViewById(id);
      if (ivNotRegister == null) {
        break missingId;
      }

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

      // Even the Space is required: a layout without it fails bind just like one missing a text
      // view.
      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_isAdded;
      TextView tvIsAdded = rootView.findViewById(id);
      if (tvIsAdded == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = rootView.findViewById(id);
      if (tvLetter == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      return new WorkspaceItemDialogChooseMemberBinding((ConstraintLayout) rootView, ivAvatar,
          ivNotRegister, ivRole, ivSelect, space, tvDelete, tvIsAdded, tvLetter, tvPhone,
          tvRealName);
    }
    // e.g. "com.torlanex.workspaceimpl:id/tv_isAdded" when the added label is absent. The entry keeps
    // the id's own casing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
