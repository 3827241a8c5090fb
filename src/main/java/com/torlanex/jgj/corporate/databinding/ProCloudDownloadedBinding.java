/*
 * Binds the pro_cloud_downloaded layout, a LinearLayout root with a path TextView and an
 * ExpandableListView. Inflate creates the tree and passes it to bind. Bind requires both children
 * and returns a binding that holds them with the root.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ProCloudDownloadedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView downLoadPath;

    /**
     * This is the platform ExpandableListView, a different type from the list views bound under
     * the same id in sibling layouts.
     */
    @NonNull
    public final ExpandableListView listView;

    private ProCloudDownloadedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView downLoadPath, @NonNull ExpandableListView listView) {
        this.rootView = rootView;
        this.downLoadPath = downLoadPath;
        this.listView = listView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProCloudDownloadedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProCloudDownloadedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false so the inflated root comes back instead of parent. If
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.pro_cloud_downloaded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProCloudDownloadedBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.downLoadPath;
            TextView downLoadPath = rootView.findViewById(id);
            if (downLoadPath == null) {
                break missingId;
            }

            id = R.id.listView;
            // If the layout's listView is not an ExpandableListView or a subclass of it, this
            // assignment throws ClassCastException.
            ExpandableListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new ProCloudDownloadedBinding((LinearLayout) rootView, downLoadPath, listView);
        }
        // Lookups run downLoadPath first, so the message names downLoadPath whenever it is
        // missing, even if listView is missing too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
