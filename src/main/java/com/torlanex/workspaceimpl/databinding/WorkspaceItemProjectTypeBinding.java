/*
 * Binds a layout whose root is a single TextView and has no child views to look up; inflate
 * creates the view and bind wraps the root.
 */
package com.torlanex.workspaceimpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.workspaceimpl.R;

/**
 * Generated class from workspace_item_project_type.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_project_type
 */
public final class WorkspaceItemProjectTypeBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * The root is the only view kept, so getRoot is the sole way to reach the TextView.
     */
    private WorkspaceItemProjectTypeBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemProjectTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, or the addView below throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.workspace_item_project_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemProjectTypeBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at run time, so a null argument is rejected here
        // with the parameter name as the message. A root that is not a TextView fails the cast
        // below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WorkspaceItemProjectTypeBinding((TextView) rootView);
    }
}
