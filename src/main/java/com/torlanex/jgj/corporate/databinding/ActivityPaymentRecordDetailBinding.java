/*
 * Binds the views of the activity_payment_record_detail layout to typed fields, so a screen can
 * reach each of its 70 child views and its LinearLayout root without its own findViewById calls. A
 * caller gets an instance from one of the two inflate overloads, which inflate the layout and hand
 * its root to bind, or calls bind directly on a root it already has. bind looks up every id in a
 * fixed order and stops at the first one that is absent, throwing a NullPointerException that
 * names it. Otherwise it passes all the views to the private constructor, which stores them in
 * final fields, so an instance stays tied to the one view tree it was built from.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomTwoButtonLayout;
import com.dortario.mvvm.materialpurchase.widget.CommonItemLayout;
import com.dortario.widget.PdfUpLoadView2;
import com.dortario.widget.WrapGridview;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot; every other member is a field or a
 * static factory. The constructor is private and only bind calls it, so any instance that exists
 * means every listed view was found.
 */
public final class ActivityPaymentRecordDetailBinding implements ViewBinding {
    /**
     * The view handed to bind, returned by getRoot; it is typed as LinearLayout because bind casts
     * the root to that type before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BottomTwoButtonLayout btnAdd;

    /**
     * The three CommonItemLayout fields share one type, so the compiler cannot catch a swap of
     * their constructor arguments. The lookup order in bind, the parameter order and the field
     * order must stay aligned.
     */
    @NonNull
    public final CommonItemLayout ciAccountNameBank;

    @NonNull
    public final CommonItemLayout ciAccountNumberBank;

    @NonNull
    public final CommonItemLayout ciAccountOpenNameBank;

    /**
     * Found under the id gridView, which keeps camel case unlike most ids here; gridViewInfo pairs
     * with the id gridView_info.
     */
    @NonNull
    public final WrapGridview gridView;

    @NonNull
    public final WrapGridview gridViewInfo;

    /**
     * A ConstraintLayout Group, which sets visibility for the views it references rather than
     * holding them as children, so changing its visibility shows or hides that whole set at once.
     */
    @NonNull
    public final Group groupContract;

    @NonNull
    public final Group groupLaborGroup;

    @NonNull
    public final LinearLayout llAccountPro;

    @NonNull
    public final LinearLayout llAddImage;

    @NonNull
    public final LinearLayout llAddImageInfr;

    @NonNull
    public final LinearLayout llChildItem;

    @NonNull
    public final LinearLayout llContract;

    @NonNull
    public final LinearLayout llContractAmount;

    @NonNull
    public final LinearLayout llFeeItem;

    @NonNull
    public final LinearLayout llFileBottom;

    @NonNull
    public final LinearLayout llLaborGroup;

    @NonNull
    public final LinearLayout llOperator;

    @NonNull
    public final LinearLayout llPayedAmount;

    @NonNull
    public final LinearLayout llPaymentDate;

    @NonNull
    public final LinearLayout llProName;

    @NonNull
    public final LinearLayout llReceiveUnit;

    @NonNull
    public final LinearLayout llRecordDate;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llRemarkInfo;

    /**
     * Typed as FrameLayout, not LinearLayout like the other ll fields. The view under
     * ll_select_account_name_bank must be a FrameLayout or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llSelectAccountNameBank;

    @NonNull
    public final LinearLayout llSubItem;

    @NonNull
    public final LinearLayout llTeamLeader;

    @NonNull
    public final LinearLayout llUnpaidAmount;

    /**
     * Like the two WrapGridview fields, the two PdfUpLoadView2 fields come as a plain and an Info
     * variant, found under ids that differ only by the suffix _info.
     */
    @NonNull
    public final PdfUpLoadView2 pdfUploadView;

    @NonNull
    public final PdfUpLoadView2 pdfUploadViewInfo;

    /**
     * Typed as MoneyTextView, as are tvContractAmount, tvPayedAmount and tvUnpaidAmount, while the
     * other tv fields are plain TextView. The views under these four ids must be MoneyTextView or
     * a subclass for bind to succeed.
     */
    @NonNull
    public final MoneyTextView tvAmount;

