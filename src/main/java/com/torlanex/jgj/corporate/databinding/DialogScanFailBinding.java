/*
 * Wraps the scan-failure dialog layout, whose root must be a RelativeLayout, and gives typed
 * access to it. inflate builds the view tree and hands it straight to bind, which checks the root
 * for null and casts it; no child views are looked up by id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class DialogScanFailBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object as the public rootView field, because bind passes
     * one view for both constructor arguments.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final RelativeLayout rootView;

    private DialogScanFailBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static DialogScanFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScanFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params from
        // parent, while the call still returns the layout root rather than parent.
        View root = inflater.inflate(R.layout.dialog_scan_fail, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScanFailBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a RelativeLayout throws ClassCastException here, after the null check
        // has passed.
        RelativeLayout rootView0 = (RelativeLayout) rootView;

        return new DialogScanFailBinding((RelativeLayout) rootView, rootView0);
    }
}
