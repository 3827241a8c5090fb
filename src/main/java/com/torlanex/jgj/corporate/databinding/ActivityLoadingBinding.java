/*
 * Binds a small layout with a ConstraintLayout root, one ImageView and one TextView, created only
 * through bind after both children are found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSplashIcon;

    @NonNull
    public final TextView tvVersion;

    private ActivityLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSplashIcon,
                                   @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.imgSplashIcon = imgSplashIcon;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout params are not resolved against any
     * container.
     */
    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passes false for attachToRoot so the inflater returns the root; a requested attach is
        // done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Finds img_splash_icon, then tv_version. If the icon is missing, tv_version is never looked
     * up and the message names img_splash_icon.
     */
    @NonNull
    public static ActivityLoadingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.img_splash_icon;
            ImageView imgSplashIcon = rootView.findViewById(id);
            if (imgSplashIcon == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = rootView.findViewById(id);
            if (tvVersion == null) {
                break missingId;
            }

            // The cast requires rootView to be a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new ActivityLoadingBinding((ConstraintLayout) rootView, imgSplashIcon, tvVersion);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
