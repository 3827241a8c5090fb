/*
 * Wraps the progress_horizontal layout, whose root is itself a ProgressBar and has no child views
 * to look up. inflate builds the view and passes it to bind, which checks for null and casts it.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ProgressHorizontalBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private ProgressHorizontalBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressHorizontalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is the ProgressBar itself; it is added to parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.progress_horizontal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressHorizontalBinding bind(@NonNull View rootView) {
        // The annotation does not stop a null at runtime, so the check throws a
        // NullPointerException labelled "rootView" before the cast is tried.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // getRoot and the caller both receive the ProgressBar directly; a root of any other type
        // throws ClassCastException here.
        return new ProgressHorizontalBinding((ProgressBar) rootView);
    }
}
