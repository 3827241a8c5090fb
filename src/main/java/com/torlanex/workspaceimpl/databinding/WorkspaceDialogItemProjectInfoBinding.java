/*
 * Binds workspace_dialog_item_project_info, a ConstraintLayout row with a name, a status image,
 * edit and delete texts, the ivGou image and a Barrier. inflate turns the layout into views, and
 * bind resolves all six children by id. It stops at the first missing one with a
 * NullPointerException naming it. The binding only holds references; it sets no listeners or text.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogItemProjectInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView ivGou;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvEditItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView tvStatus;

  private WorkspaceDialogItemProjectInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatImageView ivGou, @NonNull TextView tvDeleteItem,
      @NonNull TextView tvEditItem, @NonNull TextView tvName, @NonNull ImageView tvStatus) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.ivGou = ivGou;
    this.tvDeleteItem = tvDeleteItem;
    this.tvEditItem = tvEditItem;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDialogItemProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, where true needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_dialog_item_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDialogItemProjectInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go barrier, ivGou, tvDeleteItem, tvEditItem, tvName, tvStatus. If tvName is absent,
    // id is R.id.tv_name at the break and tvStatus is never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.iv_gou;
      AppCompatImageView ivGou = rootView.findViewById(id);
      if (ivGou == null) {
        break missingId;
      }

      id = R.id.tv_delete_item;
      TextView tvDeleteItem = rootView.findViewById(id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tv_edit_item;
      TextView tvEditItem = rootView.findViewById(id);
      if (tvEditItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      ImageView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new WorkspaceDialogItemProjectInfoBinding((ConstraintLayout) rootView, barrier, ivGou,
          tvDeleteItem, tvEditItem, tvName, tvStatus);
    }
    // Resolves the int id to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
