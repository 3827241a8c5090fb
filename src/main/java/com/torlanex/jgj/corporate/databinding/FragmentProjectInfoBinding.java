/*
 * Wraps the inflated project info layout, whose root is a NestedScrollView, and exposes its 20
 * TextViews as final fields. inflate inflates the layout resource and passes the root to bind, and
 * bind may also be called on an existing view. bind looks up each id in a fixed order and
 * constructs the instance only when all of them are found. Otherwise it throws a
 * NullPointerException naming the first missing id. The references are set once in the private
 * constructor and are final.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class FragmentProjectInfoBinding implements ViewBinding {
    /**
     * Holds the same view object passed to bind, cast to NestedScrollView. It is reached through
     * getRoot rather than exposed as a field.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final TextView tvAmountDesc;

    @NonNull
    public final TextView tvBuildArea;

    @NonNull
    public final TextView tvBuildUnit;

    @NonNull
    public final TextView tvCreateTime;

    @NonNull
    public final TextView tvDateDesc;

    @NonNull
    public final TextView tvDesignUnit;

    @NonNull
    public final TextView tvInvestAmount;

    @NonNull
    public final TextView tvLink;

    /**
     * Bound from the id tv_link_2; the field name drops the underscore before the digit, so a
     * rename in the layout must be mirrored by hand in bind.
     */
    @NonNull
    public final TextView tvLink2;

    @NonNull
    public final TextView tvPlanEndDate;

    @NonNull
    public final TextView tvPlanStartDate;

    @NonNull
    public final TextView tvProAddress;

    @NonNull
    public final TextView tvProCreator;

    @NonNull
    public final TextView tvProManager;

    @NonNull
    public final TextView tvProType;

    @NonNull
    public final TextView tvRealEndDate;

    @NonNull
    public final TextView tvRealStartDate;

    @NonNull
    public final TextView tvSuperviseUnit;

    @NonNull
    public final TextView tvSurveyUnit;

    @NonNull
    public final TextView tvUnitType;

    /**
     * Private, so instances come only from bind; it copies the 20 references and the root without
     * checking them, relying on bind's null checks.
     */
    private FragmentProjectInfoBinding(@NonNull NestedScrollView rootView,
                                       @NonNull TextView tvAmountDesc, @NonNull TextView tvBuildArea,
                                       @NonNull TextView tvBuildUnit, @NonNull TextView tvCreateTime,
                                       @NonNull TextView tvDateDesc, @NonNull TextView tvDesignUnit,
                                       @NonNull TextView tvInvestAmount, @NonNull TextView tvLink,
                                       @NonNull TextView tvLink2, @NonNull TextView tvPlanEndDate,
                                       @NonNull TextView tvPlanStartDate, @NonNull TextView tvProAddress,
                                       @NonNull TextView tvProCreator, @NonNull TextView tvProManager,
                                       @NonNull TextView tvProType, @NonNull TextView tvRealEndDate,
                                       @NonNull TextView tvRealStartDate,
                                       @NonNull TextView tvSuperviseUnit,
                                       @NonNull TextView tvSurveyUnit, @NonNull TextView tvUnitType) {
        this.rootView = rootView;
        this.tvAmountDesc = tvAmountDesc;
        this.tvBuildArea = tvBuildArea;
        this.tvBuildUnit = tvBuildUnit;
        this.tvCreateTime = tvCreateTime;
        this.tvDateDesc = tvDateDesc;
        this.tvDesignUnit = tvDesignUnit;
        this.tvInvestAmount = tvInvestAmount;
        this.tvLink = tvLink;
        this.tvLink2 = tvLink2;
        this.tvPlanEndDate = tvPlanEndDate;
        this.tvPlanStartDate = tvPlanStartDate;
        this.tvProAddress = tvProAddress;
        this.tvProCreator = tvProCreator;
        this.tvProManager = tvProManager;
        this.tvProType = tvProType;
        this.tvRealEndDate = tvRealEndDate;
        this.tvRealStartDate = tvRealStartDate;
        this.tvSuperviseUnit = tvSuperviseUnit;
        this.tvSurveyUnit = tvSurveyUnit;
        this.tvUnitType = tvUnitType;
    }

    /**
     * Returns the NestedScrollView that wraps every TextView field.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Uses a null parent and false, so the root gets no layout params from a parent and is
     * returned detached.
     */
    @NonNull
    public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false at the inflater, and attaching happens afterward through
     * addView. A non-null parent still shapes the root's layout params. attachToParent true
     * requires a non-null parent, since addView is called on it directly.
     */
    @NonNull
    public static FragmentProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_project_info, parent, false);
        // Attaching happens before bind, so a later missing-id failure leaves the root already
        // added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The same lookups apply whether the view came from inflate or from the caller.
        return bind(root);
    }

    /**
     * The given view and its descendants are searched with findViewById. The given view must
     * itself be a NestedScrollView, or the final cast throws ClassCastException after every lookup
     * has passed.
     */
    @NonNull
    public static FragmentProjectInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        // Because the block ends in return, the code after it runs only when a null lookup breaks
        // out with id still naming the failed view.
        missingId:
        {
            // Each id is assigned before its lookup so that a break leaves the failing one in id;
            // lookups run in this order and stop at the first miss.
            id = R.id.tv_amount_desc;
            TextView tvAmountDesc = rootView.findViewById(id);
            if (tvAmountDesc == null) {
                break missingId;
            }

            id = R.id.tv_build_area;
            TextView tvBuildArea = rootView.findViewById(id);
            if (tvBuildArea == null) {
                break missingId;
            }

            id = R.id.tv_build_unit;
            TextView tvBuildUnit = rootView.findViewById(id);
            if (tvBuildUnit == null) {
                break missingId;
            }

            id = R.id.tv_create_time;
            TextView tvCreateTime = rootView.findViewById(id);
            if (tvCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_date_desc;
            TextView tvDateDesc = rootView.findViewById(id);
            if (tvDateDesc == null) {
                break missingId;
            }

            id = R.id.tv_design_unit;
            TextView tvDesignUnit = rootView.findViewById(id);
            if (tvDesignUnit == null) {
                break missingId;
            }

            id = R.id.tv_invest_amount;
            TextView tvInvestAmount = rootView.findViewById(id);
            if (tvInvestAmount == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = rootView.findViewById(id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_link_2;
            TextView tvLink2 = rootView.findViewById(id);
            if (tvLink2 == null) {
                break missingId;
            }

            // Example: if the first nine lookups succeed and tv_plan_end_date is absent, id holds
            // R.id.tv_plan_end_date when the break happens, and the last ten ids are not checked.
            id = R.id.tv_plan_end_date;
            TextView tvPlanEndDate = rootView.findViewById(id);
            if (tvPlanEndDate == null) {
                break missingId;
            }

            id = R.id.tv_plan_start_date;
            TextView tvPlanStartDate = rootView.findViewById(id);
            if (tvPlanStartDate == null) {
                break missingId;
            }

            id = R.id.tv_pro_address;
            TextView tvProAddress = rootView.findViewById(id);
            if (tvProAddress == null) {
                break missingId;
            }

            id = R.id.tv_pro_creator;
            TextView tvProCreator = rootView.findViewById(id);
            if (tvProCreator == null) {
                break missingId;
            }

            id = R.id.tv_pro_manager;
            TextView tvProManager = rootView.findViewById(id);
            if (tvProManager == null) {
                break missingId;
            }

            id = R.id.tv_pro_type;
            TextView tvProType = rootView.findViewById(id);
            if (tvProType == null) {
                break missingId;
            }

            id = R.id.tv_real_end_date;
            TextView tvRealEndDate = rootView.findViewById(id);
            if (tvRealEndDate == null) {
                break missingId;
            }

            id = R.id.tv_real_start_date;
            TextView tvRealStartDate = rootView.findViewById(id);
            if (tvRealStartDate == null) {
                break missingId;
            }

            id = R.id.tv_supervise_unit;
            TextView tvSuperviseUnit = rootView.findViewById(id);
            if (tvSuperviseUnit == null) {
                break missingId;
            }

            id = R.id.tv_survey_unit;
            TextView tvSurveyUnit = rootView.findViewById(id);
            if (tvSurveyUnit == null) {
                break missingId;
            }

            id = R.id.tv_unit_type;
            TextView tvUnitType = rootView.findViewById(id);
            if (tvUnitType == null) {
                break missingId;
            }

            // Reached only when all 20 TextViews were found; the root cast occurs here, after the
            // lookups.
            return new FragmentProjectInfoBinding((NestedScrollView) rootView, tvAmountDesc,
                    tvBuildArea, tvBuildUnit, tvCreateTime, tvDateDesc, tvDesignUnit, tvInvestAmount,
                    tvLink, tvLink2, tvPlanEndDate, tvPlanStartDate, tvProAddress, tvProCreator,
                    tvProManager, tvProType, tvRealEndDate, tvRealStartDate, tvSuperviseUnit,
                    tvSurveyUnit, tvUnitType);
        }
        // Converts the numeric id into its package:type/entry resource name so the error
        // identifies the view by name.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with an exception instead of returning null keeps every field of a returned
        // binding non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
