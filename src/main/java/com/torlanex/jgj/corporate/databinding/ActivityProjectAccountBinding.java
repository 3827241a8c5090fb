/*
 * Holds typed references to the views of activity_project_account: a refreshable list, three
 * amount text views, a company name, an explanation block and an included empty-state layout
 * wrapped in its own binding. Both inflate overloads end in bind. bind looks up each view by ID in
 * a fixed order, stops at the first absent one and reports it by resource name, and otherwise
 * builds the binding. The included empty view is bound as soon as it is found, before the
 * remaining lookups run.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProjectAccountBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The included empty-state layout is exposed as a nested binding rather than a raw View, and
     * its own views are reached through this object.
     */
    public final EmptyViewLayBinding emptyView;
    public final ExplainTextLayout explainTextLayout;
    public final RecyclerView rvContent;
    public final SmartRefreshLayout srl;
    public final BasicEllipsizedTextView tvCompanyName;
    public final TextView tvExpected;
    public final TextView tvPaid;
    public final TextView tvToPay;

    private ActivityProjectAccountBinding(LinearLayout rootView, EmptyViewLayBinding emptyView,
                                          ExplainTextLayout explainTextLayout, RecyclerView rvContent,
                                          SmartRefreshLayout srl, BasicEllipsizedTextView tvCompanyName,
                                          TextView tvExpected, TextView tvPaid, TextView tvToPay) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.explainTextLayout = explainTextLayout;
        this.rvContent = rvContent;
        this.srl = srl;
        this.tvCompanyName = tvCompanyName;
        this.tvExpected = tvExpected;
        this.tvPaid = tvPaid;
        this.tvToPay = tvToPay;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityProjectAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets false for attachment, so it returns the layout's root while a non-null
     * parent still supplies layout params. Passing attachToParent true with a null parent fails at
     * addView with a NullPointerException.
     */
    public static ActivityProjectAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_project_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectAccountBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.empty_view;
            // This is looked up as a plain View because it is the root of an included layout; the
            // nested binding is built from it on the next step.
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // EmptyViewLayBinding.bind runs before the lookups below. If it throws, it does so
            // before any later missing view in this block can be reported.
            EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

            id = R.id.explain_text_layout;
            ExplainTextLayout explainTextLayout = rootView.findViewById(id);
            if (explainTextLayout == null) {
                break missingId;
            }

            id = R.id.rv_content;
            RecyclerView rvContent = rootView.findViewById(id);
            if (rvContent == null) {
                break missingId;
            }

            id = R.id.srl;
            // findViewById casts to the declared type on assignment. If the view with this ID has
            // another type, the result is a ClassCastException, not the missing-view error.
            SmartRefreshLayout srl = rootView.findViewById(id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            BasicEllipsizedTextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_expected;
            TextView tvExpected = rootView.findViewById(id);
            if (tvExpected == null) {
                break missingId;
            }

            id = R.id.tv_paid;
            TextView tvPaid = rootView.findViewById(id);
            if (tvPaid == null) {
                break missingId;
            }

            id = R.id.tv_to_pay;
            TextView tvToPay = rootView.findViewById(id);
            if (tvToPay == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed. It runs only after all
            // eight lookups and the nested bind have passed.
            return new ActivityProjectAccountBinding((LinearLayout) rootView, binding_emptyView,
                    explainTextLayout, rvContent, srl, tvCompanyName, tvExpected, tvPaid, tvToPay);
        }
        // This line is reached only through a break, with id holding the last ID tried.
        // getResourceName turns it into its package:type/entry name, so a missing tv_paid yields a
        // message ending in "id/tv_paid".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
