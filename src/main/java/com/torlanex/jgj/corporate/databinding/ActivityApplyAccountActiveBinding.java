/*
 * Binds the views of the activity_apply_account_active layout to typed fields so callers need no
 * lookups of their own. Either inflate overload builds the view tree and passes its root to bind;
 * bind finds each required child by ID and hands the results to the private constructor, which
 * stores them in final fields. Lookups run in a fixed order and stop at the first absent view,
 * which ends in a NullPointerException naming that view's resource. The root view must be a
 * LinearLayout, because bind casts it before returning the binding.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ActivityApplyAccountActiveBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, which narrows the ViewBinding return type to
     * LinearLayout so callers can use it without a cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These three fields hold the ViewStub objects themselves. A ViewStub removes itself from its
     * parent when inflated, so after inflation these fields still point at the detached stub and
     * not at the inflated content.
     */
    @NonNull
    public final ViewStub notPassStub;

    @NonNull
    public final ViewStub passStub;

    @NonNull
    public final ViewStub processStub;

    @NonNull
    public final TextView tvApplyInfo;

    /**
     * The only field not typed as a framework view: bind assigns the tv_call lookup to
     * DrawableTextView, so if the layout declares another class there, the assignment fails with a
     * ClassCastException.
     */
    @NonNull
    public final DrawableTextView tvCall;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCompanyTitle;

    @NonNull
    public final TextView tvContactUs;

    @NonNull
    public final TextView tvCustomerService;

    @NonNull
    public final TextView tvDateTitle;

    @NonNull
    public final TextView tvHotline;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvMobileTitle;

    @NonNull
    public final TextView tvNameTitle;

    @NonNull
    public final TextView tvPerson;

    @NonNull
    public final TextView tvPersonCount;

    @NonNull
    public final TextView tvPost;

    @NonNull
    public final TextView tvPostTitle;

    @NonNull
    public final TextView tvProvinceCity;

    @NonNull
    public final TextView tvProvinceTitle;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final TextView tvSubmitDate;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatNumber;

    /**
     * Only bind calls this constructor, and only after every lookup has returned non-null, so
     * every field of a binding that exists is set.
     */
    private ActivityApplyAccountActiveBinding(@NonNull LinearLayout rootView,
            @NonNull ViewStub notPassStub, @NonNull ViewStub passStub,
            @NonNull ViewStub processStub, @NonNull TextView tvApplyInfo,
            @NonNull DrawableTextView tvCall, @NonNull TextView tvCompanyName,
            @NonNull TextView tvCompanyTitle, @NonNull TextView tvContactUs,
            @NonNull TextView tvCustomerService, @NonNull TextView tvDateTitle,
            @NonNull TextView tvHotline, @NonNull TextView tvMobile,
            @NonNull TextView tvMobileTitle, @NonNull TextView tvNameTitle,
            @NonNull TextView tvPerson, @NonNull TextView tvPersonCount, @NonNull TextView tvPost,
            @NonNull TextView tvPostTitle, @NonNull TextView tvProvinceCity,
            @NonNull TextView tvProvinceTitle, @NonNull TextView tvRealName,
            @NonNull TextView tvSubmitDate, @NonNull TextView tvWechat,
            @NonNull TextView tvWechatNumber) {
        this.rootView = rootView;
        this.notPassStub = notPassStub;
        this.passStub = passStub;
        this.processStub = processStub;
        this.tvApplyInfo = tvApplyInfo;
        this.tvCall = tvCall;
        this.tvCompanyName = tvCompanyName;
        this.tvCompanyTitle = tvCompanyTitle;
        this.tvContactUs = tvContactUs;
        this.tvCustomerService = tvCustomerService;
        this.tvDateTitle = tvDateTitle;
        this.tvHotline = tvHotline;
        this.tvMobile = tvMobile;
        this.tvMobileTitle = tvMobileTitle;
        this.tvNameTitle = tvNameTitle;
        this.tvPerson = tvPerson;
        this.tvPersonCount = tvPersonCount;
        this.tvPost = tvPost;
        this.tvPostTitle = tvPostTitle;
        this.tvProvinceCity = tvProvinceCity;
        this.tvProvinceTitle = tvProvinceTitle;
        this.tvRealName = tvRealName;
        this.tvSubmitDate = tvSubmitDate;
        this.tvWechat = tvWechat;
        this.tvWechatNumber = tvWechatNumber;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApplyAccountActiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root's layout_ attributes are not
        // turned into LayoutParams; the caller's container supplies them when the root is added.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyAccountActiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build LayoutParams from it without
        // attaching. Attachment is done by hand below, so attachToParent set to true needs a
        // non-null parent, or addView is called on null.
        View root = inflater.inflate(R.layout.activity_apply_account_active, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityApplyAccountActiveBinding bind(@NonNull View rootView) {
        // Holds the ID looked up most recently, so when the block is left early the throw below
        // reports the exact view that was missing.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw after it. Only the path
        // where all 25 views are found reaches the return inside the block.
        missingId: {
            // Lookups run in declaration order and stop at the first failure. If tv_hotline and
            // tv_mobile are both absent, the break happens at tv_hotline, id still holds
            // R.id.tv_hotline, and tv_mobile is never checked.
            id = R.id.notPassStub;
            ViewStub notPassStub = rootView.findViewById(id);
            if (notPassStub == null) {
                break missingId;
            }

            id = R.id.passStub;
            ViewStub passStub = rootView.findViewById(id);
            if (passStub == null) {
                break missingId;
            }

            id = R.id.processStub;
            ViewStub processStub = rootView.findViewById(id);
            if (processStub == null) {
                break missingId;
            }

            id = R.id.tv_apply_info;
            TextView tvApplyInfo = rootView.findViewById(id);
            if (tvApplyInfo == null) {
                break missingId;
            }

            id = R.id.tv_call;
            DrawableTextView tvCall = rootView.findViewById(id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_company_name;
            TextView tvCompanyName = rootView.findViewById(id);
            if (tvCompanyName == null) {
                break missingId;
            }

            id = R.id.tv_company_title;
            TextView tvCompanyTitle = rootView.findViewById(id);
            if (tvCompanyTitle == null) {
                break missingId;
            }

            id = R.id.tv_contact_us;
            TextView tvContactUs = rootView.findViewById(id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            TextView tvCustomerService = rootView.findViewById(id);
            if (tvCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_date_title;
            TextView tvDateTitle = rootView.findViewById(id);
            if (tvDateTitle == null) {
                break missingId;
            }

            id = R.id.tv_hotline;
            TextView tvHotline = rootView.findViewById(id);
            if (tvHotline == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_mobile_title;
            TextView tvMobileTitle = rootView.findViewById(id);
            if (tvMobileTitle == null) {
                break missingId;
            }

            id = R.id.tv_name_title;
            TextView tvNameTitle = rootView.findViewById(id);
            if (tvNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_person;
            TextView tvPerson = rootView.findViewById(id);
            if (tvPerson == null) {
                break missingId;
            }

            id = R.id.tv_person_count;
            TextView tvPersonCount = rootView.findViewById(id);
            if (tvPersonCount == null) {
                break missingId;
            }

            id = R.id.tv_post;
            TextView tvPost = rootView.findViewById(id);
            if (tvPost == null) {
                break missingId;
            }

            id = R.id.tv_post_title;
            TextView tvPostTitle = rootView.findViewById(id);
            if (tvPostTitle == null) {
                break missingId;
            }

            id = R.id.tv_province_city;
            TextView tvProvinceCity = rootView.findViewById(id);
            if (tvProvinceCity == null) {
                break missingId;
            }

            id = R.id.tv_province_title;
            TextView tvProvinceTitle = rootView.findViewById(id);
            if (tvProvinceTitle == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = rootView.findViewById(id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tv_submit_date;
            TextView tvSubmitDate = rootView.findViewById(id);
            if (tvSubmitDate == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_wechat_number;
            TextView tvWechatNumber = rootView.findViewById(id);
            if (tvWechatNumber == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout. bind called on any other kind
            // of view would throw ClassCastException here, after every lookup had already
            // succeeded.
            return new ActivityApplyAccountActiveBinding((LinearLayout) rootView, notPassStub,
                    passStub, processStub, tvApplyInfo, tvCall, tvCompanyName, tvCompanyTitle,
                    tvContactUs, tvCustomerService, tvDateTitle, tvHotline, tvMobile, tvMobileTitle,
                    tvNameTitle, tvPerson, tvPersonCount, tvPost, tvPostTitle, tvProvinceCity,
                    tvProvinceTitle, tvRealName, tvSubmitDate, tvWechat, tvWechatNumber);
        }
        // getResourceName returns the full package:type/entry form of the ID, so the message names
        // the missing view's resource rather than giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
