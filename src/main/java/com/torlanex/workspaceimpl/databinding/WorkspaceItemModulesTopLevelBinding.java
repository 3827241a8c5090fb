/*
 * Holds typed references to the root ConstraintLayout of an item layout and five of its child
 * views, each found by ID, so callers use fields instead of repeated lookups. inflate builds the
 * view tree and passes it to bind, and bind can also wrap a tree inflated elsewhere. bind checks
 * every required ID before constructing, so an instance never holds a null view; if any is absent
 * it throws instead. getRoot returns the same root that was bound.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_modules_top_level.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_modules_top_level
 */
public final class WorkspaceItemModulesTopLevelBinding implements ViewBinding {

    /**
     * Private and exposed through getRoot; bind casts the passed view to ConstraintLayout, so a
     * layout with a different root type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llChildren;

    @NonNull
    public final AppCompatImageView switchHelp;

    @NonNull
    public final AppCompatTextView tvDataAuth;

    @NonNull
    public final TextView tvName;

    private WorkspaceItemModulesTopLevelBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ImageView ivSelect,
            @NonNull LinearLayout llChildren,
            @NonNull AppCompatImageView switchHelp,
            @NonNull AppCompatTextView tvDataAuth,
            @NonNull TextView tvName
    ) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llChildren = llChildren;
        this.switchHelp = switchHelp;
        this.tvDataAuth = tvDataAuth;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemModulesTopLevelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemModulesTopLevelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so parent only supplies layout params. Attaching
        // happens in the addView below, which throws NullPointerException if attachToParent is
        // true and parent is null.
        View root = inflater.inflate(R.layout.workspace_item_modules_top_level, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemModulesTopLevelBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching, so a break out of this block leaves id
        // holding the first missing view in check order. For example, if iv_select is found but
        // ll_children is not, id is R.id.ll_children.
        missingId:
        {
            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_children;
            LinearLayout llChildren = rootView.findViewById(id);
            if (llChildren == null) {
                break missingId;
            }

            id = R.id.switch_help;
            AppCompatImageView switchHelp = rootView.findViewById(id);
            if (switchHelp == null) {
                break missingId;
            }

            id = R.id.tv_data_auth;
            AppCompatTextView tvDataAuth = rootView.findViewById(id);
            if (tvDataAuth == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded.
            return new WorkspaceItemModulesTopLevelBinding(((ConstraintLayout) rootView), ivSelect, llChildren,
                    switchHelp, tvDataAuth, tvName
            );
        }
        // getResourceName turns the numeric ID into its full package:type/entry name, so the
        // exception message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
