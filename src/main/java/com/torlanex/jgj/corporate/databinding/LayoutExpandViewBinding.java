/*
 * Binds the layout_expand_view layout, whose LinearLayout root also serves as llExpandView, and
 * exposes its ExpandTextView content and tip TextView as public fields. Callers use either inflate
 * overload, which inflates the view detached, optionally adds the root to parent, and hands it to
 * bind. bind can also be called on a view inflated elsewhere. It looks up each child in a fixed
 * order and throws on the first one that is absent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.expandlayout.ExpandTextView;
import com.torlanex.jgj.corporate.R;

public final class LayoutExpandViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutExpandViewBinding(@NonNull LinearLayout rootView, @NonNull ExpandTextView etvContent, @NonNull LinearLayout llExpandView, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.etvContent = etvContent;
        this.llExpandView = llExpandView;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutExpandViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_expand_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutExpandViewBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a break reports the missing one.
        int id;
        missingId:
        {
            id = R.id.etv_content;
            ExpandTextView etvContent = rootView.findViewById(id);
            if (etvContent == null) {
                break missingId;
            }

            // The root itself is llExpandView, so no lookup is needed and this step can never
            // reach the missing-id branch. getRoot and llExpandView return the same object.
            LinearLayout llExpandView = (LinearLayout) rootView;

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            return new LayoutExpandViewBinding((LinearLayout) rootView, etvContent, llExpandView,
                    tvTip);
        }
        // Reached only by a break, so id still names the failed lookup. If etv_content and tv_tip
        // were both absent, the message names etv_content because it is checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    @NonNull
    public final ExpandTextView etvContent;
    @NonNull
    public final LinearLayout llExpandView;
    @NonNull
    public final TextView tvTip;
}
