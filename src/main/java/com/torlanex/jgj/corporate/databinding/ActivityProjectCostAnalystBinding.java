/*
 * Binds activity_project_cost_analyst: an expandable cost list, a refresh container, an included
 * empty-state layout, an explanation block and six text views for the company name, totals and
 * counts. bind is the only place where lookups happen, and both inflate overloads end there. It
 * walks the IDs in declaration order with id always holding the one under test, so a failure
 * reports exactly the first absent view. On success, the root, cast to LinearLayout, and every
 * found view go into the constructor.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.ExplainTextLayout;
import com.torlanex.jgj.corporate.R;
import com.jz.basic.widget.BasicEllipsizedTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityProjectCostAnalystBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ExpandableListView elvCostDetail;
    /**
     * Nested binding built from the included empty-state layout, not the raw View.
     */
    public final EmptyViewLayBinding emptyView;
    public final ExplainTextLayout explainTextLayout;
    public final SmartRefreshLayout srl;
    public final BasicEllipsizedTextView tvCompanyName;
    public final TextView tvExpected;
    public final TextView tvPaid;
    public final TextView tvProjectCount;
    public final TextView tvToPay;
    public final TextView tvTotalAmount;

    private ActivityProjectCostAnalystBinding(LinearLayout rootView,
                                              ExpandableListView elvCostDetail, EmptyViewLayBinding emptyView,
                                              ExplainTextLayout explainTextLayout, SmartRefreshLayout srl,
                                              BasicEllipsizedTextView tvCompanyName, TextView tvExpected,
                                              TextView tvPaid, TextView tvProjectCount, TextView tvToPay,
                                              TextView tvTotalAmount) {
        this.rootView = rootView;
        this.elvCostDetail = elvCostDetail;
        this.emptyView = emptyView;
        this.explainTextLayout = explainTextLayout;
        this.srl = srl;
        this.tvCompanyName = tvCompanyName;
        this.tvExpected = tvExpected;
        this.tvPaid = tvPaid;
        this.tvProjectCount = tvProjectCount;
        this.tvToPay = tvToPay;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for no parent and no attachment, so the root's layout_ attributes have no
     * container to resolve against.
     */
    public static ActivityProjectCostAnalystBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityProjectCostAnalystBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always given false, and attachment is done below by hand. If
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_project_cost_analyst, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityProjectCostAnalystBinding bind(View rootView) {
        // The first missing view breaks out of the block and is reported by its resource name.
        int id;
        // A successful run returns inside this labeled block, so the code after it runs only after
        // a break. id is assigned before every break, so it is definitely assigned when read after
        // the block.
        missingId:
        {
            id = R.id.elv_cost_detail;
            ExpandableListView elvCostDetail = rootView.findViewById(id);
            if (elvCostDetail == null) {
                break missingId;
            }

            id = R.id.empty_view;
            View emptyView = rootView.findViewById(id);
            if (emptyView == null) {
                break missingId;
            }
            // The nested binding is created here, before explain_text_layout and the text views
            // are checked. Any failure inside it surfaces ahead of a later missing view.
            EmptyViewLayBinding binding_emptyView = EmptyViewLayBinding.bind(emptyView);

            id = R.id.explain_text_layout;
            ExplainTextLayout explainTextLayout = rootView.findViewById(id);
            if (explainTextLayout == null) {
                break missingId;
            }

            id = R.id.srl;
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

            id = R.id.tv_project_count;
            // If tv_project_count and tv_total_amount are both absent, the break happens here and
            // only tv_project_count is named.
            TextView tvProjectCount = rootView.findViewById(id);
            if (tvProjectCount == null) {
                break missingId;
            }

            id = R.id.tv_to_pay;
            TextView tvToPay = rootView.findViewById(id);
            if (tvToPay == null) {
                break missingId;
            }

            id = R.id.tv_total_amount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // Six arguments share the TextView type. Swapping two of them would still compile but
            // point the fields at the wrong views, so the order must follow the constructor's
            // parameters.
            return new ActivityProjectCostAnalystBinding((LinearLayout) rootView, elvCostDetail,
                    binding_emptyView, explainTextLayout, srl, tvCompanyName, tvExpected, tvPaid,
                    tvProjectCount, tvToPay, tvTotalAmount);
        }
        // getResourceName gives the package:type/entry form of the failed ID. For example, a
        // missing tv_total_amount produces a message ending in "id/tv_total_amount".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
