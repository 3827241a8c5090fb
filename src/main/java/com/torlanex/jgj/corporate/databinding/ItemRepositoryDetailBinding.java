/*
 * Gives typed access to the item_repository_detail layout, a RelativeLayout root holding a
 * LinearLayout, three text views and two plain views. The inflate overloads create the layout and
 * pass the root to bind. bind resolves all six children by id in a fixed order and throws on the
 * first absent one. The built object is immutable, and getRoot returns the RelativeLayout.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemRepositoryDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout fileItem;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView fileSize;

    @NonNull
    public final TextView isCollection;

    @NonNull
    public final View line;

    /**
     * Typed as plain View, not a progress widget, so only View methods are available without a
     * cast.
     */
    @NonNull
    public final View progress;

    private ItemRepositoryDetailBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout fileItem,
            @NonNull TextView fileName, @NonNull TextView fileSize, @NonNull TextView isCollection,
            @NonNull View line, @NonNull View progress) {
        this.rootView = rootView;
        this.fileItem = fileItem;
        this.fileName = fileName;
        this.fileSize = fileSize;
        this.isCollection = isCollection;
        this.line = line;
        this.progress = progress;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached root with no container layout params; the caller must add it to a parent.
     */
    @NonNull
    public static ItemRepositoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent for layout params without attaching, then adds the view manually
     * only if attachToParent is true. A null parent with a true flag throws NullPointerException
     * at addView.
     */
    @NonNull
    public static ItemRepositoryDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_repository_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks fileItem, fileName, fileSize, isCollection, line and progress in that order. If both
     * isCollection and progress are absent, the message names isCollection.
     */
    @NonNull
    public static ItemRepositoryDetailBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id still set.
        int id;
        missingId: {
            id = R.id.fileItem;
            // findViewById searches the whole tree under rootView, so the text views may sit
            // inside fileItem and still be found.
            LinearLayout fileItem = rootView.findViewById(id);
            if (fileItem == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = rootView.findViewById(id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.fileSize;
            TextView fileSize = rootView.findViewById(id);
            if (fileSize == null) {
                break missingId;
            }

            id = R.id.isCollection;
            TextView isCollection = rootView.findViewById(id);
            if (isCollection == null) {
                break missingId;
            }

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.progress;
            View progress = rootView.findViewById(id);
            if (progress == null) {
                break missingId;
            }

            // rootView must be a RelativeLayout; any other type fails this cast with
            // ClassCastException.
            return new ItemRepositoryDetailBinding((RelativeLayout) rootView, fileItem, fileName, fileSize, isCollection,
                    line, progress);
        }
        // Reached only by a break, so id holds the failed lookup and the message gives its
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
