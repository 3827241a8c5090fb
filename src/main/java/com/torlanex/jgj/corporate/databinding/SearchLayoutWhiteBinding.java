/*
 * Holds the three views of the search_layout_white layout, with the same fields and flow as
 * SearchLayoutGrayBinding but a different layout resource. inflate attaches the layout's views
 * directly to the given parent and binds that parent, so getRoot returns the parent rather than a
 * view made from the layout. bind looks up filter_edit, img and ll_search_parent in that order and
 * throws a NullPointerException naming the first one that is missing.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableLinerarLayout;
import com.dortario.widget.ClearEditText;
import com.torlanex.jgj.corporate.R;

public final class SearchLayoutWhiteBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ClearEditText filterEdit;

    @NonNull
    public final ImageView img;

    @NonNull
    public final DrawableLinerarLayout llSearchParent;

    private SearchLayoutWhiteBinding(@NonNull View rootView, @NonNull ClearEditText filterEdit,
            @NonNull ImageView img, @NonNull DrawableLinerarLayout llSearchParent) {
        this.rootView = rootView;
        this.filterEdit = filterEdit;
        this.img = img;
        this.llSearchParent = llSearchParent;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchLayoutWhiteBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The layout is attached into parent and parent is what bind searches, so a null parent
        // leaves nothing to bind.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_layout_white, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchLayoutWhiteBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // Every failed lookup breaks out of this block to the exception below; only the path where
        // all three views are found reaches the return.
        missingId: {
            id = R.id.filter_edit;
            ClearEditText filterEdit = rootView.findViewById(id);
            if (filterEdit == null) {
                break missingId;
            }

            id = R.id.img;
            ImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll_search_parent;
            DrawableLinerarLayout llSearchParent = rootView.findViewById(id);
            if (llSearchParent == null) {
                break missingId;
            }

            return new SearchLayoutWhiteBinding(rootView, filterEdit, img, llSearchParent);
        }
        // Converts the failing id to its full resource name, package:type/entry, so the message
        // names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
