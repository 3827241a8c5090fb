/*
 * Collects the views of the item_project_list_adapter layout, rooted in a ConstraintLayout, behind
 * final fields. inflate creates the layout and passes it to bind. bind looks up a Barrier, three
 * text views and two line views in that order, throwing for the first id that yields null. Because
 * bind is the only route to the private constructor, every returned binding has all six views set.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemProjectListAdapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A constraint helper from the ConstraintLayout library, looked up and held like the other
     * views.
     */
    @NonNull
    public final Barrier barrier;

    @NonNull
    public final TextView tvDepartment;

    @NonNull
    public final TextView tvDepartmentNoCheckbox;

    @NonNull
    public final TextView tvNextLevel;

    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLineBottom;

    private ItemProjectListAdapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrier, @NonNull TextView tvDepartment,
            @NonNull TextView tvDepartmentNoCheckbox, @NonNull TextView tvNextLevel,
            @NonNull View viewLine, @NonNull View viewLineBottom) {
        this.rootView = rootView;
        this.barrier = barrier;
        this.tvDepartment = tvDepartment;
        this.tvDepartmentNoCheckbox = tvDepartmentNoCheckbox;
        this.tvNextLevel = tvNextLevel;
        this.viewLine = viewLine;
        this.viewLineBottom = viewLineBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving the item detached for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectListAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false builds the root's layout params for parent but
        // still returns the root. A true attachToParent with a null parent makes addView fail.
        View root = inflater.inflate(R.layout.item_project_list_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectListAdapterBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Any null lookup breaks to the throw with id holding that lookup. For a layout lacking
        // both view_line and view_line_bottom, only view_line is reported.
        missingId: {
            id = R.id.barrier;
            Barrier barrier = rootView.findViewById(id);
            if (barrier == null) {
                break missingId;
            }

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

            id = R.id.view_line;
            View viewLine = rootView.findViewById(id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            // All six lookups found a view. The root passed to bind must be a ConstraintLayout, or
            // this cast throws.
            return new ItemProjectListAdapterBinding((ConstraintLayout) rootView, barrier,
                    tvDepartment, tvDepartmentNoCheckbox, tvNextLevel, viewLine, viewLineBottom);
        }
        // Turns the failing id into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
