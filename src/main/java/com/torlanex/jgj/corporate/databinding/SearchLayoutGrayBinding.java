/*
 * Holds the three views of the search_layout_gray layout, which is inflated straight into a
 * caller-supplied parent instead of producing a root of its own. inflate attaches the layout's
 * views to that parent and then calls bind on the parent, so getRoot returns the parent itself.
 * bind finds each required view by id in a fixed order and throws a NullPointerException naming
 * the first id it cannot find, so any binding it returns has every field set.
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

public final class SearchLayoutGrayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ClearEditText filterEdit;

    @NonNull
    public final ImageView img;

    @NonNull
    public final DrawableLinerarLayout llSearchParent;

    private SearchLayoutGrayBinding(@NonNull View rootView, @NonNull ClearEditText filterEdit,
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
    public static SearchLayoutGrayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Required because the inflated views are attached to parent and bind then searches
        // parent, so there is no root to bind without it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_layout_gray, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchLayoutGrayBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // A break skips the return and falls to the error path below, with id still holding the id
        // whose lookup returned null.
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

            return new SearchLayoutGrayBinding(rootView, filterEdit, img, llSearchParent);
        }
        // getResourceName turns the int id into its full resource name, in the form
        // package:type/entry, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
