/*
 * Wraps the popwindow_list layout and keeps direct references to its ConstraintLayout root, one
 * RecyclerView and three TextViews. Both inflate overloads build the view tree and pass it to
 * bind. Bind looks up each child by id, then hands them all to the private constructor. Bind can
 * also be called on its own for a view that already holds this layout. All fields are final, so a
 * binding stays tied to the single view tree it was built from.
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

public final class PopwindowListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    @NonNull
    public final TextView tvTitle;

    private PopwindowListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowListBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the new root unattached, and the inflater gives it no layout params
        // taken from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout root instead of the parent, which is
        // the view bind needs. Attaching is then done by hand below.
        View root = inflater.inflate(R.layout.popwindow_list, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = rootView.findViewById(id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The layout root must be a ConstraintLayout; any other root type throws
            // ClassCastException here, even when all four children were found.
            return new PopwindowListBinding((ConstraintLayout) rootView, recyclerView, tvLeft,
                    tvRight, tvTitle);
        }
        // This line is reached only through a break, so id holds the first lookup that failed. For
        // example, if both tv_left and tv_title are missing, only tv_left is named, in
        // package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
