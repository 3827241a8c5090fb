/*
 * Binds the pro_cloud_delete layout: a LinearLayout root holding a ListView, a SideBar, a bottom
 * LinearLayout and three TextViews. Inflate builds the tree and hands it to bind. Bind finds the
 * six children in order and stops at the first missing one. The result gives callers typed access
 * to each view through public final fields.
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
import com.jz.workspace.widget.SideBar;

public final class ProCloudDeleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final TextView confirmAdd;

    @NonNull
    public final ListView listView;

    @NonNull
    public final TextView personCount;

    /**
     * The SideBar type comes from com.jz.workspace.widget. The field name sidrbar matches the
     * layout id looked up in bind.
     */
    @NonNull
    public final SideBar sidrbar;

    private ProCloudDeleteBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull TextView centerText,
            @NonNull TextView confirmAdd, @NonNull ListView listView,
            @NonNull TextView personCount, @NonNull SideBar sidrbar) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.centerText = centerText;
        this.confirmAdd = confirmAdd;
        this.listView = listView;
        this.personCount = personCount;
        this.sidrbar = sidrbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProCloudDeleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProCloudDeleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so the inflater returns the layout root for bind. The manual addView
        // that follows needs a non-null parent.
        View root = inflater.inflate(R.layout.pro_cloud_delete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProCloudDeleteBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.bottom_layout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.center_text;
            TextView centerText = rootView.findViewById(id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.confirmAdd;
            TextView confirmAdd = rootView.findViewById(id);
            if (confirmAdd == null) {
                break missingId;
            }

            id = R.id.listView;
            // In this layout, the listView id must belong to an android.widget.ListView or a
            // subclass of it, or this assignment throws ClassCastException.
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.personCount;
            TextView personCount = rootView.findViewById(id);
            if (personCount == null) {
                break missingId;
            }

            id = R.id.sidrbar;
            // Because the id is sidrbar, renaming either the field or the layout id alone breaks
            // this lookup at compile time.
            SideBar sidrbar = rootView.findViewById(id);
            if (sidrbar == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root. A different root type throws
            // ClassCastException after all six lookups have succeeded.
            return new ProCloudDeleteBinding((LinearLayout) rootView, bottomLayout, centerText,
                    confirmAdd, listView, personCount, sidrbar);
        }
        // The first failed lookup sets id. For example, if only personCount is missing, the
        // message names personCount.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
