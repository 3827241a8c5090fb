/*
 * Wraps an inflated project "more info" form layout and exposes its 22 named child views as final
 * fields, with the root view returned by getRoot. Callers either use inflate, which inflates the
 * layout resource and passes its root to bind, or call bind directly on a view they already have.
 * bind looks up every required id in a fixed order under that root and reaches the private
 * constructor only when all of them are found. The first id not found stops the lookups and is
 * reported in a NullPointerException naming that resource. Instances hold only these references,
 * and they are final, so they never change after construction.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;
import com.torlanex.scaffold.widget.ScaffoldSwitchView;

public final class FragmentProjectAddMoreInfoBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; bind fills it by casting the very view it was
     * given, so it is the same object the caller passed to bind.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout addImgLayoutTxt;

    @NonNull
    public final ScaffoldInfoRow ciBuildArea;

    @NonNull
    public final ScaffoldInfoRow ciBuildUnit;

    @NonNull
    public final ScaffoldInfoRow ciDesignUnit;

    @NonNull
    public final ScaffoldInfoRow ciInvestAmount;

    /**
     * ciPlanDate and ciRealDate are CommonItemLayout, while the other ci fields are
     * ScaffoldInfoRow, so their declarations here, their constructor parameters and their locals
     * in bind must all follow the widget type the layout actually uses.
     */
    @NonNull
    public final CommonItemLayout ciPlanDate;

    @NonNull
    public final ScaffoldInfoRow ciPlanEndDate;

    @NonNull
    public final ScaffoldInfoRow ciPlanStartDate;

    @NonNull
    public final ScaffoldInfoRow ciProStatus;

    @NonNull
    public final ScaffoldInfoRow ciProjectAddress;

    @NonNull
    public final ScaffoldInfoRow ciProjectType;

    @NonNull
    public final CommonItemLayout ciRealDate;

    @NonNull
    public final ScaffoldInfoRow ciRealEndDate;

    @NonNull
    public final ScaffoldInfoRow ciRealStartDate;

    @NonNull
    public final ScaffoldInfoRow ciSuperviseUnit;

    @NonNull
    public final ScaffoldInfoRow ciSurveyUnit;

    @NonNull
    public final ScrollEditText etIntro;

    @NonNull
    public final WrapGridview gridView;

    @NonNull
    public final LinearLayout llShowHome;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScaffoldSwitchView switchView;

    @NonNull
    public final TextView tvProPic;

    /**
     * Private, so bind is the only way to build an instance; it stores the references as given and
     * does no lookups or null checks, relying on bind to have rejected any missing view first.
     */
    private FragmentProjectAddMoreInfoBinding(@NonNull LinearLayout rootView,
                                              @NonNull LinearLayout addImgLayoutTxt,
                                              @NonNull ScaffoldInfoRow ciBuildArea,
                                              @NonNull ScaffoldInfoRow ciBuildUnit,
                                              @NonNull ScaffoldInfoRow ciDesignUnit,
                                              @NonNull ScaffoldInfoRow ciInvestAmount,
                                              @NonNull CommonItemLayout ciPlanDate,
                                              @NonNull ScaffoldInfoRow ciPlanEndDate,
                                              @NonNull ScaffoldInfoRow ciPlanStartDate,
                                              @NonNull ScaffoldInfoRow ciProStatus,
                                              @NonNull ScaffoldInfoRow ciProjectAddress,
                                              @NonNull ScaffoldInfoRow ciProjectType,
                                              @NonNull CommonItemLayout ciRealDate,
                                              @NonNull ScaffoldInfoRow ciRealEndDate,
                                              @NonNull ScaffoldInfoRow ciRealStartDate,
                                              @NonNull ScaffoldInfoRow ciSuperviseUnit,
                                              @NonNull ScaffoldInfoRow ciSurveyUnit,
                                              @NonNull ScrollEditText etIntro,
                                              @NonNull WrapGridview gridView,
                                              @NonNull LinearLayout llShowHome,
                                              @NonNull RecyclerView recyclerView,
                                              @NonNull ScaffoldSwitchView switchView,
                                              @NonNull TextView tvProPic) {
        this.rootView = rootView;
        this.addImgLayoutTxt = addImgLayoutTxt;
        this.ciBuildArea = ciBuildArea;
        this.ciBuildUnit = ciBuildUnit;
        this.ciDesignUnit = ciDesignUnit;
        this.ciInvestAmount = ciInvestAmount;
        this.ciPlanDate = ciPlanDate;
        this.ciPlanEndDate = ciPlanEndDate;
        this.ciPlanStartDate = ciPlanStartDate;
        this.ciProStatus = ciProStatus;
        this.ciProjectAddress = ciProjectAddress;
        this.ciProjectType = ciProjectType;
        this.ciRealDate = ciRealDate;
        this.ciRealEndDate = ciRealEndDate;
        this.ciRealStartDate = ciRealStartDate;
        this.ciSuperviseUnit = ciSuperviseUnit;
        this.ciSurveyUnit = ciSurveyUnit;
        this.etIntro = etIntro;
        this.gridView = gridView;
        this.llShowHome = llShowHome;
        this.recyclerView = recyclerView;
        this.switchView = switchView;
        this.tvProPic = tvProPic;
    }

    /**
     * Returns the layout's outermost view, which bind stored after casting it to LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the layout's root is inflated without layout params from
     * any parent and is left detached for the caller to place.
     */
    @NonNull
    public static FragmentProjectAddMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and attaching is done separately with addView;
     * passing a parent still lets the inflater build the root's layout params from it. When
     * attachToParent is true, parent must be non-null because addView is called on it directly.
     */
    @NonNull
    public static FragmentProjectAddMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_project_add_more_info, parent, false);
        // With attachToParent false the returned root stays unattached even when a parent is
        // given, and only its layout params reflect that parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if an id is missing the exception is thrown after the
        // view has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view whose hierarchy contains all 22 ids, not only one made by inflate.
     * findViewById searches the given view and all of its descendants. The given view itself must
     * be a LinearLayout, or the final cast throws ClassCastException even after every lookup has
     * succeeded.
     */
    @NonNull
    public static FragmentProjectAddMoreInfoBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id set for the error below.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break.
        // That is how each failed check skips the constructor and goes straight to building the
        // exception.
        missingId:
        {
            // id is reassigned just before each lookup, so at any break it holds exactly the id
            // whose lookup returned null.
            id = R.id.add_img_layout_txt;
            LinearLayout addImgLayoutTxt = rootView.findViewById(id);
            if (addImgLayoutTxt == null) {
                break missingId;
            }

            id = R.id.ci_build_area;
            ScaffoldInfoRow ciBuildArea = rootView.findViewById(id);
            if (ciBuildArea == null) {
                break missingId;
            }

            // Example: if add_img_layout_txt and ci_build_area are found but ci_build_unit is
            // absent, the break leaves id equal to R.id.ci_build_unit. The remaining 19 lookups
            // are never tried, so only this first missing view is reported.
            id = R.id.ci_build_unit;
            ScaffoldInfoRow ciBuildUnit = rootView.findViewById(id);
            if (ciBuildUnit == null) {
                break missingId;
            }

            id = R.id.ci_design_unit;
            ScaffoldInfoRow ciDesignUnit = rootView.findViewById(id);
            if (ciDesignUnit == null) {
                break missingId;
            }

            id = R.id.ci_invest_amount;
            ScaffoldInfoRow ciInvestAmount = rootView.findViewById(id);
            if (ciInvestAmount == null) {
                break missingId;
            }

            // findViewById is generic and returns whatever view carries this id. Assigning it to a
            // CommonItemLayout local throws ClassCastException, not the missing-view error, if the
            // layout uses another widget type for ci_plan_date.
            id = R.id.ci_plan_date;
            CommonItemLayout ciPlanDate = rootView.findViewById(id);
            if (ciPlanDate == null) {
                break missingId;
            }

            id = R.id.ci_plan_end_date;
            ScaffoldInfoRow ciPlanEndDate = rootView.findViewById(id);
            if (ciPlanEndDate == null) {
                break missingId;
            }

            id = R.id.ci_plan_start_date;
            ScaffoldInfoRow ciPlanStartDate = rootView.findViewById(id);
            if (ciPlanStartDate == null) {
                break missingId;
            }

            id = R.id.ci_pro_status;
            ScaffoldInfoRow ciProStatus = rootView.findViewById(id);
            if (ciProStatus == null) {
                break missingId;
            }

            id = R.id.ci_project_address;
            ScaffoldInfoRow ciProjectAddress = rootView.findViewById(id);
            if (ciProjectAddress == null) {
                break missingId;
            }

            id = R.id.ci_project_type;
            ScaffoldInfoRow ciProjectType = rootView.findViewById(id);
            if (ciProjectType == null) {
                break missingId;
            }

            id = R.id.ci_real_date;
            CommonItemLayout ciRealDate = rootView.findViewById(id);
            if (ciRealDate == null) {
                break missingId;
            }

            id = R.id.ci_real_end_date;
            ScaffoldInfoRow ciRealEndDate = rootView.findViewById(id);
            if (ciRealEndDate == null) {
                break missingId;
            }

            id = R.id.ci_real_start_date;
            ScaffoldInfoRow ciRealStartDate = rootView.findViewById(id);
            if (ciRealStartDate == null) {
                break missingId;
            }

            id = R.id.ci_supervise_unit;
            ScaffoldInfoRow ciSuperviseUnit = rootView.findViewById(id);
            if (ciSuperviseUnit == null) {
                break missingId;
            }

            id = R.id.ci_survey_unit;
            ScaffoldInfoRow ciSurveyUnit = rootView.findViewById(id);
            if (ciSurveyUnit == null) {
                break missingId;
            }

            id = R.id.et_intro;
            ScrollEditText etIntro = rootView.findViewById(id);
            if (etIntro == null) {
                break missingId;
            }

            // The ids gridView and recyclerView are camelCase while the rest are snake_case, so
            // these references must match the layout's ids exactly as spelled.
            id = R.id.gridView;
            WrapGridview gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.ll_show_home;
            LinearLayout llShowHome = rootView.findViewById(id);
            if (llShowHome == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switch_view;
            ScaffoldSwitchView switchView = rootView.findViewById(id);
            if (switchView == null) {
                break missingId;
            }

            id = R.id.tv_pro_pic;
            TextView tvProPic = rootView.findViewById(id);
            if (tvProPic == null) {
                break missingId;
            }

            // Reached only when all 22 lookups returned non-null. The cast of rootView happens
            // here, after the lookups, so a root of the wrong type surfaces as ClassCastException
            // rather than as the missing-view message.
            return new FragmentProjectAddMoreInfoBinding((LinearLayout) rootView, addImgLayoutTxt,
                    ciBuildArea, ciBuildUnit, ciDesignUnit, ciInvestAmount, ciPlanDate,
                    ciPlanEndDate, ciPlanStartDate, ciProStatus, ciProjectAddress, ciProjectType,
                    ciRealDate, ciRealEndDate, ciRealStartDate, ciSuperviseUnit, ciSurveyUnit,
                    etIntro, gridView, llShowHome, recyclerView, switchView, tvProPic);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the missing view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with a null field. The message is
        // the fixed prefix followed by the resource name from the previous step.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
