/*
 * Binds an item layout rooted at a LinearLayout to fields for two TextViews, tv_role_count and
 * tv_role_name, both found by ID. inflate creates the tree and passes it to bind. bind constructs
 * the binding only if both views are present and otherwise throws a NullPointerException naming
 * the missing ID.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_role.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_role
 */
public final class WorkspaceItemRoleBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvRoleCount;

    @NonNull
    public final TextView tvRoleName;

    private WorkspaceItemRoleBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvRoleCount,
            @NonNull TextView tvRoleName
    ) {
        this.rootView = rootView;
        this.tvRoleCount = tvRoleCount;
        this.tvRoleName = tvRoleName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemRoleBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemRoleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.workspace_item_role, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemRoleBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block replaces nested ifs: any failed lookup breaks to the throw below with id
        // set to that lookup's ID. For example, id is R.id.tv_role_name when only the count view
        // exists.
        missingId:
        {
            id = R.id.tv_role_count;
            TextView tvRoleCount = rootView.findViewById(id);
            if (tvRoleCount == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = rootView.findViewById(id);
            if (tvRoleName == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new WorkspaceItemRoleBinding(((LinearLayout) rootView), tvRoleCount, tvRoleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
