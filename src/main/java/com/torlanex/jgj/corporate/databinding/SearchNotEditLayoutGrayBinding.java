/*
 * Holds the image, the DrawableLinerarLayout container and a plain TextView of the
 * search_not_edit_layout_gray layout, where a TextView takes the place of the ClearEditText used
 * in SearchLayoutGrayBinding. inflate attaches the layout into the caller's parent and binds that
 * parent, so getRoot returns the parent. bind checks img, ll_search_parent and tv_edit in that
 * order and throws a NullPointerException naming the first id not found.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dortario.util.DrawableLinerarLayout;
import com.torlanex.jgj.corporate.R;

public final class SearchNotEditLayoutGrayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final DrawableLinerarLayout llSearchParent;

    @NonNull
    public final TextView tvEdit;

    private SearchNotEditLayoutGrayBinding(@NonNull View rootView, @NonNull ImageView img,
            @NonNull DrawableLinerarLayout llSearchParent, @NonNull TextView tvEdit) {
        this.rootView = rootView;
        this.img = img;
        this.llSearchParent = llSearchParent;
        this.tvEdit = tvEdit;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchNotEditLayoutGrayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // parent receives the inflated views and is then searched by bind, so it cannot be null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_not_edit_layout_gray, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchNotEditLayoutGrayBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // Each break leaves the block early and reaches the exception below with id set to the
        // lookup that failed.
        missingId: {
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

            id = R.id.tv_edit;
            TextView tvEdit = rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            return new SearchNotEditLayoutGrayBinding(rootView, img, llSearchParent, tvEdit);
        }
        // The numeric id is turned into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
