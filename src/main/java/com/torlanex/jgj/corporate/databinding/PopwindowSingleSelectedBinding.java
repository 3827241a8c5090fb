/*
 * Binds the popwindow_single_selected layout, whose LinearLayout root holds one required
 * WrapListView. Inflate builds the tree and calls bind, which finds the list by id and stores it
 * with the root. Bind fails if the list is missing or the root is not a LinearLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.WrapListView;
import com.torlanex.jgj.corporate.R;

public final class PopwindowSingleSelectedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final WrapListView listView;

    private PopwindowSingleSelectedBinding(@NonNull LinearLayout rootView,
            @NonNull WrapListView listView) {
        this.rootView = rootView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowSingleSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowSingleSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false here so the call returns the inflated root rather than parent.
        // Any attaching happens in the next step.
        View root = inflater.inflate(R.layout.popwindow_single_selected, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowSingleSelectedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.listView;
            WrapListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is anything other than a
            // LinearLayout.
            return new PopwindowSingleSelectedBinding((LinearLayout) rootView, listView);
        }
        // With only one lookup, an exception here always names listView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
