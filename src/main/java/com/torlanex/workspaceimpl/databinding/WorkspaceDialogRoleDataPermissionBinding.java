/*
 * Binds workspace_dialog_role_data_permission, a LinearLayout dialog with a title, an image and a
 * text close view, a department group and a confirm text. It also holds an enterprise and a
 * personal option, each with an icon, a selected icon, a name and a description. inflate builds
 * the view tree, and bind resolves all thirteen children by id, throwing NullPointerException on
 * the first missing one. As a result, no field of a returned binding is null. The binding only
 * carries references; showing which option is selected is left to callers.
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

import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogRoleDataPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivEnterprise;

  @NonNull
  public final AppCompatImageView ivEnterpriseSelected;

  @NonNull
  public final AppCompatImageView ivPersonal;

  @NonNull
  public final AppCompatImageView ivPersonalSelected;

  @NonNull
  public final LinearLayout llDepartment;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEnterprise;

  @NonNull
  public final TextView tvEnterpriseDesc;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvPersonalDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes thirteen views plus the root; the private constructor is called only from bind, after
   * every lookup returned non-null.
   */
  private WorkspaceDialogRoleDataPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivEnterprise,
      @NonNull AppCompatImageView ivEnterpriseSelected, @NonNull AppCompatImageView ivPersonal,
      @NonNull AppCompatImageView ivPersonalSelected, @NonNull LinearLayout llDepartment,
      @NonNull TextView tvClose, @NonNull TextView tvConfirm, @NonNull TextView tvEnterprise,
      @NonNull TextView tvEnterpriseDesc, @NonNull TextView tvPersonal,
      @NonNull TextView tvPersonalDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivEnterprise = ivEnterprise;
    this.ivEnterpriseSelected = ivEnterpriseSelected;
    this.ivPersonal = ivPersonal;
    this.ivPersonalSelected = ivPersonalSelected;
    this.llDepartment = llDepartment;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvEnterprise = tvEnterprise;
    this.tvEnterpriseDesc = tvEnterpriseDesc;
    this.tvPersonal = tvPersonal;
    this.tvPersonalDesc = tvPersonalDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceDialogRoleDataPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceDialogRoleDataPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.workspace_dialog_role_data_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceDialogRoleDataPermissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked in field order, and id is updated before each search so a break leaves it on
    // the missing one. For example, with iv_personal absent, the message names iv_personal and the
    // nine lookups after it are skipped.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_enterprise;
      AppCompatImageView ivEnterprise = rootView.findViewById(id);
      if (ivEnterprise == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_selected;
      AppCompatImageView ivEnterpriseSelected = rootView.findViewById(id);
      if (ivEnterpriseSelected == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      AppCompatImageView ivPersonal = rootView.findViewById(id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_personal_selected;
      AppCompatImageView ivPersonalSelected = rootView.findViewById(id);
      if (ivPersonalSelected == null) {
        break missingId;
      }

      id = R.id.ll_department;
      LinearLayout llDepartment = rootView.findViewById(id);
      if (llDepartment == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_enterprise;
      TextView tvEnterprise = rootView.findViewById(id);
      if (tvEnterprise == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_desc;
      TextView tvEnterpriseDesc = rootView.findViewById(id);
      if (tvEnterpriseDesc == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_personal_desc;
      TextView tvPersonalDesc = rootView.findViewById(id);
      if (tvPersonalDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // A bound view that is not a LinearLayout throws ClassCastException here.
      return new WorkspaceDialogRoleDataPermissionBinding((LinearLayout) rootView, ivClose,
          ivEnterprise, ivEnterpriseSelected, ivPersonal, ivPersonalSelected, llDepartment, tvClose,
          tvConfirm, tvEnterprise, tvEnterpriseDesc, tvPersonal, tvPersonalDesc, tvTitle);
    }
    // Turns the stored id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
