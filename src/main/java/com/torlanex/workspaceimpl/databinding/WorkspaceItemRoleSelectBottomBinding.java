/*
 * Binds an item layout rooted at a ConstraintLayout to fields for an AppCompatImageView, an
 * AppCompatTextView and a plain View, each found by ID. inflate creates the tree and passes it to
 * bind. bind checks iv_check, tv_item_depart_name and view_bottom_diver in that order, then either
 * returns a binding with all three set or throws a NullPointerException naming the first missing
 * one.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_role_select_bottom.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_role_select_bottom
 */
public final class WorkspaceItemRoleSelectBottomBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivCheck;

    @NonNull
    public final AppCompatTextView tvItemDepartName;

    /**
     * Plain View field: any view class with ID view_bottom_diver satisfies the lookup.
     */
    @NonNull
    public final View viewBottomDiver;

    private WorkspaceItemRoleSelectBottomBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivCheck,
            @NonNull AppCompatTextView tvItemDepartName,
            @NonNull View viewBottomDiver
    ) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvItemDepartName = tvItemDepartName;
        this.viewBottomDiver = viewBottomDiver;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemRoleSelectBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout params from the XML are not applied, and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemRoleSelectBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.workspace_item_role_select_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemRoleSelectBottomBinding bind(@NonNull View rootView) {
        int id;
        // id is written before each lookup so that, after a break, it identifies the failed one.
        // With tv_item_depart_name absent, iv_check still passes and the message names
        // tv_item_depart_name.
        missingId:
        {
            id = R.id.iv_check;
            AppCompatImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_item_depart_name;
            AppCompatTextView tvItemDepartName = rootView.findViewById(id);
            if (tvItemDepartName == null) {
                break missingId;
            }

            id = R.id.view_bottom_diver;
            View viewBottomDiver = rootView.findViewById(id);
            if (viewBottomDiver == null) {
                break missingId;
            }

            return new WorkspaceItemRoleSelectBottomBinding(((ConstraintLayout) rootView), ivCheck, tvItemDepartName,
                    viewBottomDiver
            );
        }
        // getResourceName converts the numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
