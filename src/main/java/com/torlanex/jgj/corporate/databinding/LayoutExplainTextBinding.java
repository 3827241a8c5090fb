/*
 * Binds layout_explain_text, a LinearLayout root holding two ImageViews and an explanatory
 * TextView, with the root doubling as llExplain. inflate creates the view hierarchy and passes it
 * to bind. bind resolves ivArrow, ivClose and tvExplain by id in that order and builds the
 * instance through the private constructor. A layout missing any of those ids makes bind throw
 * rather than return a partly filled binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutExplainTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutExplainTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull ImageView ivClose, @NonNull LinearLayout llExplain,
            @NonNull TextView tvExplain) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.llExplain = llExplain;
        this.tvExplain = tvExplain;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExplainTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExplainTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is given, it only supplies layout params here because attach is false. The
        // addView below does the attaching, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_explain_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExplainTextBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            id = R.id.iv_arrow;
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            // Not looked up: the root is cast to LinearLayout, so a root of another type throws
            // ClassCastException here, before tvExplain is checked.
            LinearLayout llExplain = (LinearLayout) rootView;

            id = R.id.tv_explain;
            TextView tvExplain = rootView.findViewById(id);
            if (tvExplain == null) {
                break missingId;
            }

            return new LayoutExplainTextBinding((LinearLayout) rootView, ivArrow, ivClose, llExplain,
                    tvExplain);
        }
        // getResourceName yields the package:type/entry form. When only the close icon is missing,
        // for example, the message ends in id/iv_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final ImageView ivArrow;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final LinearLayout llExplain;
    @NonNull
    public final TextView tvExplain;
}