    @NonNull
    public final TextView tvChildItem;

    @NonNull
    public final TextView tvContract;

    @NonNull
    public final MoneyTextView tvContractAmount;

    @NonNull
    public final TextView tvFeeItem;

    @NonNull
    public final TextView tvForemanName;

    @NonNull
    public final TextView tvLaborGroupName;

    @NonNull
    public final TextView tvNoPic;

    @NonNull
    public final TextView tvNoPicInfo;

    @NonNull
    public final TextView tvOperator;

    @NonNull
    public final MoneyTextView tvPayedAmount;

    @NonNull
    public final TextView tvPaymentAmountTile;

    @NonNull
    public final TextView tvPaymentDate;

    @NonNull
    public final TextView tvPicDesc;

    @NonNull
    public final TextView tvPicDescInfor;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final TextView tvReceiveUnit;

    @NonNull
    public final TextView tvRecordDate;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRemarkInfo;

    @NonNull
    public final TextView tvSubItem;

    @NonNull
    public final MoneyTextView tvUnpaidAmount;

    /**
     * The viewLine fields are held as plain View, so bind accepts any view type under these ids
     * and no ClassCastException can come from these lookups.
     */
    @NonNull
    public final View viewLine1;

    /**
     * Sits between viewLine1 and viewLine2 because members are ordered as text, where "10" sorts
     * before "2"; bind and the constructor use the same order.
     */
    @NonNull
    public final View viewLine10;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    @NonNull
    public final View viewLine4;

    @NonNull
    public final View viewLine5;

    @NonNull
    public final View viewLine6;

    @NonNull
    public final View viewLine7;

    @NonNull
    public final View viewLine8;

    /**
     * The ids for the 8dp fields put an underscore before each number and the info part, so
     * view_line_8dp_1_info is stored as viewLine8dp1Info.
     */
    @NonNull
    public final View viewLine8dp1;

    @NonNull
    public final View viewLine8dp1Info;

    @NonNull
    public final View viewLine8dp2;

    @NonNull
    public final View viewLine8dp2Info;

    @NonNull
    public final View viewLine9;

    @NonNull
    public final View viewLineLaborGroup;

    @NonNull
    public final View viewLinePaymentDate;

    @NonNull
    public final View viewLineTeamLeader;

