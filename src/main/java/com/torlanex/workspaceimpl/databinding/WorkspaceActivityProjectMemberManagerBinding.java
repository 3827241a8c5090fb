/*
 * Binds the five views of the workspace_activity_project_member_manager layout, whose root is a
 * LinearLayout. inflate builds the tree and passes its root to bind, and bind can also wrap an
 * existing tree. bind looks up btn_add, refresh_layout, rv_member, status_view and title_layout in
 * that order. It returns an instance only when all five exist and otherwise throws naming the
 * first missing id. The fields are final once constructed.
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
import com.torlanex.scaffold.widget.ScaffoldMultipleStatusView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivityProjectMemberManagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldBottomOneButtonLayout btnAdd;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final ScaffoldMultipleStatusView statusView;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    /**
     * Called only from bind after every lookup has returned a view.
     */
    private WorkspaceActivityProjectMemberManagerBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldBottomOneButtonLayout btnAdd,
            @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvMember,
            @NonNull ScaffoldMultipleStatusView statusView, @NonNull ScaffoldNavbarView titleLayout) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.refreshLayout = refreshLayout;
        this.rvMember = rvMember;
        this.statusView = statusView;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivityProjectMemberManagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no container LayoutParams are created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivityProjectMemberManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lets the inflater create suitable LayoutParams, and false keeps the view
        // detached. addView below attaches it only when attachToParent is true, and then parent
        // must be non-null.
        View root = inflater.inflate(R.layout.workspace_activity_project_member_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivityProjectMemberManagerBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block sends any null lookup to the error code below, with id left on the
        // failing lookup.
        missingId: {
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

            id = R.id.rv_member;
            RecyclerView rvMember = rootView.findViewById(id);
            if (rvMember == null) {
                break missingId;
            }

            // ScaffoldMultipleStatusView is resolved like the others and must exist, or bind
            // throws with status_view as the reported id.
            id = R.id.status_view;
            ScaffoldMultipleStatusView statusView = rootView.findViewById(id);
            if (statusView == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // All five views were found. The cast requires a LinearLayout root and throws
            // ClassCastException otherwise.
            return new WorkspaceActivityProjectMemberManagerBinding((LinearLayout) rootView, btnAdd, refreshLayout,
                    rvMember, statusView, titleLayout);
        }
        // For example, with btn_add present but refresh_layout absent, id is R.id.refresh_layout
        // here and its full resource name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
