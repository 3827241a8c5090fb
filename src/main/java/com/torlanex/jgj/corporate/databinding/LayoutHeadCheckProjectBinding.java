/*
 * Binds layout_head_check_project, a LinearLayout root holding one RadioButton and four TextViews
 * for address, level, name and state, exposed as public fields. Both inflate overloads lead to
 * bind. bind finds rb_content, tv_addr, tv_level, tv_name and tv_state in that order and returns a
 * binding only when all five are present. Otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class LayoutHeadCheckProjectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutHeadCheckProjectBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbContent, @NonNull TextView tvAddr, @NonNull TextView tvLevel,
            @NonNull TextView tvName, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.rbContent = rbContent;
        this.tvAddr = tvAddr;
        this.tvLevel = tvLevel;
        this.tvName = tvName;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutHeadCheckProjectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadCheckProjectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater size the root from the layout
        // params of parent without adding it, leaving the add to the check below.
        View root = inflater.inflate(R.layout.layout_head_check_project, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadCheckProjectBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            // rb_content and tv_level are ids also used by layout_head_check_history. Each lookup
            // searches only under this rootView, so the two layouts do not interfere.
            id = R.id.rb_content;
            RadioButton rbContent = rootView.findViewById(id);
            if (rbContent == null) {
                break missingId;
            }

            id = R.id.tv_addr;
            TextView tvAddr = rootView.findViewById(id);
            if (tvAddr == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = rootView.findViewById(id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found, so a different
            // root type surfaces as ClassCastException rather than as the missing-id message.
            return new LayoutHeadCheckProjectBinding((LinearLayout) rootView, rbContent, tvAddr,
                    tvLevel, tvName, tvState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final RadioButton rbContent;
    @NonNull
    public final TextView tvAddr;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvState;
}
