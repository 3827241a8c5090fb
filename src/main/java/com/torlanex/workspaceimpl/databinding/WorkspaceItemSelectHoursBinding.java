/*
 * Binds a layout whose root is a single TextView and has no child views to look up; inflate
 * creates the view and bind wraps it.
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
 * Generated class from workspace_item_select_hours.xml
 *
 * @see com.torlanex.workspaceimpl.R.layout#workspace_item_select_hours
 */
public final class WorkspaceItemSelectHoursBinding implements ViewBinding {

    @NonNull
    private final TextView rootView;

    /**
     * Stores only the root; there are no other fields.
     */
    private WorkspaceItemSelectHoursBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static WorkspaceItemSelectHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WorkspaceItemSelectHoursBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, supplies layout params only; attaching happens below and requires
        // parent to be non-null.
        View root = inflater.inflate(R.layout.workspace_item_select_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WorkspaceItemSelectHoursBinding bind(@NonNull View rootView) {
        // The null check is explicit because @NonNull is only an annotation. The cast below throws
        // ClassCastException if the root is not a TextView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new WorkspaceItemSelectHoursBinding((TextView) rootView);
    }
}
