/*
 * Binds the head_title layout, a RelativeLayout root with a lin_finish view and a title text view,
 * both required. The inflate overloads produce the tree, optionally add it to a parent, and defer
 * to bind. bind checks lin_finish first, so if both views are missing the error names lin_finish.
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

import com.dortario.widget.LinearLayoutTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class HeadTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayoutTouchChangeAlpha linFinish;

    @NonNull
    public final TextView title;

    private HeadTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayoutTouchChangeAlpha linFinish, @NonNull TextView title) {
        this.rootView = rootView;
        this.linFinish = linFinish;
        this.title = title;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root matching layout params.
        // The addView below then attaches it, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.head_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.lin_finish;
            LinearLayoutTouchChangeAlpha linFinish = (LinearLayoutTouchChangeAlpha) rootView.findViewById(id);
            if (linFinish == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a wrong root type shows up
            // as ClassCastException rather than as the missing-view error.
            return new HeadTitleBinding((RelativeLayout) rootView, linFinish, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