    /**
     * Receives the 70 child views in the same order as the field declarations. Many parameters
     * share a type: 20 child LinearLayouts and 17 plain Views. Moving an argument to another slot
     * of the same type still compiles but points a field at the wrong view.
     */
    private ActivityPaymentRecordDetailBinding(@NonNull LinearLayout rootView,
            @NonNull BottomTwoButtonLayout btnAdd, @NonNull CommonItemLayout ciAccountNameBank,
            @NonNull CommonItemLayout ciAccountNumberBank,
            @NonNull CommonItemLayout ciAccountOpenNameBank, @NonNull WrapGridview gridView,
            @NonNull WrapGridview gridViewInfo, @NonNull Group groupContract,
            @NonNull Group groupLaborGroup, @NonNull LinearLayout llAccountPro,
            @NonNull LinearLayout llAddImage, @NonNull LinearLayout llAddImageInfr,
            @NonNull LinearLayout llChildItem, @NonNull LinearLayout llContract,
            @NonNull LinearLayout llContractAmount, @NonNull LinearLayout llFeeItem,
            @NonNull LinearLayout llFileBottom, @NonNull LinearLayout llLaborGroup,
            @NonNull LinearLayout llOperator, @NonNull LinearLayout llPayedAmount,
            @NonNull LinearLayout llPaymentDate, @NonNull LinearLayout llProName,
            @NonNull LinearLayout llReceiveUnit, @NonNull LinearLayout llRecordDate,
            @NonNull LinearLayout llRemark, @NonNull LinearLayout llRemarkInfo,
            @NonNull FrameLayout llSelectAccountNameBank, @NonNull LinearLayout llSubItem,
            @NonNull LinearLayout llTeamLeader, @NonNull LinearLayout llUnpaidAmount,
            @NonNull PdfUpLoadView2 pdfUploadView, @NonNull PdfUpLoadView2 pdfUploadViewInfo,
            @NonNull MoneyTextView tvAmount, @NonNull TextView tvChildItem,
            @NonNull TextView tvContract, @NonNull MoneyTextView tvContractAmount,
            @NonNull TextView tvFeeItem, @NonNull TextView tvForemanName,
            @NonNull TextView tvLaborGroupName, @NonNull TextView tvNoPic,
            @NonNull TextView tvNoPicInfo, @NonNull TextView tvOperator,
            @NonNull MoneyTextView tvPayedAmount, @NonNull TextView tvPaymentAmountTile,
            @NonNull TextView tvPaymentDate, @NonNull TextView tvPicDesc,
            @NonNull TextView tvPicDescInfor, @NonNull TextView tvProName,
            @NonNull TextView tvReceiveUnit, @NonNull TextView tvRecordDate,
            @NonNull TextView tvRemark, @NonNull TextView tvRemarkInfo, @NonNull TextView tvSubItem,
            @NonNull MoneyTextView tvUnpaidAmount, @NonNull View viewLine1,
            @NonNull View viewLine10, @NonNull View viewLine2, @NonNull View viewLine3,
            @NonNull View viewLine4, @NonNull View viewLine5, @NonNull View viewLine6,
            @NonNull View viewLine7, @NonNull View viewLine8, @NonNull View viewLine8dp1,
            @NonNull View viewLine8dp1Info, @NonNull View viewLine8dp2,
            @NonNull View viewLine8dp2Info, @NonNull View viewLine9,
            @NonNull View viewLineLaborGroup, @NonNull View viewLinePaymentDate,
            @NonNull View viewLineTeamLeader) {
        // Plain assignments with no null checks. The @NonNull annotations serve tools and do
        // nothing at run time, so the guarantee rests entirely on bind having rejected nulls
        // first.
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ciAccountNameBank = ciAccountNameBank;
        this.ciAccountNumberBank = ciAccountNumberBank;
        this.ciAccountOpenNameBank = ciAccountOpenNameBank;
        this.gridView = gridView;
        this.gridViewInfo = gridViewInfo;
        this.groupContract = groupContract;
        this.groupLaborGroup = groupLaborGroup;
        this.llAccountPro = llAccountPro;
        this.llAddImage = llAddImage;
        this.llAddImageInfr = llAddImageInfr;
        this.llChildItem = llChildItem;
        this.llContract = llContract;
        this.llContractAmount = llContractAmount;
        this.llFeeItem = llFeeItem;
        this.llFileBottom = llFileBottom;
        this.llLaborGroup = llLaborGroup;
        this.llOperator = llOperator;
        this.llPayedAmount = llPayedAmount;
        this.llPaymentDate = llPaymentDate;
        this.llProName = llProName;
        this.llReceiveUnit = llReceiveUnit;
        this.llRecordDate = llRecordDate;
        this.llRemark = llRemark;
        this.llRemarkInfo = llRemarkInfo;
        this.llSelectAccountNameBank = llSelectAccountNameBank;
        this.llSubItem = llSubItem;
        this.llTeamLeader = llTeamLeader;
        this.llUnpaidAmount = llUnpaidAmount;
        this.pdfUploadView = pdfUploadView;
        this.pdfUploadViewInfo = pdfUploadViewInfo;
        this.tvAmount = tvAmount;
        this.tvChildItem = tvChildItem;
        this.tvContract = tvContract;
        this.tvContractAmount = tvContractAmount;
        this.tvFeeItem = tvFeeItem;
        this.tvForemanName = tvForemanName;
        this.tvLaborGroupName = tvLaborGroupName;
        this.tvNoPic = tvNoPic;
        this.tvNoPicInfo = tvNoPicInfo;
        this.tvOperator = tvOperator;
        this.tvPayedAmount = tvPayedAmount;
        this.tvPaymentAmountTile = tvPaymentAmountTile;
        this.tvPaymentDate = tvPaymentDate;
        this.tvPicDesc = tvPicDesc;
        this.tvPicDescInfor = tvPicDescInfor;
        this.tvProName = tvProName;
        this.tvReceiveUnit = tvReceiveUnit;
        this.tvRecordDate = tvRecordDate;
        this.tvRemark = tvRemark;
        this.tvRemarkInfo = tvRemarkInfo;
        this.tvSubItem = tvSubItem;
        this.tvUnpaidAmount = tvUnpaidAmount;
        this.viewLine1 = viewLine1;
        this.viewLine10 = viewLine10;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
        this.viewLine8 = viewLine8;
        this.viewLine8dp1 = viewLine8dp1;
        this.viewLine8dp1Info = viewLine8dp1Info;
        this.viewLine8dp2 = viewLine8dp2;
        this.viewLine8dp2Info = viewLine8dp2Info;
        this.viewLine9 = viewLine9;
        this.viewLineLaborGroup = viewLineLaborGroup;
        this.viewLinePaymentDate = viewLinePaymentDate;
        this.viewLineTeamLeader = viewLineTeamLeader;
    }

