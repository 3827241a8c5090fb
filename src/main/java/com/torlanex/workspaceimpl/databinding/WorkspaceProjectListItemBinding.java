/*
 * Binds the workspace_project_list_item layout to typed fields. inflate builds the view tree from
 * the layout resource, bind finds its five required children by id, and the private constructor
 * stores them together with the LinearLayout root. A missing child stops bind with a
 * NullPointerException naming the first absent id in lookup order, so callers never receive a
 * partly filled instance.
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
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldAvatarView;
import com.torlanex.workspaceimpl.R;

/**
 * 项目列表 - item
 */
public final class WorkspaceProjectListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomDesc;

  @NonNull
  public final AppCompatImageView imgQrRight;

  @NonNull
  public final ScaffoldAvatarView teamHeads;

  @NonNull
  public final TextView tvPersonCount;

  @NonNull
  public final TextView txtGroupName;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private WorkspaceProjectListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView bottomDesc, @NonNull AppCompatImageView imgQrRight,
      @NonNull ScaffoldAvatarView teamHeads, @NonNull TextView tvPersonCount,
      @NonNull TextView txtGroupName) {
    this.rootView = rootView;
    this.bottomDesc = bottomDesc;
    this.imgQrRight = imgQrRight;
    this.teamHeads = teamHeads;
    this.tvPersonCount = tvPersonCount;
    this.txtGroupName = txtGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceProjectListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceProjectListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout's root; parent, when given, only supplies layout
    // params.
    View root = inflater.inflate(R.layout.workspace_project_list_item, parent, false);
    // parent must be non-null here, because addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceProjectListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checked in the order bottomDesc, img_qr_right, teamHeads, tv_person_count, txt_group_name;
    // if teamHeads and txt_group_name are both missing, the message names teamHeads.
    missingId: {
      id = R.id.bottomDesc;
      TextView bottomDesc = rootView.findViewById(id);
      if (bottomDesc == null) {
        break missingId;
      }

      id = R.id.img_qr_right;
      AppCompatImageView imgQrRight = rootView.findViewById(id);
      if (imgQrRight == null) {
        break missingId;
      }

      id = R.id.teamHeads;
      ScaffoldAvatarView teamHeads = rootView.findViewById(id);
      if (teamHeads == null) {
        break missingId;
      }

      id = R.id.tv_person_count;
      TextView tvPersonCount = rootView.findViewById(id);
      if (tvPersonCount == null) {
        break missingId;
      }

      id = R.id.txt_group_name;
      TextView txtGroupName = rootView.findViewById(id);
      if (txtGroupName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, else ClassCastException.
      return new WorkspaceProjectListItemBinding((LinearLayout) rootView, bottomDesc, imgQrRight,
          teamHeads, tvPersonCount, txtGroupName);
    }
    // Reached only through a break; id still holds the failed lookup, turned into a readable
    // resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
