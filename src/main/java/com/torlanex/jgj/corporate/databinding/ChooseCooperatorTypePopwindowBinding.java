/*
 * Binds the choose_cooperator_type_popwindow layout, rooted in a ConstraintLayout, to a
 * RecyclerView, a title TextView, two TextViewTouchChangeAlpha views and a plain view. inflate
 * produces the tree and passes its root to bind. bind checks the five ids in order and builds the
 * instance only when all are found; otherwise it throws with the name of the first missing id.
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
import com.torlanex.library.base.custom.TextViewTouchChangeAlpha;

public final class ChooseCooperatorTypePopwindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextViewTouchChangeAlpha tvCloseLeft;

    @NonNull
    public final TextViewTouchChangeAlpha tvCloseRight;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewRedBackground;

    /**
     * Private: the five views arrive here only from bind, each already checked against null.
     */
    private ChooseCooperatorTypePopwindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextViewTouchChangeAlpha tvCloseLeft,
            @NonNull TextViewTouchChangeAlpha tvCloseRight, @NonNull TextView tvTitle,
            @NonNull View viewRedBackground) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvCloseLeft = tvCloseLeft;
        this.tvCloseRight = tvCloseRight;
        this.tvTitle = tvTitle;
        this.viewRedBackground = viewRedBackground;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout root, which inflate leaves detached unless attachToParent
        // was true.
        return rootView;
    }

    @NonNull
    public static ChooseCooperatorTypePopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChooseCooperatorTypePopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only to build the root's layout params; attaching happens below. A null
        // parent with attachToParent true makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.choose_cooperator_type_popwindow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChooseCooperatorTypePopwindowBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id.
        int id;
        missingId: {
            // Checked in the order recycler_view, tv_close_left, tv_close_right, tv_title,
            // view_red_background. If both close views are missing, the message names
            // tv_close_left.
            id = R.id.recycler_view;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_close_left;
            TextViewTouchChangeAlpha tvCloseLeft = rootView.findViewById(id);
            if (tvCloseLeft == null) {
                break missingId;
            }

            id = R.id.tv_close_right;
            TextViewTouchChangeAlpha tvCloseRight = rootView.findViewById(id);
            if (tvCloseRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_red_background;
            // Typed as plain View, so any view class with this id passes the check.
            View viewRedBackground = rootView.findViewById(id);
            if (viewRedBackground == null) {
                break missingId;
            }

            return new ChooseCooperatorTypePopwindowBinding((ConstraintLayout) rootView,
                    recyclerView, tvCloseLeft, tvCloseRight, tvTitle, viewRedBackground);
        }
        // id holds the first id whose lookup returned null; its full resource name is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
