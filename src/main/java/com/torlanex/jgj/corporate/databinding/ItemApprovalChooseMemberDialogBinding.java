/*
 * Collects the views of the item_approval_choose_member_dialog layout, seven children under a
 * ConstraintLayout root, into one holder with final fields. An instance comes from inflate, which
 * builds the tree and calls bind, or from bind called directly on an existing tree. bind looks up
 * iv_avatar, iv_not_register, iv_role, space, tv_delete, tv_phone and tv_real_name in that order.
 * It throws on the first one it cannot find, so a partly bound instance never exists.
 */
package com.torlanex.jgj.corporate.databinding;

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

import com.dortario.widget.RoundeImageHashCodeTextLayout;
import com.torlanex.jgj.corporate.R;

public final class ItemApprovalChooseMemberDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundeImageHashCodeTextLayout ivAvatar;

  @NonNull
  public final ImageView ivNotRegister;

  @NonNull
  public final ImageView ivRole;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRealName;

  /**
   * Private so that only bind, after its null checks, can create an instance; that is what backs
   * the NonNull annotations on the fields.
   */
  private ItemApprovalChooseMemberDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundeImageHashCodeTextLayout ivAvatar, @NonNull ImageView ivNotRegister,
      @NonNull ImageView ivRole, @NonNull Space space, @NonNull TextView tvDelete,
      @NonNull TextView tvPhone, @NonNull TextView tvRealName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivNotRegister = ivNotRegister;
    this.ivRole = ivRole;
    this.space = space;
    this.tvDelete = tvDelete;
    this.tvPhone = tvPhone;
    this.tvRealName = tvRealName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApprovalChooseMemberDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApprovalChooseMemberDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it is used only to resolve layout params during inflation; whether
    // it receives the view is decided by attachToParent below.
    View root = inflater.inflate(R.layout.item_approval_choose_member_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApprovalChooseMemberDialogBinding bind(@NonNull View rootView) {
    // Every required view must be found; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      RoundeImageHashCodeTextLayout ivAvatar = rootView.findViewById(id);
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

      // The Space is still a required view here; removing it from the layout would make bind throw
      // even though a Space draws nothing.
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

      // Arguments follow the constructor's parameter order; the root cast requires the layout's
      // top element to be a ConstraintLayout.
      return new ItemApprovalChooseMemberDialogBinding((ConstraintLayout) rootView, ivAvatar,
          ivNotRegister, ivRole, space, tvDelete, tvPhone, tvRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
