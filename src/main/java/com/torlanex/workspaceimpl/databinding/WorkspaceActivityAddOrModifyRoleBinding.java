/*
 * Binds the layout workspace_activity_add_or_modify_role. inflate loads the layout, optionally
 * attaches it to a parent, and passes the root to bind. bind finds btn_save, role_modules,
 * title_bar, tv_role_count and tv_role_name in that order. role_modules is an included layout, so
 * bind wraps it in its own WorkspaceRoleModulesButtonLayoutBinding instead of storing the raw
 * view. The first missing id stops binding with a NullPointerException that names it, and the root
 * must be a LinearLayout.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityAddOrModifyRoleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScaffoldBottomOneButtonLayout btnSave;

  /**
   * Nested binding for the included role_modules layout; its children are reached through this
   * object, not through the root.
   */
  @NonNull
  public final WorkspaceRoleModulesButtonLayoutBinding roleModules;

  @NonNull
  public final ScaffoldNavbarView titleBar;

  @NonNull
  public final ScaffoldInfoRow tvRoleCount;

  @NonNull
  public final ScaffoldInfoRow tvRoleName;

  private WorkspaceActivityAddOrModifyRoleBinding(@NonNull LinearLayout rootView,
      @NonNull ScaffoldBottomOneButtonLayout btnSave,
      @NonNull WorkspaceRoleModulesButtonLayoutBinding roleModules,
      @NonNull ScaffoldNavbarView titleBar, @NonNull ScaffoldInfoRow tvRoleCount,
      @NonNull ScaffoldInfoRow tvRoleName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.roleModules = roleModules;
    this.titleBar = titleBar;
    this.tvRoleCount = tvRoleCount;
    this.tvRoleName = tvRoleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WorkspaceActivityAddOrModifyRoleBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated detached, and the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WorkspaceActivityAddOrModifyRoleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the layout's own root. Attaching, when requested,
    // happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.workspace_activity_add_or_modify_role, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WorkspaceActivityAddOrModifyRoleBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // The first id in this order that is not found is the one reported.
    missingId: {
      id = R.id.btn_save;
      ScaffoldBottomOneButtonLayout btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.role_modules;
      View roleModules = rootView.findViewById(id);
      if (roleModules == null) {
        break missingId;
      }
      // The included layout is bound before title_bar is looked up, so any exception thrown by
      // this nested bind propagates before the remaining three ids are checked.
      WorkspaceRoleModulesButtonLayoutBinding binding_roleModules = WorkspaceRoleModulesButtonLayoutBinding.bind(roleModules);

      id = R.id.title_bar;
      ScaffoldNavbarView titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_role_count;
      ScaffoldInfoRow tvRoleCount = rootView.findViewById(id);
      if (tvRoleCount == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      ScaffoldInfoRow tvRoleName = rootView.findViewById(id);
      if (tvRoleName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here, and only after every lookup has passed.
      return new WorkspaceActivityAddOrModifyRoleBinding((LinearLayout) rootView, btnSave,
          binding_roleModules, titleBar, tvRoleCount, tvRoleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
