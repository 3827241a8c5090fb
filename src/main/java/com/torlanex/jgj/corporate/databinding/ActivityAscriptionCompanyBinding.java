/*
 * Binds the activity_ascription_company layout to a RecyclerView field and a nested binding for
 * its top bar. As in the other bindings, inflate passes the root to bind, which checks each
 * required view and either builds the binding or throws a NullPointerException naming the first
 * missing ID. The top bar is exposed as a HeadRightTextBinding and not as a raw View.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ActivityAscriptionCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCompany;

    /**
     * A nested binding for the view with ID top_bar; its own views are reached through this
     * object.
     */
    @NonNull
    public final HeadRightTextBinding topBar;

    private ActivityAscriptionCompanyBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCompany, @NonNull HeadRightTextBinding topBar) {
        this.rootView = rootView;
        this.rvCompany = rvCompany;
        this.topBar = topBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAscriptionCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAscriptionCompanyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams; attachment happens below, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ascription_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAscriptionCompanyBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_company;
            RecyclerView rvCompany = rootView.findViewById(id);
            if (rvCompany == null) {
                break missingId;
            }

            id = R.id.top_bar;
            // Looked up as a plain View and then handed to HeadRightTextBinding.bind. Any
            // exception from that call propagates from it directly and is not reported by the
            // throw at the end of this method.
            View topBar = rootView.findViewById(id);
            if (topBar == null) {
                break missingId;
            }
            HeadRightTextBinding binding_topBar = HeadRightTextBinding.bind(topBar);

            return new ActivityAscriptionCompanyBinding((LinearLayout) rootView, rvCompany,
                    binding_topBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
