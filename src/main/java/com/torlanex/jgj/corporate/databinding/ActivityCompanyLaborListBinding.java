/*
 * Binds the views of the company labor list layout, whose root is a DrawerLayout holding a side
 * filter view, a close icon, a filter text row, a refresh layout and a recycler view. Callers
 * either call inflate, which builds the view tree and passes it to bind, or call bind on a tree
 * they already have. bind looks up each child by id and stops at the first one missing, so a
 * returned binding holds every view non-null.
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.functionmodule.widget.personfiltrate.SideFiltrateView;
import com.torlanex.jgj.corporate.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCompanyLaborListBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    /**
     * bind does not look this up by id; it uses the root itself, so this field and rootView refer
     * to the same view.
     */
    @NonNull
    public final DrawerLayout drawerLayout;

    @NonNull
    public final SideFiltrateView filtrateView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llFiltrateText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final TextView tvFiltrateText;

    private ActivityCompanyLaborListBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout,
            @NonNull SideFiltrateView filtrateView, @NonNull ImageView ivClose,
            @NonNull LinearLayout llFiltrateText, @NonNull RecyclerView recyclerView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvFiltrateText) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.filtrateView = filtrateView;
        this.ivClose = ivClose;
        this.llFiltrateText = llFiltrateText;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.tvFiltrateText = tvFiltrateText;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout_ attributes have no container type to build LayoutParams
     * from, and the view is not attached anywhere.
     */
    @NonNull
    public static ActivityCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompanyLaborListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching is false lets the inflater build LayoutParams that match
        // the parent's type without adding the view. The add is done just below, so bind sees the
        // same finished tree either way. parent must be non-null when attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.activity_company_labor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompanyLaborListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a DrawerLayout fails with
            // ClassCastException rather than with the missing-view message.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            // Lookups run in this order, so when both filtrate_view and iv_close are absent only
            // filtrate_view is reported.
            id = R.id.filtrate_view;
            SideFiltrateView filtrateView = (SideFiltrateView) rootView.findViewById(id);
            if (filtrateView == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_filtrate_text;
            LinearLayout llFiltrateText = (LinearLayout) rootView.findViewById(id);
            if (llFiltrateText == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_filtrate_text;
            TextView tvFiltrateText = (TextView) rootView.findViewById(id);
            if (tvFiltrateText == null) {
                break missingId;
            }

            return new ActivityCompanyLaborListBinding((DrawerLayout) rootView, drawerLayout, filtrateView, ivClose,
                    llFiltrateText, recyclerView, refreshLayout, tvFiltrateText);
        }
        // Reached only through a break, so id still holds the failed lookup; getResourceName turns
        // it into a readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
