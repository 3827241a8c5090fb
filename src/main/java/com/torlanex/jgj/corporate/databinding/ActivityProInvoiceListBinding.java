/*
 * Binds the views of the activity_pro_invoice_list layout to typed final fields so callers can
 * skip repeated lookups. Both inflate overloads inflate the layout, optionally attach it, and then
 * hand the root to bind. bind looks up each required view by ID and builds the instance only when
 * every one is found. All fields are final and set once, so a binding always points into a single
 * view tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.AppSearchEdittextView;
import com.dortario.widget.SmartRefreshLayoutExpand;
import com.torlanex.jgj.corporate.R;

public final class ActivityProInvoiceListBinding implements ViewBinding {
    /**
     * The object getRoot returns: the root of the inflated tree, cast to LinearLayout in bind.
     */
    private final LinearLayout rootView;

    public final RecyclerView recyclerView;
    public final SmartRefreshLayoutExpand refreshLayout;
    public final AppSearchEdittextView searchLayout;

    private ActivityProInvoiceListBinding(LinearLayout rootView, RecyclerView recyclerView,
                                          SmartRefreshLayoutExpand refreshLayout, AppSearchEdittextView searchLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.searchLayout = searchLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProInvoiceListBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes from the XML have no container to resolve
        // against.
        return inflate(inflater, null, false);
    }


    public static ActivityProInvoiceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false and attachment is done by hand, so every path ends in
        // bind. A non-null parent still supplies layout params. If attachToParent is true, parent
        // must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.activity_pro_invoice_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProInvoiceListBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                // Checks run in field order, so if recyclerView and refreshLayout are both absent,
                // the break happens here with id still set to R.id.recyclerView, and only that
                // name is reported.
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayoutExpand refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.search_layout;
            AppSearchEdittextView searchLayout = rootView.findViewById(id);
            if (searchLayout == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. Any other root type throws
            // ClassCastException here, even after all lookups have succeeded.
            return new ActivityProInvoiceListBinding((LinearLayout) rootView, recyclerView, refreshLayout,
                    searchLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
