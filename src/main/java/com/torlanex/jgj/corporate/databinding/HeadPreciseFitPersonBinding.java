/*
 * Binds the head_precise_fit_person layout, whose ConstraintLayout root holds three required text
 * views. Either inflate overload creates the tree detached, optionally adds it to a parent, and
 * hands it to bind. bind locates txt_publish_success, txt_tip1 and txt_tips in that order and then
 * builds the holder.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class HeadPreciseFitPersonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView txtPublishSuccess;

    @NonNull
    public final TextView txtTip1;

    @NonNull
    public final TextView txtTips;

    private HeadPreciseFitPersonBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView txtPublishSuccess, @NonNull TextView txtTip1, @NonNull TextView txtTips) {
        this.rootView = rootView;
        this.txtPublishSuccess = txtPublishSuccess;
        this.txtTip1 = txtTip1;
        this.txtTips = txtTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadPreciseFitPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadPreciseFitPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent without attaching lets the root receive layout params suited to that
        // parent. When attachToParent is true the root is added explicitly, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.head_precise_fit_person, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadPreciseFitPersonBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out with id set to its resource. For example, if only txt_tips is
        // absent, the first two lookups pass and the exception names R.id.txt_tips.
        missingId: {
            id = R.id.txt_publish_success;
            TextView txtPublishSuccess = (TextView) rootView.findViewById(id);
            if (txtPublishSuccess == null) {
                break missingId;
            }

            id = R.id.txt_tip1;
            TextView txtTip1 = (TextView) rootView.findViewById(id);
            if (txtTip1 == null) {
                break missingId;
            }

            id = R.id.txt_tips;
            TextView txtTips = (TextView) rootView.findViewById(id);
            if (txtTips == null) {
                break missingId;
            }

            // The cast assumes the bound root is a ConstraintLayout. bind called on any other root
            // type throws ClassCastException here, after all three children were found.
            return new HeadPreciseFitPersonBinding((ConstraintLayout) rootView, txtPublishSuccess,
                    txtTip1, txtTips);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
