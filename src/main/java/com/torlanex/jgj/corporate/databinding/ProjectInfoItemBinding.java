/*
 * Binds the project_info_item layout, a LinearLayout root with two TextViews, an ImageView and a
 * plain line view. inflate builds the tree from that layout and calls bind. bind finds each child
 * by ID in a fixed order and wraps them, with the root, in an immutable instance. A missing child
 * ends the search with a NullPointerException naming its resource.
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

public final class ProjectInfoItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView groupName;

    @NonNull
    public final TextView isClosed;

    @NonNull
    public final ImageView isSelected;

    @NonNull
    public final View line;

    private ProjectInfoItemBinding(@NonNull LinearLayout rootView, @NonNull TextView groupName,
            @NonNull TextView isClosed, @NonNull ImageView isSelected, @NonNull View line) {
        this.rootView = rootView;
        this.groupName = groupName;
        this.isClosed = isClosed;
        this.isSelected = isSelected;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProjectInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that bind receives this item's root; a true attachToParent
        // adds it to parent, which must then be non-null.
        View root = inflater.inflate(R.layout.project_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProjectInfoItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id on the failing ID. For
        // example, a missing isSelected makes the message end with the resource name of
        // R.id.isSelected.
        missingId: {
            id = R.id.groupName;
            TextView groupName = rootView.findViewById(id);
            if (groupName == null) {
                break missingId;
            }

            id = R.id.isClosed;
            TextView isClosed = rootView.findViewById(id);
            if (isClosed == null) {
                break missingId;
            }

            id = R.id.isSelected;
            // The assignment casts findViewById's result, so a view at this ID that is not an
            // ImageView throws ClassCastException and not the missing-view error.
            ImageView isSelected = rootView.findViewById(id);
            if (isSelected == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // The root is cast only after all four children are found. A non-LinearLayout root
            // fails here with ClassCastException.
            return new ProjectInfoItemBinding((LinearLayout) rootView, groupName, isClosed,
                    isSelected, line);
        }
        // The resource name is looked up only on failure, so a successful bind never touches
        // getResources().
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