    /**
     * Returns the same LinearLayout on every call. It narrows the View return type declared by
     * ViewBinding, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. With a null parent, the root tag's layout attributes are not
     * resolved against any container, and nothing is attached.
     */
    @NonNull
    public static ActivityPaymentRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout, then binds it. When attachToParent is true, parent must be non-null
     * because it is dereferenced to add the root. When false, parent is used only by the inflater
     * to build the root's layout parameters.
     */
    @NonNull
    public static ActivityPaymentRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, even when the caller asked to attach. The inflater
        // then returns the inflated root itself rather than parent, which is the view bind needs;
        // attaching happens on the next lines instead.
        View root = inflater.inflate(R.layout.activity_payment_record_detail, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, using the layout parameters
            // the inflater generated from parent.
            parent.addView(root);
        }
        // If a required id is missing, bind throws here. When attachToParent was true, the root
        // has already been added to parent by then.
        return bind(root);
    }

    /**
     * Works on any view tree built from this layout, including one inflated elsewhere. rootView
     * must hold every id checked below, and it must itself be a LinearLayout, or the cast at the
     * end throws ClassCastException after all lookups succeed.
     */
    @NonNull
    public static ActivityPaymentRecordDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so the first missing view can be reported by name.
        int id;
        // The labeled block lets each failed check jump to the shared error code with break
        // missingId, instead of repeating the throw 70 times. The locals declared inside are out
        // of scope after the block, which is why id is declared outside it to carry the failing
        // value.
        missingId: {
            id = R.id.btn_add;
            // findViewById is generic in its return type, so assigning to BottomTwoButtonLayout is
            // an unchecked cast. A view of another type under btn_add gives ClassCastException
            // here, not the missing-view error. The search covers rootView and all its descendants
            // and returns the first match.
            BottomTwoButtonLayout btnAdd = rootView.findViewById(id);
            // A null result means no view in the tree carries this id, so the break leaves id
            // holding R.id.btn_add.
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.ci_account_name_bank;
            CommonItemLayout ciAccountNameBank = rootView.findViewById(id);
            if (ciAccountNameBank == null) {
                break missingId;
            }

            id = R.id.ci_account_number_bank;
            CommonItemLayout ciAccountNumberBank = rootView.findViewById(id);
            if (ciAccountNumberBank == null) {
                break missingId;
            }

            id = R.id.ci_account_open_name_bank;
            CommonItemLayout ciAccountOpenNameBank = rootView.findViewById(id);
            if (ciAccountOpenNameBank == null) {
                break missingId;
            }

            id = R.id.gridView;
            WrapGridview gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.gridView_info;
            WrapGridview gridViewInfo = rootView.findViewById(id);
            if (gridViewInfo == null) {
                break missingId;
            }

            // Group is found by findViewById like any other view, so a Group missing from the
            // layout fails the same way as a missing widget.
            id = R.id.group_contract;
            Group groupContract = rootView.findViewById(id);
            if (groupContract == null) {
                break missingId;
            }

            id = R.id.group_labor_group;
            Group groupLaborGroup = rootView.findViewById(id);
            if (groupLaborGroup == null) {
                break missingId;
            }

            id = R.id.ll_account_pro;
            LinearLayout llAccountPro = rootView.findViewById(id);
            if (llAccountPro == null) {
                break missingId;
            }

            id = R.id.ll_add_image;
            LinearLayout llAddImage = rootView.findViewById(id);
            if (llAddImage == null) {
                break missingId;
            }

            id = R.id.ll_add_image_infr;
            LinearLayout llAddImageInfr = rootView.findViewById(id);
            if (llAddImageInfr == null) {
                break missingId;
            }

            id = R.id.ll_child_item;
            LinearLayout llChildItem = rootView.findViewById(id);
            if (llChildItem == null) {
                break missingId;
            }

            id = R.id.ll_contract;
            LinearLayout llContract = rootView.findViewById(id);
            if (llContract == null) {
                break missingId;
            }

            id = R.id.ll_contract_amount;
            LinearLayout llContractAmount = rootView.findViewById(id);
            if (llContractAmount == null) {
                break missingId;
            }

            id = R.id.ll_fee_item;
            LinearLayout llFeeItem = rootView.findViewById(id);
            if (llFeeItem == null) {
                break missingId;
            }

            id = R.id.ll_file_bottom;
            LinearLayout llFileBottom = rootView.findViewById(id);
            if (llFileBottom == null) {
                break missingId;
            }

            id = R.id.ll_labor_group;
            LinearLayout llLaborGroup = rootView.findViewById(id);
            if (llLaborGroup == null) {
                break missingId;
            }

            id = R.id.ll_operator;
            LinearLayout llOperator = rootView.findViewById(id);
            if (llOperator == null) {
                break missingId;
            }

            id = R.id.ll_payed_amount;
            LinearLayout llPayedAmount = rootView.findViewById(id);
            if (llPayedAmount == null) {
                break missingId;
            }

            id = R.id.ll_payment_date;
            LinearLayout llPaymentDate = rootView.findViewById(id);
            if (llPaymentDate == null) {
                break missingId;
            }

            id = R.id.ll_pro_name;
            LinearLayout llProName = rootView.findViewById(id);
            if (llProName == null) {
                break missingId;
            }

            id = R.id.ll_receive_unit;
            LinearLayout llReceiveUnit = rootView.findViewById(id);
            if (llReceiveUnit == null) {
                break missingId;
            }

            id = R.id.ll_record_date;
            LinearLayout llRecordDate = rootView.findViewById(id);
            if (llRecordDate == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = rootView.findViewById(id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.ll_remark_info;
            LinearLayout llRemarkInfo = rootView.findViewById(id);
            if (llRemarkInfo == null) {
                break missingId;
            }

            id = R.id.ll_select_account_name_bank;
            FrameLayout llSelectAccountNameBank = rootView.findViewById(id);
            if (llSelectAccountNameBank == null) {
                break missingId;
            }

            id = R.id.ll_sub_item;
            LinearLayout llSubItem = rootView.findViewById(id);
            if (llSubItem == null) {
                break missingId;
            }

            id = R.id.ll_team_leader;
            LinearLayout llTeamLeader = rootView.findViewById(id);
            if (llTeamLeader == null) {
                break missingId;
            }

            id = R.id.ll_unpaid_amount;
            LinearLayout llUnpaidAmount = rootView.findViewById(id);
            if (llUnpaidAmount == null) {
                break missingId;
            }

            id = R.id.pdf_upload_view;
            PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
            if (pdfUploadView == null) {
                break missingId;
            }

            id = R.id.pdf_upload_view_info;
            PdfUpLoadView2 pdfUploadViewInfo = rootView.findViewById(id);
            if (pdfUploadViewInfo == null) {
                break missingId;
            }

            // The money-typed views are checked in their text position among the tv ids, not
            // grouped together. A layout missing both tv_amount and tv_unpaid_amount therefore
            // reports only tv_amount.
            id = R.id.tv_amount;
            MoneyTextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_child_item;
            TextView tvChildItem = rootView.findViewById(id);
            if (tvChildItem == null) {
                break missingId;
            }

            id = R.id.tv_contract;
            TextView tvContract = rootView.findViewById(id);
            if (tvContract == null) {
                break missingId;
            }

            id = R.id.tv_contract_amount;
            MoneyTextView tvContractAmount = rootView.findViewById(id);
            if (tvContractAmount == null) {
                break missingId;
            }

            id = R.id.tv_fee_item;
            TextView tvFeeItem = rootView.findViewById(id);
            if (tvFeeItem == null) {
                break missingId;
            }

            id = R.id.tv_foreman_name;
            TextView tvForemanName = rootView.findViewById(id);
            if (tvForemanName == null) {
                break missingId;
            }

            id = R.id.tv_labor_group_name;
            TextView tvLaborGroupName = rootView.findViewById(id);
            if (tvLaborGroupName == null) {
                break missingId;
            }

            id = R.id.tv_no_pic;
            TextView tvNoPic = rootView.findViewById(id);
            if (tvNoPic == null) {
                break missingId;
            }

            id = R.id.tv_no_pic_info;
            TextView tvNoPicInfo = rootView.findViewById(id);
            if (tvNoPicInfo == null) {
                break missingId;
            }

            id = R.id.tv_operator;
            TextView tvOperator = rootView.findViewById(id);
            if (tvOperator == null) {
                break missingId;
            }

            id = R.id.tv_payed_amount;
            MoneyTextView tvPayedAmount = rootView.findViewById(id);
            if (tvPayedAmount == null) {
                break missingId;
            }

            id = R.id.tv_payment_amount_tile;
            TextView tvPaymentAmountTile = rootView.findViewById(id);
            if (tvPaymentAmountTile == null) {
                break missingId;
            }

            id = R.id.tv_payment_date;
            TextView tvPaymentDate = rootView.findViewById(id);
            if (tvPaymentDate == null) {
                break missingId;
            }

            id = R.id.tv_pic_desc;
            TextView tvPicDesc = rootView.findViewById(id);
            if (tvPicDesc == null) {
                break missingId;
            }

            id = R.id.tv_pic_desc_infor;
            TextView tvPicDescInfor = rootView.findViewById(id);
            if (tvPicDescInfor == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView tvProName = rootView.findViewById(id);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_receive_unit;
            TextView tvReceiveUnit = rootView.findViewById(id);
            if (tvReceiveUnit == null) {
                break missingId;
            }

            id = R.id.tv_record_date;
            TextView tvRecordDate = rootView.findViewById(id);
            if (tvRecordDate == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_remark_info;
            TextView tvRemarkInfo = rootView.findViewById(id);
            if (tvRemarkInfo == null) {
                break missingId;
            }

            id = R.id.tv_sub_item;
            TextView tvSubItem = rootView.findViewById(id);
            if (tvSubItem == null) {
                break missingId;
            }

            id = R.id.tv_unpaid_amount;
            MoneyTextView tvUnpaidAmount = rootView.findViewById(id);
            if (tvUnpaidAmount == null) {
                break missingId;
            }

            // Lookups follow the same text order as the fields, so view_line_10 is checked before
            // view_line_2; if both are missing, the message names view_line_10.
            id = R.id.view_line_1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line_10;
            View viewLine10 = rootView.findViewById(id);
            if (viewLine10 == null) {
                break missingId;
            }

            id = R.id.view_line_2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            id = R.id.view_line_4;
            View viewLine4 = rootView.findViewById(id);
            if (viewLine4 == null) {
                break missingId;
            }

            id = R.id.view_line_5;
            View viewLine5 = rootView.findViewById(id);
            if (viewLine5 == null) {
                break missingId;
            }

            id = R.id.view_line_6;
            View viewLine6 = rootView.findViewById(id);
            if (viewLine6 == null) {
                break missingId;
            }

            id = R.id.view_line_7;
            View viewLine7 = rootView.findViewById(id);
            if (viewLine7 == null) {
                break missingId;
            }

            id = R.id.view_line_8;
            View viewLine8 = rootView.findViewById(id);
            if (viewLine8 == null) {
                break missingId;
            }

            id = R.id.view_line_8dp_1;
            View viewLine8dp1 = rootView.findViewById(id);
            if (viewLine8dp1 == null) {
                break missingId;
            }

            id = R.id.view_line_8dp_1_info;
            View viewLine8dp1Info = rootView.findViewById(id);
            if (viewLine8dp1Info == null) {
                break missingId;
            }

            id = R.id.view_line_8dp_2;
            View viewLine8dp2 = rootView.findViewById(id);
            if (viewLine8dp2 == null) {
                break missingId;
            }

            id = R.id.view_line_8dp_2_info;
            View viewLine8dp2Info = rootView.findViewById(id);
            if (viewLine8dp2Info == null) {
                break missingId;
            }

            id = R.id.view_line_9;
            View viewLine9 = rootView.findViewById(id);
            if (viewLine9 == null) {
                break missingId;
            }

            id = R.id.view_line_labor_group;
            View viewLineLaborGroup = rootView.findViewById(id);
            if (viewLineLaborGroup == null) {
                break missingId;
            }

            id = R.id.view_line_payment_date;
            View viewLinePaymentDate = rootView.findViewById(id);
            if (viewLinePaymentDate == null) {
                break missingId;
            }

            // This is the last lookup; reaching the return below means all 70 ids were found.
            id = R.id.view_line_team_leader;
            View viewLineTeamLeader = rootView.findViewById(id);
            if (viewLineTeamLeader == null) {
                break missingId;
            }

            // Casts the root to LinearLayout. If rootView is another type, this throws
            // ClassCastException even though every child view was found, so the layout's root tag
            // must stay a LinearLayout.
            return new ActivityPaymentRecordDetailBinding((LinearLayout) rootView, btnAdd,
                    ciAccountNameBank, ciAccountNumberBank, ciAccountOpenNameBank, gridView,
                    gridViewInfo, groupContract, groupLaborGroup, llAccountPro, llAddImage,
                    llAddImageInfr, llChildItem, llContract, llContractAmount, llFeeItem,
                    llFileBottom, llLaborGroup, llOperator, llPayedAmount, llPaymentDate, llProName,
                    llReceiveUnit, llRecordDate, llRemark, llRemarkInfo, llSelectAccountNameBank,
                    llSubItem, llTeamLeader, llUnpaidAmount, pdfUploadView, pdfUploadViewInfo,
                    tvAmount, tvChildItem, tvContract, tvContractAmount, tvFeeItem, tvForemanName,
                    tvLaborGroupName, tvNoPic, tvNoPicInfo, tvOperator, tvPayedAmount,
                    tvPaymentAmountTile, tvPaymentDate, tvPicDesc, tvPicDescInfor, tvProName,
                    tvReceiveUnit, tvRecordDate, tvRemark, tvRemarkInfo, tvSubItem, tvUnpaidAmount,
                    viewLine1, viewLine10, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6,
                    viewLine7, viewLine8, viewLine8dp1, viewLine8dp1Info, viewLine8dp2,
                    viewLine8dp2Info, viewLine9, viewLineLaborGroup, viewLinePaymentDate,
                    viewLineTeamLeader);
        }
        // Reached only through a break. id is the one that failed. getResourceName returns the
        // full "package:type/entry" form, so a missing btn_add shows as
        // "com.torlanex.jgj.corporate:id/btn_add".
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported. If ll_remark and tv_remark are both absent,
        // ll_remark is checked first and ends the search, so tv_remark surfaces only after
        // ll_remark is restored.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
