/*
 * Binds the dialog_del_group layout, a LinearLayout root with two TextViews found by tv_cancel and
 * tv_confirm. bind checks both in that order and throws, naming the first missing id; otherwise it
 * returns the filled binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

/**
 * Use the DialogDelGroupBinding.inflate factory methods to inflate dialog_del_group.
 */
public final class DialogDelGroupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Private so that instances come only from bind, with both views already checked to be
     * non-null.
     */
    private DialogDelGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the result is the layout root; with attachToParent true the
        // caller must pass a parent.
        View root = inflater.inflate(R.layout.dialog_del_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelGroupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_cancel;
            // The explicit cast fails with ClassCastException if the view at tv_cancel is not a
            // TextView.
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // rootView itself is cast to LinearLayout here, so a layout with another root type
            // fails even when both children exist.
            return new DialogDelGroupBinding((LinearLayout) rootView, tvCancel, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
