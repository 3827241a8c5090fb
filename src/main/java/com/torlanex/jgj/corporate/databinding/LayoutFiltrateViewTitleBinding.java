/*
 * Binds layout_filtrate_view_title, a RelativeLayout root that is itself rlTitle, with back and
 * right TextViewTouchChangeAlpha views and a plain title TextView. inflate creates the hierarchy,
 * optionally adds it to parent, and passes it to bind. bind casts the root, then looks up tv_back,
 * tv_right and tv_title in turn. Any absent id ends bind with a NullPointerException naming that
 * id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class LayoutFiltrateViewTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private LayoutFiltrateViewTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlTitle, @NonNull TextViewTouchChangeAlpha tvBack,
            @NonNull TextViewTouchChangeAlpha tvRight, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rlTitle = rlTitle;
        this.tvBack = tvBack;
        this.tvRight = tvRight;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFiltrateViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFiltrateViewTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_filtrate_view_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutFiltrateViewTitleBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            // The root cast happens before any id is assigned, so a root that is not a
            // RelativeLayout fails with ClassCastException here rather than through the missing-id
            // branch. rlTitle and getRoot are the same object.
            RelativeLayout rlTitle = (RelativeLayout) rootView;

            id = R.id.tv_back;
            // findViewById is generic, so the result is cast to TextViewTouchChangeAlpha on
            // assignment. A view with this id but of another type throws ClassCastException
            // instead of breaking.
            TextViewTouchChangeAlpha tvBack = rootView.findViewById(id);
            if (tvBack == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextViewTouchChangeAlpha tvRight = rootView.findViewById(id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new LayoutFiltrateViewTitleBinding((RelativeLayout) rootView, rlTitle, tvBack,
                    tvRight, tvTitle);
        }
        // If tv_back is missing, the later ids are never tried, so the message names only tv_back
        // even when tv_right is absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextViewTouchChangeAlpha tvBack;
    @NonNull
    public final TextViewTouchChangeAlpha tvRight;
    @NonNull
    public final TextView tvTitle;
}
