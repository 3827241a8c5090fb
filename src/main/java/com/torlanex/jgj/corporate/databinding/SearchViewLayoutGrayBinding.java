/*
 * Holds the same three views as SearchNotEditLayoutGrayBinding, img, ll_search_parent and tv_edit,
 * but for the search_view_layout_gray layout. inflate attaches that layout into the caller's
 * parent and binds the parent, so getRoot returns the parent and not a view built from the layout.
 * bind finds the views in that order and throws a NullPointerException naming the first id that
 * has no matching view.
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

public final class SearchViewLayoutGrayBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final DrawableLinerarLayout llSearchParent;

    @NonNull
    public final TextView tvEdit;

    private SearchViewLayoutGrayBinding(@NonNull View rootView, @NonNull ImageView img,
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
    public static SearchViewLayoutGrayBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // The inflated views go into parent and bind then searches parent, so a parent is needed.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        inflater.inflate(R.layout.search_view_layout_gray, parent);
        return bind(parent);
    }

    @NonNull
    public static SearchViewLayoutGrayBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so a missing view can be named in the exception.
        int id;
        // A missing view breaks out to the error path with id naming it; the return runs only when
        // all three lookups succeed.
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

            return new SearchViewLayoutGrayBinding(rootView, img, llSearchParent, tvEdit);
        }
        // getResourceName yields the id's package:type/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
