/*
 * Binds the project_cost_budget_item layout, a ConstraintLayout root containing a divider view,
 * two text views and a RecyclerView. inflate builds the tree and calls bind. bind looks up the
 * children in order and stops at the first missing one with a NullPointerException that names it.
 * The root is stored twice, as the private rootView and as the public projectParentItem.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ProjectCostBudgetItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View projectLine;

    @NonNull
    public final TextView projectMoney;

    @NonNull
    public final TextView projectName;

    /**
     * Not found by ID: bind assigns the root itself here, so this field and getRoot() are the same
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout projectParentItem;

    @NonNull
    public final RecyclerView projectRecycle;

    private ProjectCostBudgetItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View projectLine, @NonNull TextView projectMoney,
            @NonNull TextView projectName,
            @NonNull ConstraintLayout projectParentItem,
            @NonNull RecyclerView projectRecycle) {
        this.rootView = rootView;
        this.projectLine = projectLine;
        this.projectMoney = projectMoney;
        this.projectName = projectName;
        this.projectParentItem = projectParentItem;
        this.projectRecycle = projectRecycle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectCostBudgetItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectCostBudgetItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that bind gets the item root. attachToParent true with a
        // null parent fails in addView.
        View root = inflater.inflate(R.layout.project_cost_budget_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectCostBudgetItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block leaves id holding the ID of the lookup that failed, so one throw
        // below can report any of the three searched IDs.
        missingId: {
            id = R.id.project_line;
            View projectLine = rootView.findViewById(id);
            if (projectLine == null) {
                break missingId;
            }

            id = R.id.project_money;
            TextView projectMoney = rootView.findViewById(id);
            if (projectMoney == null) {
                break missingId;
            }

            id = R.id.project_name;
            TextView projectName = rootView.findViewById(id);
            if (projectName == null) {
                break missingId;
            }

            // The root is not searched, and id still names project_name. A root that is not a
            // ConstraintLayout throws ClassCastException here, after the first three lookups.
            ConstraintLayout projectParentItem = (ConstraintLayout) rootView;

            // project_recycle is looked up last, so if it is the only view missing, the error
            // names project_recycle.
            id = R.id.project_recycle;
            RecyclerView projectRecycle = rootView.findViewById(id);
            if (projectRecycle == null) {
                break missingId;
            }

            // The root is passed as both rootView and projectParentItem; the two TextView
            // parameters sit side by side, so their order must match the constructor.
            return new ProjectCostBudgetItemBinding((ConstraintLayout) rootView, projectLine,
                    projectMoney, projectName, projectParentItem, projectRecycle);
        }
        // Only reached by a break. For a missing project_money, id is R.id.project_money and the
        // message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
