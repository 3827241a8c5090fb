/*
 * Binds an item layout rooted at a ConstraintLayout to fields for six child views, among them a
 * RecyclerView and a plain View, each found by ID. inflate creates the tree and passes it to bind,
 * which looks up iv_expand, line, ll_expand, rv_second, tv_expand and tv_name in that order. bind
 * constructs the binding only when all six are found; the first missing ID ends the search and
 * becomes part of a NullPointerException message. The binding keeps the root it received and
 * returns it from getRoot.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_role_modules.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_role_modules
 */
public final class WorkspaceItemRoleModulesBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivExpand;

    /**
     * Typed as a plain View, so any view class under ID line is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final LinearLayout llExpand;

    /**
     * bind only looks this view up; nothing here sets an adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSecond;

    @NonNull
    public final TextView tvExpand;

    @NonNull
    public final TextView tvName;

    private WorkspaceItemRoleModulesBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivExpand,
            @NonNull View line,
            @NonNull LinearLayout llExpand,
            @NonNull RecyclerView rvSecond,
            @NonNull TextView tvExpand,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivExpand = ivExpand;
        this.line = line;
        this.llExpand = llExpand;
        this.rvSecond = rvSecond;
        this.tvExpand = tvExpand;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemRoleModulesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemRoleModulesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params. If attachToParent is
        // true, parent must not be null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.workspace_item_role_modules, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemRoleModulesBinding bind(@NonNull View rootView) {
        int id;
        // If, say, rv_second is missing, the first three lookups pass, id becomes R.id.rv_second
        // and the check breaks out, so tv_expand and tv_name are never looked up.
        missingId:
        {
            id = R.id.iv_expand;
            AppCompatImageView ivExpand = rootView.findViewById(id);
            if (ivExpand == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_expand;
            LinearLayout llExpand = rootView.findViewById(id);
            if (llExpand == null) {
                break missingId;
            }

            id = R.id.rv_second;
            RecyclerView rvSecond = rootView.findViewById(id);
            if (rvSecond == null) {
                break missingId;
            }

            id = R.id.tv_expand;
            TextView tvExpand = rootView.findViewById(id);
            if (tvExpand == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the bound root is a ConstraintLayout.
            return new WorkspaceItemRoleModulesBinding(((ConstraintLayout) rootView), ivExpand, line, llExpand,
                    rvSecond, tvExpand, tvName
            );
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
