/*
 * Binds the progress layout, a LinearLayout root holding a ProgressBar and a TextView, to typed
 * fields. The inflate overloads inflate the layout and pass it to bind. bind finds both children
 * by ID and fails with a NullPointerException naming the first one missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ProgressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressTxt;

    private ProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progress,
            @NonNull TextView progressTxt) {
        this.rootView = rootView;
        this.progress = progress;
        this.progressTxt = progressTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so bind receives the layout root itself. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View rootView) {
        int id;
        // If progress is missing, the error names progress even when progress_txt is absent too,
        // because the lookup stops at the first failure.
        missingId: {
            id = R.id.progress;
            ProgressBar progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.progress_txt;
            TextView progressTxt = rootView.findViewById(id);
            if (progressTxt == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both
            // children were found.
            return new ProgressBinding((LinearLayout) rootView, progress, progressTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
