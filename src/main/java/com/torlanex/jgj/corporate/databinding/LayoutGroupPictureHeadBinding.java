/*
 * Binds layout_group_picture_head, whose root is a single TextView that is also exposed as
 * tvTitle. inflate creates the view and passes it to bind, which needs no lookups and only checks
 * for null and casts.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutGroupPictureHeadBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    private LayoutGroupPictureHeadBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutGroupPictureHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutGroupPictureHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_group_picture_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutGroupPictureHeadBinding bind(@NonNull View rootView) {
        // The explicit check gives a NullPointerException with the message rootView even when a
        // caller ignores the NonNull annotation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no children, the root and tvTitle are one object, so setting text on either changes
        // the same view. A root of another type throws ClassCastException.
        TextView tvTitle = (TextView) rootView;

        return new LayoutGroupPictureHeadBinding((TextView) rootView, tvTitle);
    }
    @NonNull
    public final TextView tvTitle;
}
