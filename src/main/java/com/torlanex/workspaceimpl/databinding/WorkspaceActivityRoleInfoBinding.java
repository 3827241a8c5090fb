/*
 * Binds the workspace_activity_role_info layout, whose root must be a LinearLayout, to typed
 * fields. One of those fields is itself a binding for an included sub-layout rather than a plain
 * view. Both inflate methods lead into bind. bind finds seven IDs in order and wraps the
 * role_modules view with WorkspaceRoleModulesButtonLayoutBinding.bind. If any required view is
 * missing, it throws a NullPointerException with that view's resource name.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.jgjui.alpha.JGJUIAlphaLinearLayout;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityRoleInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View line;

    @NonNull
    public final JGJUIAlphaLinearLayout llDelete;

    @NonNull
    public final JGJUIAlphaLinearLayout llModify;

    /**
     * Holds the nested binding built from the role_modules view, not the view itself, so callers
     * reach that sub-layout's children through this object.
     */
    @NonNull
    public final WorkspaceRoleModulesButtonLayoutBinding roleModules;

    @NonNull
    public final ScaffoldNavbarView titleBar;

    @NonNull
    public final ScaffoldInfoRow tvRoleCount;

    @NonNull
    public final ScaffoldInfoRow tvRoleName;

    /**
     * Private; bind is the only caller, after every view and the nested binding have been
     * obtained.
     */
    private WorkspaceActivityRoleInfoBinding(@NonNull LinearLayout rootView, @NonNull View line,
            @NonNull JGJUIAlphaLinearLayout llDelete, @NonNull JGJUIAlphaLinearLayout llModify,
            @NonNull WorkspaceRoleModulesButtonLayoutBinding roleModules, @NonNull ScaffoldNavbarView titleBar,
            @NonNull ScaffoldInfoRow tvRoleCount, @NonNull ScaffoldInfoRow tvRoleName) {
        this.rootView = rootView;
        this.line = line;
        this.llDelete = llDelete;
        this.llModify = llModify;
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
    public static WorkspaceActivityRoleInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attaching, so the caller is responsible for placing getRoot() in a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityRoleInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root itself comes back; attaching, if wanted,
        // happens on the next lines.
        View root = inflater.inflate(R.layout.workspace_activity_role_info, parent, false);
        // parent is used without a check when attachToParent is true, so it must be supplied in
        // that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityRoleInfoBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so that after a break it carries the ID of the view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            JGJUIAlphaLinearLayout llDelete = rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_modify;
            JGJUIAlphaLinearLayout llModify = rootView.findViewById(id);
            if (llModify == null) {
                break missingId;
            }

            id = R.id.role_modules;
            // Fetched as a plain View because this ID marks the root of the included sub-layout,
            // which is bound separately on the next step.
            View roleModules = rootView.findViewById(id);
            if (roleModules == null) {
                break missingId;
            }
            // The sub-binding is built as soon as role_modules is found, before title_bar and the
            // later IDs are checked. Anything this call throws therefore propagates ahead of any
            // missing-view error for those later IDs.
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

            // Requires the root to be a LinearLayout, otherwise the cast throws
            // ClassCastException. The nested binding is passed in place of the raw role_modules
            // view.
            return new WorkspaceActivityRoleInfoBinding((LinearLayout) rootView, line, llDelete,
                    llModify, binding_roleModules, titleBar, tvRoleCount, tvRoleName);
        }
        // Reached only through a break. getResourceName turns id into its package:type/entry form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
