/*
 * Binds the workspace_activity_select_parent_labor_group layout, whose root must be a
 * LinearLayout, to five typed children: a refresh wrapper, a member list, a search container, a
 * status view and a navbar. The inflate methods inflate the layout and hand the root to bind. bind
 * also works on a root obtained elsewhere. bind looks up each ID in order and builds the binding
 * only if all are present. Otherwise it throws a NullPointerException naming the first ID that was
 * not found.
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

import com.torlanex.scaffold.edittext.ScaffoldSearchEditTextContainer;
import com.torlanex.scaffold.navbar.ScaffoldNavbarView;
import com.torlanex.scaffold.widget.ScaffoldSmartRefreshLayoutWrap;
import com.torlanex.scaffold.widget.ScaffoldStatusView;
import com.torlanex.workspaceimpl.R;

public final class WorkspaceActivitySelectParentLaborGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ScaffoldSmartRefreshLayoutWrap refreshLayout;

    @NonNull
    public final RecyclerView rvMember;

    @NonNull
    public final ScaffoldSearchEditTextContainer searchLayout;

    @NonNull
    public final ScaffoldStatusView svStatus;

    @NonNull
    public final ScaffoldNavbarView titleLayout;

    /**
     * Private; bind is the sole caller, and it passes only references that have already been
     * checked against null.
     */
    private WorkspaceActivitySelectParentLaborGroupBinding(@NonNull LinearLayout rootView,
            @NonNull ScaffoldSmartRefreshLayoutWrap refreshLayout, @NonNull RecyclerView rvMember,
            @NonNull ScaffoldSearchEditTextContainer searchLayout, @NonNull ScaffoldStatusView svStatus,
            @NonNull ScaffoldNavbarView titleLayout) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rvMember = rvMember;
        this.searchLayout = searchLayout;
        this.svStatus = svStatus;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceActivitySelectParentLaborGroupBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Calls the full inflate with a null parent and no attaching, so the view is returned
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceActivitySelectParentLaborGroupBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so LayoutInflater returns the new root rather than the parent.
        // The parent still supplies layout params for that root.
        View root = inflater.inflate(R.layout.workspace_activity_select_parent_labor_group, parent, false);
        // This branch uses parent directly, so callers passing true must also pass a non-null
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceActivitySelectParentLaborGroupBinding bind(@NonNull View rootView) {
        // id always names the lookup in progress. That lets the code after the labeled block
        // report the failing view without separate bookkeeping.
        int id;
        missingId:
        {
            // A break from any of the checks below jumps past the return to the exception code
            // after the block.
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

            id = R.id.search_layout;
            ScaffoldSearchEditTextContainer searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.sv_status;
            // The result of the generic findViewById is assigned to ScaffoldStatusView. A view of
            // another class under this ID would raise ClassCastException at this assignment.
            ScaffoldStatusView svStatus = rootView.findViewById(id);
            if (svStatus == null) {
                break missingId;
            }

            id = R.id.title_layout;
            ScaffoldNavbarView titleLayout = rootView.findViewById(id);
            if (titleLayout == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed; any other type throws
            // ClassCastException.
            return new WorkspaceActivitySelectParentLaborGroupBinding((LinearLayout) rootView,
                    refreshLayout, rvMember, searchLayout, svStatus, titleLayout);
        }
        // getResourceName expands the failing int id into package:type/entry form, for example
        // ending in id/sv_status if that view was absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
