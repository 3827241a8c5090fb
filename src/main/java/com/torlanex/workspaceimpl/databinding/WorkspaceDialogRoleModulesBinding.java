/*
 * Inflates or wraps a layout whose root is a LinearLayout and exposes ten required child views as
 * final public fields. Both inflate overloads end in bind, which resolves every child by id in a
 * fixed order. If a child is missing, bind throws NullPointerException naming the first missing id
 * instead of returning a partial holder. The one-argument inflate passes a null parent and no
 * attach. The three-argument form inflates without attaching and then adds the root to parent
 * itself when asked. A built binding therefore always holds non-null views, and getRoot returns
 * the same LinearLayout that bind received.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.widget.ScaffoldSwitchView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceDialogRoleModulesBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivClose;

  public final RadioButton rbCustomerPermission;

  public final RadioButton rbRolePermission;

  public final RadioGroup rgProjectPermissionStatus;

  public final RelativeLayout rlAllPermission;

  public final RelativeLayout rlProjectPermissionStatus;

  public final RecyclerView rvRoleModules;

  public final ScaffoldSwitchView switchView;

  public final TextView tvConfirm;

  public final TextView tvTitle;

  private WorkspaceDialogRoleModulesBinding(LinearLayout rootView,
      AppCompatImageView ivClose, RadioButton rbCustomerPermission, RadioButton rbRolePermission,
      RadioGroup rgProjectPermissionStatus, RelativeLayout rlAllPermission,
      RelativeLayout rlProjectPermissionStatus, RecyclerView rvRoleModules,
      ScaffoldSwitchView switchView, TextView tvConfirm, TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rbCustomerPermission = rbCustomerPermission;
    this.rbRolePermission = rbRolePermission;
    this.rgProjectPermissionStatus = rgProjectPermissionStatus;
    this.rlAllPermission = rlAllPermission;
    this.rlProjectPermissionStatus = rlProjectPermissionStatus;
    this.rvRoleModules = rvRoleModules;
    this.switchView = switchView;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, and the
   * returned root is detached until the caller adds it somewhere.
   */
  public static WorkspaceDialogRoleModulesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WorkspaceDialogRoleModulesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so parent is only used to build the
    // root's layout params. Attaching is done separately by addView, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.workspace_dialog_role_modules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the inflated LinearLayout root. The constructor call casts it, so a root of
   * another type throws ClassCastException, but only after all ten lookups succeed.
   */
  public static WorkspaceDialogRoleModulesBinding bind(View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The check order decides which view is named on failure. If both iv_close and tv_title are
      // absent, the message names iv_close.
      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_customer_permission;
      RadioButton rbCustomerPermission = (RadioButton) rootView.findViewById(id);
      if (rbCustomerPermission == null) {
        break missingId;
      }

      id = R.id.rb_role_permission;
      RadioButton rbRolePermission = (RadioButton) rootView.findViewById(id);
      if (rbRolePermission == null) {
        break missingId;
      }

      id = R.id.rg_project_permission_status;
      RadioGroup rgProjectPermissionStatus = (RadioGroup) rootView.findViewById(id);
      if (rgProjectPermissionStatus == null) {
        break missingId;
      }

      id = R.id.rl_all_permission;
      RelativeLayout rlAllPermission = (RelativeLayout) rootView.findViewById(id);
      if (rlAllPermission == null) {
        break missingId;
      }

      id = R.id.rl_project_permission_status;
      RelativeLayout rlProjectPermissionStatus = (RelativeLayout) rootView.findViewById(id);
      if (rlProjectPermissionStatus == null) {
        break missingId;
      }

      id = R.id.rv_role_modules;
      RecyclerView rvRoleModules = (RecyclerView) rootView.findViewById(id);
      if (rvRoleModules == null) {
        break missingId;
      }

      id = R.id.switch_view;
      // The found view is cast to ScaffoldSwitchView, so a view with this id of another type
      // throws ClassCastException rather than the missing-view exception.
      ScaffoldSwitchView switchView = (ScaffoldSwitchView) rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so no field of the binding is
      // ever null.
      return new WorkspaceDialogRoleModulesBinding((LinearLayout) rootView, ivClose,
          rbCustomerPermission, rbRolePermission, rgProjectPermissionStatus, rlAllPermission,
          rlProjectPermissionStatus, rvRoleModules, switchView, tvConfirm, tvTitle);
    }
    // Reached only through a break, with id still holding the missing view's id. getResourceName
    // turns that id into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
