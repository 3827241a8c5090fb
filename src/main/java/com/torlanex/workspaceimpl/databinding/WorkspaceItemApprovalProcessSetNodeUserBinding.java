/*
 * Wraps the approval-process node user layout, a ConstraintLayout holding a CardView, an
 * ImageView, a RoundImageHashCodeTextLayout and two text views. The inflate methods build the tree
 * and defer to bind. bind looks up the five children in a fixed order and either passes them to
 * the private constructor or throws a NullPointerException naming the first missing id.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

public final class WorkspaceItemApprovalProcessSetNodeUserBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the root to ConstraintLayout only after all five lookups
   * succeed, so a mismatched root type surfaces as a ClassCastException, not as the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardItemAvatar;

  @NonNull
  public final ImageView ivDeleteUserNode;

  @NonNull
  public final RoundImageHashCodeTextLayout llItemAvatar;

  @NonNull
  public final TextView tvItemDeleted;

  @NonNull
  public final TextView tvItemName;

  /**
   * Private, so instances come only from bind, with all five child fields pointing at views that
   * were found.
   */
  private WorkspaceItemApprovalProcessSetNodeUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardItemAvatar, @NonNull ImageView ivDeleteUserNode,
      @NonNull RoundImageHashCodeTextLayout llItemAvatar, @NonNull TextView tvItemDeleted,
      @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.cardItemAvatar = cardItemAvatar;
    this.ivDeleteUserNode = ivDeleteUserNode;
    this.llItemAvatar = llItemAvatar;
    this.tvItemDeleted = tvItemDeleted;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceItemApprovalProcessSetNodeUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceItemApprovalProcessSetNodeUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent.
    // Attaching, when requested, happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.workspace_item_approval_process_set_node_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceItemApprovalProcessSetNodeUserBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the id being searched for, so after a break it names the absent view. For
    // example, if iv_delete_user_node is missing, card_item_avatar is found, id becomes
    // R.id.iv_delete_user_node, and that name appears in the message.
    missingId: {
      id = R.id.card_item_avatar;
      CardView cardItemAvatar = rootView.findViewById(id);
      if (cardItemAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete_user_node;
      ImageView ivDeleteUserNode = rootView.findViewById(id);
      if (ivDeleteUserNode == null) {
        break missingId;
      }

      id = R.id.ll_item_avatar;
      RoundImageHashCodeTextLayout llItemAvatar = rootView.findViewById(id);
      if (llItemAvatar == null) {
        break missingId;
      }

      id = R.id.tv_item_deleted;
      TextView tvItemDeleted = rootView.findViewById(id);
      if (tvItemDeleted == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = rootView.findViewById(id);
      if (tvItemName == null) {
        break missingId;
      }

      return new WorkspaceItemApprovalProcessSetNodeUserBinding((ConstraintLayout) rootView,
          cardItemAvatar, ivDeleteUserNode, llItemAvatar, tvItemDeleted, tvItemName);
    }
    // Converts the last searched id into its resource name so the error identifies the view in
    // words.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
