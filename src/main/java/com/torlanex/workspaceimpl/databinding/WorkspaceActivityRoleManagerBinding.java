/*
 * Binds the workspace_activity_role_manager layout, whose root must be a LinearLayout, to four
 * typed children: an add button, a refresh wrapper, a RecyclerView and a navbar. The inflate
 * methods inflate the layout and pass its root to bind. bind can also take a root inflated
 * elsewhere. bind returns a binding only if all four IDs are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldBottomOneButtonLayout;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityRoleManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldBottomOneButtonLayout btnAdd;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvRole;

    @NonNull
    public final ScaffoldNavbarView titleBar;

    /**
     * Private; only bind constructs instances, after confirming none of the four views is null.
     */
    private WorkspaceActivityRoleManagerBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldBottomOneButtonLayout btnAdd,
            @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvRole,
            @NonNull ScaffoldNavbarView titleBar) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.refreshLayout = refreshLayout;
        this.rvRole = rvRole;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityRoleManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the returned root must be added by the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityRoleManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never requested from LayoutInflater here, so it returns the layout root
        // itself. The parent, when present, only supplies layout params.
        View root = inflater.inflate(R.layout.workspace_activity_role_manager, parent, false);
        // If attachToParent is true, parent is dereferenced here, so a null parent must not be
        // combined with it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityRoleManagerBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so the throw after the block can report exactly which ID
        // was missing.
        int id;
        missingId:
        {
            // The order is btn_add, refresh_layout, rv_role, title_bar, and a failure stops at the
            // first missing view in that order.
            id = R.id.btn_add;
            ScaffoldBottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_role;
            RecyclerView rvRole = rootView.findViewById(id);
            if (rvRole == null) {
                break missingId;
            }

            id = R.id.title_bar;
            ScaffoldNavbarView titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // The cast to LinearLayout fails with ClassCastException if the layout root is a
            // different view type.
            return new WorkspaceActivityRoleManagerBinding((LinearLayout) rootView, btnAdd,
                    refreshLayout, rvRole, titleBar);
        }
        // Only reached by a break. The int id becomes its full resource name, of the form
        // package:id/rv_role when rv_role is the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
