/*
 * Binds the workspace_activity_wage_standard layout, whose root must be a LinearLayout, to four
 * typed children: a refresh wrapper, a RecyclerView, a multi-state status view and a navbar. Both
 * inflate methods inflate the layout and end in bind, which can also be called on any matching
 * root. bind returns a binding only when every ID resolves. Otherwise it throws a
 * NullPointerException naming the first ID that did not.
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
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityWageStandardBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvType;

    @NonNull
    public final ScaffoldMultipleStatusView statusView;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    /**
     * Only bind calls this, so each field is non-null for the lifetime of the object.
     */
    private WorkspaceActivityWageStandardBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvType,
            @NonNull ScaffoldMultipleStatusView statusView, @NonNull ScaffoldNavbarView titleLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvType = rvType;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityWageStandardBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching; the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityWageStandardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes LayoutInflater return this layout's root, which
        // bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.workspace_activity_wage_standard, parent, false);
        // parent is dereferenced when attaching, so it must be non-null whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityWageStandardBinding bind(@NonNull View rootView) {
        // Assigned before every lookup so that, after a break, it names the view that was not
        // found.
        int id;
        missingId:
        {
            // Checks run in this order: refresh_layout, rv_type, status_view, title_layout. Only
            // the first missing view is reported.
            id = R.id.refresh_layout;
            ScaffoldSmartRefreshLayoutWrap refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_type;
            RecyclerView rvType = rootView.findViewById(id);
            if (rvType == null) {
                break missingId;
            }

            id = R.id.status_view;
            // Assigning the result to ScaffoldMultipleStatusView means a view of a different class
            // under this ID raises ClassCastException here.
            ScaffoldMultipleStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
            // is thrown.
            return new WorkspaceActivityWageStandardBinding((LinearLayout) rootView, refreshLayout,
                    rvType, statusView, titleLayout);
        }
        // Runs only after a break. The int id is turned into its package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
