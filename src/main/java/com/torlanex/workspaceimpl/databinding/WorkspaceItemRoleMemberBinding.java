/*
 * Binds an item layout rooted at a ConstraintLayout to fields for a RoundImageHashCodeTextLayout,
 * an AppCompatImageView and two TextViews, each found by ID. inflate builds the tree from the
 * layout resource and hands it to bind, and bind can also wrap a tree inflated elsewhere. Every ID
 * is required: bind checks them in order and either returns a binding with all four fields set or
 * throws a NullPointerException naming the first missing one.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;
import com.jz.common.widget.RoundImageHashCodeTextLayout;

/**
 * Generated class from workspace_item_role_member.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_role_member
 */
public final class WorkspaceItemRoleMemberBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as RoundImageHashCodeTextLayout, so the view with ID avatar must be that class. A
     * different class there fails with ClassCastException at the assignment in bind.
     */
    @NonNull
    public final RoundImageHashCodeTextLayout avatar;

    @NonNull
    public final AppCompatImageView ivUnregistered;

    @NonNull
    public final TextView tvMemberName;

    @NonNull
    public final TextView tvMemberPhone;

    private WorkspaceItemRoleMemberBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RoundImageHashCodeTextLayout avatar,
            @NonNull AppCompatImageView ivUnregistered,
            @NonNull TextView tvMemberName,
            @NonNull TextView tvMemberPhone
    ) {
        this.rootView = rootView;
        this.avatar = avatar;
        this.ivUnregistered = ivUnregistered;
        this.tvMemberName = tvMemberName;
        this.tvMemberPhone = tvMemberPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemRoleMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemRoleMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets parent supply layout params without
        // attaching. The addView below attaches only on request and needs a non-null parent.
        View root = inflater.inflate(R.layout.workspace_item_role_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemRoleMemberBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked first, so a layout missing several IDs reports avatar before
            // iv_unregistered, tv_member_name or tv_member_phone.
            id = R.id.avatar;
            RoundImageHashCodeTextLayout avatar = rootView.findViewById(id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.iv_unregistered;
            AppCompatImageView ivUnregistered = rootView.findViewById(id);
            if (ivUnregistered == null) {
                break missingId;
            }

            id = R.id.tv_member_name;
            TextView tvMemberName = rootView.findViewById(id);
            if (tvMemberName == null) {
                break missingId;
            }

            id = R.id.tv_member_phone;
            TextView tvMemberPhone = rootView.findViewById(id);
            if (tvMemberPhone == null) {
                break missingId;
            }

            return new WorkspaceItemRoleMemberBinding(((ConstraintLayout) rootView), avatar, ivUnregistered,
                    tvMemberName, tvMemberPhone
            );
        }
        // The message joins the fixed prefix with the full resource name of id. For example, it
        // ends in id/tv_member_phone when that is the first view not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
