/*
 * Holds direct references to the views of the item_project_cost_analyst layout, whose root is a
 * ConstraintLayout. The inflate methods create that layout and pass it to bind, and bind also
 * accepts a tree inflated elsewhere. bind checks ten ids in a fixed order and builds the binding
 * only when all are found; otherwise it throws, naming the first id it could not find. Every field
 * is final and assigned once in the private constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ProjectProgressView;
import com.torlanex.jgj.corporate.R;

public final class ItemProjectCostAnalystBinding implements ViewBinding {
    /**
     * The ConstraintLayout handed back by getRoot. It is the view given to bind, cast, not a child
     * found by id.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llExpect;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvExpectAmount;

    @NonNull
    public final TextView tvLeftAmount;

    @NonNull
    public final TextView tvProjectName;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final View viewLineBottom;

    @NonNull
    public final View viewLineHead;

    /**
     * Typed as ProjectProgressView, so if the view under view_progress is of another class, the
     * lookup in bind fails with ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final ProjectProgressView viewProgress;

    private ItemProjectCostAnalystBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivArrow, @NonNull LinearLayout llExpect, @NonNull Space space,
            @NonNull TextView tvExpectAmount, @NonNull TextView tvLeftAmount,
            @NonNull TextView tvProjectName, @NonNull TextView tvTotalAmount,
            @NonNull View viewLineBottom, @NonNull View viewLineHead,
            @NonNull ProjectProgressView viewProgress) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llExpect = llExpect;
        this.space = space;
        this.tvExpectAmount = tvExpectAmount;
        this.tvLeftAmount = tvLeftAmount;
        this.tvProjectName = tvProjectName;
        this.tvTotalAmount = tvTotalAmount;
        this.viewLineBottom = viewLineBottom;
        this.viewLineHead = viewLineHead;
        this.viewProgress = viewProgress;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProjectCostAnalystBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container. The result is detached, and its root has no
        // parent-specific layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProjectCostAnalystBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params suited to
        // parent, yet returns the root itself. addView then attaches it when asked, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_project_cost_analyst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProjectCostAnalystBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // A break jumps past the return to the throw below, with id left at the lookup that
        // failed. Ids checked later are never tried, so only the first missing one in this order
        // is reported.
        missingId: {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.ll_expect;
            LinearLayout llExpect = rootView.findViewById(id);
            if (llExpect == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = rootView.findViewById(id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_expect_amount;
            TextView tvExpectAmount = rootView.findViewById(id);
            if (tvExpectAmount == null) {
                break missingId;
            }

            id = R.id.tv_left_amount;
            TextView tvLeftAmount = rootView.findViewById(id);
            if (tvLeftAmount == null) {
                break missingId;
            }

            id = R.id.tv_project_name;
            TextView tvProjectName = rootView.findViewById(id);
            if (tvProjectName == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            View viewLineBottom = rootView.findViewById(id);
            if (viewLineBottom == null) {
                break missingId;
            }

            id = R.id.view_line_head;
            View viewLineHead = rootView.findViewById(id);
            if (viewLineHead == null) {
                break missingId;
            }

            id = R.id.view_progress;
            ProjectProgressView viewProgress = rootView.findViewById(id);
            if (viewProgress == null) {
                break missingId;
            }

            // All ten lookups succeeded. The cast requires the root given to bind to be a
            // ConstraintLayout.
            return new ItemProjectCostAnalystBinding((ConstraintLayout) rootView, ivArrow, llExpect,
                    space, tvExpectAmount, tvLeftAmount, tvProjectName, tvTotalAmount,
                    viewLineBottom, viewLineHead, viewProgress);
        }
        // Converts the failing numeric id to its resource name, so the exception text identifies
        // the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
