/*
 * Binds the selecte_check_list layout, a LinearLayout root holding a ListView and a tips TextView.
 * inflate builds the layout detached, adds it to parent only when attachToParent is true, and
 * hands the new root to bind. bind looks up listView, casts the root, then looks up tips, throwing
 * a NullPointerException naming the first missing id; the root is stored in both the private
 * rootView_ and the public rootView.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class SelecteCheckListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final ListView listView;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView tips;

    private SelecteCheckListBinding(@NonNull LinearLayout rootView_, @NonNull ListView listView,
            @NonNull LinearLayout rootView, @NonNull TextView tips) {
        this.rootView_ = rootView_;
        this.listView = listView;
        this.rootView = rootView;
        this.tips = tips;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static SelecteCheckListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelecteCheckListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; when attachToParent is true, parent must be non-null
        // so addView below can be called on it.
        View root = inflater.inflate(R.layout.selecte_check_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelecteCheckListBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // A missing view breaks out to the exception below with id set to that view's id.
        missingId: {
            id = R.id.listView;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The cast comes between the two lookups, so a root that is not a LinearLayout throws
            // ClassCastException before tips is ever checked.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.tips;
            TextView tips = rootView.findViewById(id);
            if (tips == null) {
                break missingId;
            }

            // layout is passed twice, for rootView_ and rootView.
            return new SelecteCheckListBinding(layout, listView, layout, tips);
        }
        // getResourceName gives the failed id's package:type/entry name, which the message
        // appends.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
