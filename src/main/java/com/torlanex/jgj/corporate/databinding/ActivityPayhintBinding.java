/*
 * Binds the activity_payhint layout. The binding exposes no child views, so it holds only the
 * LinearLayout root. inflate creates the tree and passes it to bind, which performs no lookups.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityPayhintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private ActivityPayhintBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayhintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayhintBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Inflated detached and then added by addView when requested. parent must be non-null in
        // that case.
        View root = inflater.inflate(R.layout.activity_payhint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayhintBinding bind(@NonNull View rootView) {
        // With no ids to check, the only failure checked here is a null rootView, reported as a
        // NullPointerException with the message rootView before the cast runs.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ActivityPayhintBinding((LinearLayout) rootView);
    }
}
