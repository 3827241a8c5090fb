/*
 * Gives typed access to the item_repository layout: a LinearLayout root holding a file name label
 * and a separator view. inflate builds the layout and passes the root to bind. bind looks up both
 * children and throws NullPointerException naming the first one absent. getRoot returns the
 * LinearLayout.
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

import com.torlanex.jgj.corporate.R;

public final class ItemRepositoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final View line;

    private ItemRepositoryBinding(@NonNull LinearLayout rootView, @NonNull TextView fileName, @NonNull View line) {
        this.rootView = rootView;
        this.fileName = fileName;
        this.line = line;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The inflated root starts detached, with no layout params from any container.
     */
    @NonNull
    public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches the view. It is added through parent.addView only when
     * attachToParent is true, which fails with NullPointerException if parent is null.
     */
    @NonNull
    public static ItemRepositoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repository, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * fileName is checked before line, so if both are missing the message names fileName.
     */
    @NonNull
    public static ItemRepositoryBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.fileName;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            // Casting to LinearLayout throws ClassCastException if the root has another type.
            return new ItemRepositoryBinding((LinearLayout) rootView, fileName, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
