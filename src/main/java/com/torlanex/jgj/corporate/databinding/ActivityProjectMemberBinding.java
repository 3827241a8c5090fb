/*
 * Binds activity_project_member, giving typed access to a bottom frame, a select-all text and a
 * confirm button under a LinearLayout root. bind resolves them by ID in that order and either
 * builds the binding or throws NullPointerException naming the first absent view. The inflate
 * overloads only inflate the layout, optionally attach it, and delegate to bind.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ActivityProjectMemberBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final FrameLayout flBottom;
    public final TextView tvAllChoose;
    public final TextViewTouchChangeAlpha tvConfirm;

    private ActivityProjectMemberBinding(LinearLayout rootView, FrameLayout flBottom,
                                           TextView tvAllChoose,
                                           TextViewTouchChangeAlpha tvConfirm) {
        this.rootView = rootView;
        this.flBottom = flBottom;
        this.tvAllChoose = tvAllChoose;
        this.tvConfirm = tvConfirm;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectMemberBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProjectMemberBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always receives false, and attachment happens by hand so that every path
        // ends in bind. attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_project_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectMemberBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.fl_bottom;
            // If the layout used fl_bottom more than once, findViewById returns whichever match
            // its search reaches first, and only that view is bound.
            FrameLayout flBottom = rootView.findViewById(id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.tv_all_choose;
            TextView tvAllChoose = rootView.findViewById(id);
            if (tvAllChoose == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextViewTouchChangeAlpha tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; otherwise ClassCastException is thrown after
            // all three lookups succeed.
            return new ActivityProjectMemberBinding((LinearLayout) rootView, flBottom, tvAllChoose, tvConfirm);
        }
        // id holds the failed ID, for example tv_confirm, whose package:type/entry name ends the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
