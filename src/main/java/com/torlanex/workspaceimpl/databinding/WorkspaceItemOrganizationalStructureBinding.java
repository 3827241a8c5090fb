/*
 * Binds an item layout rooted at a ConstraintLayout to typed fields for three TextViews and one
 * plain View, each found by ID. inflate creates the tree from the layout resource and hands it to
 * bind. bind looks up all four IDs in a fixed order and constructs the binding only when every one
 * is present; a missing one ends in a NullPointerException that names it. The binding keeps the
 * root it was given and returns it from getRoot.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_organizational_structure.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_organizational_structure
 */
public final class WorkspaceItemOrganizationalStructureBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDepartmentNoCheckbox;

    @NonNull
    public final TextView tvNextLevel;

    @NonNull
    public final View viewLine;

    private WorkspaceItemOrganizationalStructureBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull TextView tvDepartment,
            @NonNull TextView tvDepartmentNoCheckbox,
            @NonNull TextView tvNextLevel,
            @NonNull View viewLine
    ) {
        this.rootView = rootView;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentNoCheckbox = tvDepartmentNoCheckbox;
        this.tvNextLevel = tvNextLevel;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemOrganizationalStructureBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's own layout params from the XML are not applied
        // and the view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemOrganizationalStructureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.workspace_item_organizational_structure, parent, false);
        // parent must be non-null when this is true. The inflate call above never attaches, so
        // this is the only place the view joins parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemOrganizationalStructureBinding bind(@NonNull View rootView) {
        int id;
        // Checks run in the order tv_department, tv_department_no_checkbox, tv_next_level,
        // view_line and stop at the first null. If both tv_next_level and view_line are absent,
        // only tv_next_level is reported.
        missingId:
        {
            id = R.id.tv_department;
            TextView tvDepartment = rootView.findViewById(id);
            if (tvDepartment == null) {
                break missingId;
            }

            id = R.id.tv_department_no_checkbox;
            TextView tvDepartmentNoCheckbox = rootView.findViewById(id);
            if (tvDepartmentNoCheckbox == null) {
                break missingId;
            }

            id = R.id.tv_next_level;
            TextView tvNextLevel = rootView.findViewById(id);
            if (tvNextLevel == null) {
                break missingId;
            }

            // view_line is typed as a plain View, so any view class with that ID satisfies the
            // lookup.
            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            return new WorkspaceItemOrganizationalStructureBinding(((ConstraintLayout) rootView), tvDepartment,
                    tvDepartmentNoCheckbox, tvNextLevel, viewLine
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
