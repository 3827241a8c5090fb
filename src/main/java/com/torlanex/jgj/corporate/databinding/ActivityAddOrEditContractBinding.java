/*
 * Inflates the activity_add_or_edit_contract layout and holds typed references to its views, so
 * callers reach each widget through a field instead of looking it up by id. Control runs from
 * either inflate overload into bind, which finds every required id under the root and then calls
 * the private constructor with all results. The root must be a DrawerLayout, and each listed id
 * must be present. A failed lookup stops binding and throws a NullPointerException that names the
 * first missing id in lookup order. Nothing is shared between instances; each call builds a new
 * binding over the given tree.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppCursorEditText;
import com.dortario.widget.PdfUpLoadView2;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.edittext.ClearEmojiEditText;
import com.torlanex.scaffold.edittext.ScrollEditText;
import com.jz.common.widget.imagegrid.BasicMultiImageView;

/**
 * Holds one final field per bound view plus the root. Instances come only from bind, directly or
 * through inflate, because the constructor is private. Fields are set once, so if a view is later
 * removed from the tree or replaced, the binding still points at the old instance.
 */
public final class ActivityAddOrEditContractBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is the ViewBinding contract. bind passes the
     * same object here as it passes to layoutDrawer.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final BottomOneButtonLayout btnSave;

    @NonNull
    public final ConstraintLayout ciTaxRate;

    @NonNull
    public final ClearEmojiEditText etContactName;

    @NonNull
    public final ClearEmojiEditText etContactPhone;

    @NonNull
    public final ClearEmojiEditText etContractAmount;

    @NonNull
    public final ClearEmojiEditText etContractName;

    @NonNull
    public final ClearEmojiEditText etContractNo;

    @NonNull
    public final AppCursorEditText etRate;

    @NonNull
    public final ScrollEditText etRemark;

    @NonNull
    public final AppCursorEditText etRetentionAmount;

    /**
     * Typed as a plain FrameLayout; bind adds no children and sets no listeners, so anything
     * placed in it is up to the caller.
     */
    @NonNull
    public final FrameLayout flFilterView;

    /**
     * A ConstraintLayout Group sets the visibility of the views whose ids it references. Changing
     * the visibility of one of those views directly can be overridden by the group the next time
     * layout runs.
     */
    @NonNull
    public final Group groupContact;

    @NonNull
    public final AppCompatImageView ivAddContact;

    @NonNull
    public final ImageView ivTipPic;

    /**
     * Not found by id: bind casts the root itself into this field. It is therefore the same
     * instance as rootView and as the value getRoot returns.
     */
    @NonNull
    public final DrawerLayout layoutDrawer;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llContactPhone;

    @NonNull
    public final LinearLayout llContractAmount;

    @NonNull
    public final LinearLayout llContractCode;

    @NonNull
    public final LinearLayout llContractName;

    @NonNull
    public final LinearLayout llContractType;

    @NonNull
    public final LinearLayout llExpiryDate;

    @NonNull
    public final LinearLayout llGroupName;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llRetentionAmount;

    @NonNull
    public final LinearLayout llSignDate;

    @NonNull
    public final LinearLayout llSignUnit;

    @NonNull
    public final LinearLayout llUploadImage;

    @NonNull
    public final BasicMultiImageView mivPictures;

    @NonNull
    public final NestedScrollView nestedScrollView;

    @NonNull
    public final PdfUpLoadView2 pdfUploadView;

    /**
     * Both radio buttons and the radio group are bound as separate fields; bind sets no checked
     * state or listeners on any of them.
     */
    @NonNull
    public final RadioButton rbAmount;

    @NonNull
    public final RadioButton rbPercent;

    @NonNull
    public final RadioGroup rgRetentionAmount;

    /**
     * bind sets no adapter or layout manager on this list, so nothing is shown until the caller
     * supplies both.
     */
    @NonNull
    public final RecyclerView rvRate;

    @NonNull
    public final TextView tvContractCode;

    @NonNull
    public final TextView tvContractName;

    @NonNull
    public final TextView tvContractType;

    @NonNull
    public final TextView tvExpiryDate;

    @NonNull
    public final TextView tvProName;

    @NonNull
    public final TextView tvProTitle;

    @NonNull
    public final TextView tvRateTax;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRetentionAmount;

    @NonNull
    public final TextView tvSignDate;

    @NonNull
    public final TextView tvSignUnit;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final TextView tvUnitName;

    /**
     * The fourteen line views are typed only as View, so the binding exposes just the base View
     * API for them. Fields run in text sort order (1, 10 to 14, then 2 to 9), not numeric order.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine10;

    @NonNull
    public final View viewLine11;

    @NonNull
    public final View viewLine12;

    @NonNull
    public final View viewLine13;

    @NonNull
    public final View viewLine14;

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

    @NonNull
    public final View viewLine9;

    /**
     * Stores each argument without checks; the NonNull annotations are not enforced at runtime.
     * Arguments must be passed in this exact order, because many share a type (for example, 19
     * TextView parameters and 14 View parameters) and a swap would still compile.
     */
    private ActivityAddOrEditContractBinding(@NonNull DrawerLayout rootView,
            @NonNull BottomOneButtonLayout btnSave, @NonNull ConstraintLayout ciTaxRate,
            @NonNull ClearEmojiEditText etContactName, @NonNull ClearEmojiEditText etContactPhone,
            @NonNull ClearEmojiEditText etContractAmount, @NonNull ClearEmojiEditText etContractName,
            @NonNull ClearEmojiEditText etContractNo, @NonNull AppCursorEditText etRate,
            @NonNull ScrollEditText etRemark, @NonNull AppCursorEditText etRetentionAmount,
            @NonNull FrameLayout flFilterView, @NonNull Group groupContact,
            @NonNull AppCompatImageView ivAddContact, @NonNull ImageView ivTipPic,
            @NonNull DrawerLayout layoutDrawer, @NonNull LinearLayout llContact,
            @NonNull LinearLayout llContactPhone, @NonNull LinearLayout llContractAmount,
            @NonNull LinearLayout llContractCode, @NonNull LinearLayout llContractName,
            @NonNull LinearLayout llContractType, @NonNull LinearLayout llExpiryDate,
            @NonNull LinearLayout llGroupName, @NonNull LinearLayout llRemark,
            @NonNull LinearLayout llRetentionAmount, @NonNull LinearLayout llSignDate,
            @NonNull LinearLayout llSignUnit, @NonNull LinearLayout llUploadImage,
            @NonNull BasicMultiImageView mivPictures, @NonNull NestedScrollView nestedScrollView,
            @NonNull PdfUpLoadView2 pdfUploadView, @NonNull RadioButton rbAmount,
            @NonNull RadioButton rbPercent, @NonNull RadioGroup rgRetentionAmount,
            @NonNull RecyclerView rvRate, @NonNull TextView tvContractCode,
            @NonNull TextView tvContractName, @NonNull TextView tvContractType,
            @NonNull TextView tvExpiryDate, @NonNull TextView tvProName,
            @NonNull TextView tvProTitle, @NonNull TextView tvRateTax, @NonNull TextView tvRemark,
            @NonNull TextView tvRetentionAmount, @NonNull TextView tvSignDate,
            @NonNull TextView tvSignUnit, @NonNull TextView tvType, @NonNull TextView tvUnitName,
            @NonNull View viewLine1, @NonNull View viewLine10, @NonNull View viewLine11,
            @NonNull View viewLine12, @NonNull View viewLine13, @NonNull View viewLine14,
            @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4,
            @NonNull View viewLine5, @NonNull View viewLine6, @NonNull View viewLine7,
            @NonNull View viewLine8, @NonNull View viewLine9) {
        // bind passes the root cast to DrawerLayout both here and as layoutDrawer, so the two
        // fields always refer to the same object.
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.ciTaxRate = ciTaxRate;
        this.etContactName = etContactName;
        this.etContactPhone = etContactPhone;
        this.etContractAmount = etContractAmount;
        this.etContractName = etContractName;
        this.etContractNo = etContractNo;
        this.etRate = etRate;
        this.etRemark = etRemark;
        this.etRetentionAmount = etRetentionAmount;
        this.flFilterView = flFilterView;
        this.groupContact = groupContact;
        this.ivAddContact = ivAddContact;
        this.ivTipPic = ivTipPic;
        this.layoutDrawer = layoutDrawer;
        this.llContact = llContact;
        this.llContactPhone = llContactPhone;
        this.llContractAmount = llContractAmount;
        this.llContractCode = llContractCode;
        this.llContractName = llContractName;
        this.llContractType = llContractType;
        this.llExpiryDate = llExpiryDate;
        this.llGroupName = llGroupName;
        this.llRemark = llRemark;
        this.llRetentionAmount = llRetentionAmount;
        this.llSignDate = llSignDate;
        this.llSignUnit = llSignUnit;
        this.llUploadImage = llUploadImage;
        this.mivPictures = mivPictures;
        this.nestedScrollView = nestedScrollView;
        this.pdfUploadView = pdfUploadView;
        this.rbAmount = rbAmount;
        this.rbPercent = rbPercent;
        this.rgRetentionAmount = rgRetentionAmount;
        this.rvRate = rvRate;
        this.tvContractCode = tvContractCode;
        this.tvContractName = tvContractName;
        this.tvContractType = tvContractType;
        this.tvExpiryDate = tvExpiryDate;
        this.tvProName = tvProName;
        this.tvProTitle = tvProTitle;
        this.tvRateTax = tvRateTax;
        this.tvRemark = tvRemark;
        this.tvRetentionAmount = tvRetentionAmount;
        this.tvSignDate = tvSignDate;
        this.tvSignUnit = tvSignUnit;
        this.tvType = tvType;
        this.tvUnitName = tvUnitName;
        this.viewLine1 = viewLine1;
        this.viewLine10 = viewLine10;
        this.viewLine11 = viewLine11;
        this.viewLine12 = viewLine12;
        this.viewLine13 = viewLine13;
        this.viewLine14 = viewLine14;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewLine4 = viewLine4;
        this.viewLine5 = viewLine5;
        this.viewLine6 = viewLine6;
        this.viewLine7 = viewLine7;
        this.viewLine8 = viewLine8;
        this.viewLine9 = viewLine9;
    }

    /**
     * Returns the top of the inflated tree. A caller that needs drawer methods can use this or
     * layoutDrawer without a cast.
     */
    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument form with a null parent and no attach. With no parent, the inflater
     * creates no LayoutParams for the root from its XML attributes, so the caller must supply them
     * when adding it.
     */
    @NonNull
    public static ActivityAddOrEditContractBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to build the root's LayoutParams. Attaching is a separate explicit
     * step, so when attachToParent is true the parent must be non-null.
     */
    @NonNull
    public static ActivityAddOrEditContractBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the layout's own root rather than the parent. That
        // root is what bind expects; with true the inflater would return the parent and bind would
        // search the wrong view.
        View root = inflater.inflate(R.layout.activity_add_or_edit_contract, parent, false);
        // With attachToParent true and a null parent, this dereference throws before any binding
        // happens.
        if (attachToParent) {
            parent.addView(root);
        }
        // Attaching happens before binding, so if bind throws on a missing view, the root stays
        // attached to the parent.
        return bind(root);
    }

    /**
     * Precondition: rootView is a DrawerLayout containing every required id. Lookups run in source
     * order, and the first null ends the search. A root of another class fails with
     * ClassCastException at the layoutDrawer cast, but only after the fourteen lookups before it
     * succeed. If one of those is missing, the NullPointerException for that id comes first.
     */
    @NonNull
    public static ActivityAddOrEditContractBinding bind(@NonNull View rootView) {
        // Updated just before each lookup so that after a break it still holds the id that failed.
        // The error message at the end depends on this.
        int id;
        // Labeled block: any break jumps past the return to the error path. Reaching the end
        // normally is impossible, because the block ends in a return.
        missingId: {
            id = R.id.btn_save;
            // findViewById searches rootView and its descendants and returns the first match, or
            // null. The generic result is cast on assignment, so a view with this id but an
            // unrelated class throws ClassCastException here rather than the missing-id error.
            BottomOneButtonLayout btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.ci_tax_rate;
            ConstraintLayout ciTaxRate = rootView.findViewById(id);
            if (ciTaxRate == null) {
                break missingId;
            }

            id = R.id.et_contact_name;
            ClearEmojiEditText etContactName = rootView.findViewById(id);
            if (etContactName == null) {
                break missingId;
            }

            id = R.id.et_contact_phone;
            ClearEmojiEditText etContactPhone = rootView.findViewById(id);
            if (etContactPhone == null) {
                break missingId;
            }

            id = R.id.et_contract_amount;
            ClearEmojiEditText etContractAmount = rootView.findViewById(id);
            if (etContractAmount == null) {
                break missingId;
            }

            id = R.id.et_contract_name;
            ClearEmojiEditText etContractName = rootView.findViewById(id);
            if (etContractName == null) {
                break missingId;
            }

            id = R.id.et_contract_no;
            ClearEmojiEditText etContractNo = rootView.findViewById(id);
            if (etContractNo == null) {
                break missingId;
            }

            id = R.id.et_rate;
            AppCursorEditText etRate = rootView.findViewById(id);
            if (etRate == null) {
                break missingId;
            }

            id = R.id.et_remark;
            ScrollEditText etRemark = rootView.findViewById(id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.et_retention_amount;
            AppCursorEditText etRetentionAmount = rootView.findViewById(id);
            if (etRetentionAmount == null) {
                break missingId;
            }

            id = R.id.fl_filter_view;
            FrameLayout flFilterView = rootView.findViewById(id);
            if (flFilterView == null) {
                break missingId;
            }

            id = R.id.group_contact;
            Group groupContact = rootView.findViewById(id);
            if (groupContact == null) {
                break missingId;
            }

            id = R.id.iv_add_contact;
            AppCompatImageView ivAddContact = rootView.findViewById(id);
            if (ivAddContact == null) {
                break missingId;
            }

            id = R.id.iv_tip_pic;
            ImageView ivTipPic = rootView.findViewById(id);
            if (ivTipPic == null) {
                break missingId;
            }

            // No lookup and no null check here: the root itself fills this field. A
            // non-DrawerLayout root throws ClassCastException at this cast.
            DrawerLayout layoutDrawer = (DrawerLayout) rootView;

            id = R.id.ll_contact;
            LinearLayout llContact = rootView.findViewById(id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.ll_contact_phone;
            LinearLayout llContactPhone = rootView.findViewById(id);
            if (llContactPhone == null) {
                break missingId;
            }

            id = R.id.ll_contract_amount;
            LinearLayout llContractAmount = rootView.findViewById(id);
            if (llContractAmount == null) {
                break missingId;
            }

            id = R.id.ll_contract_code;
            LinearLayout llContractCode = rootView.findViewById(id);
            if (llContractCode == null) {
                break missingId;
            }

            id = R.id.ll_contract_name;
            LinearLayout llContractName = rootView.findViewById(id);
            if (llContractName == null) {
                break missingId;
            }

            id = R.id.ll_contract_type;
            LinearLayout llContractType = rootView.findViewById(id);
            if (llContractType == null) {
                break missingId;
            }

            id = R.id.ll_expiry_date;
            LinearLayout llExpiryDate = rootView.findViewById(id);
            if (llExpiryDate == null) {
                break missingId;
            }

            id = R.id.ll_group_name;
            LinearLayout llGroupName = rootView.findViewById(id);
            if (llGroupName == null) {
                break missingId;
            }

            id = R.id.ll_remark;
            LinearLayout llRemark = rootView.findViewById(id);
            if (llRemark == null) {
                break missingId;
            }

            id = R.id.ll_retention_amount;
            LinearLayout llRetentionAmount = rootView.findViewById(id);
            if (llRetentionAmount == null) {
                break missingId;
            }

            id = R.id.ll_sign_date;
            LinearLayout llSignDate = rootView.findViewById(id);
            if (llSignDate == null) {
                break missingId;
            }

            id = R.id.ll_sign_unit;
            LinearLayout llSignUnit = rootView.findViewById(id);
            if (llSignUnit == null) {
                break missingId;
            }

            id = R.id.ll_upload_image;
            LinearLayout llUploadImage = rootView.findViewById(id);
            if (llUploadImage == null) {
                break missingId;
            }

            id = R.id.miv_pictures;
            BasicMultiImageView mivPictures = rootView.findViewById(id);
            if (mivPictures == null) {
                break missingId;
            }

            // This id constant is R.id.nestedScrollView, spelled differently from the snake_case
            // ids around it. Renaming the id in the layout means changing this line.
            id = R.id.nestedScrollView;
            NestedScrollView nestedScrollView = rootView.findViewById(id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.pdf_upload_view;
            PdfUpLoadView2 pdfUploadView = rootView.findViewById(id);
            if (pdfUploadView == null) {
                break missingId;
            }

            id = R.id.rb_amount;
            RadioButton rbAmount = rootView.findViewById(id);
            if (rbAmount == null) {
                break missingId;
            }

            id = R.id.rb_percent;
            RadioButton rbPercent = rootView.findViewById(id);
            if (rbPercent == null) {
                break missingId;
            }

            id = R.id.rg_retention_amount;
            RadioGroup rgRetentionAmount = rootView.findViewById(id);
            if (rgRetentionAmount == null) {
                break missingId;
            }

            id = R.id.rv_rate;
            RecyclerView rvRate = rootView.findViewById(id);
            if (rvRate == null) {
                break missingId;
            }

            id = R.id.tv_contract_code;
            TextView tvContractCode = rootView.findViewById(id);
            if (tvContractCode == null) {
                break missingId;
            }

            id = R.id.tv_contract_name;
            TextView tvContractName = rootView.findViewById(id);
            if (tvContractName == null) {
                break missingId;
            }

            id = R.id.tv_contract_type;
            TextView tvContractType = rootView.findViewById(id);
            if (tvContractType == null) {
                break missingId;
            }

            id = R.id.tv_expiry_date;
            TextView tvExpiryDate = rootView.findViewById(id);
            if (tvExpiryDate == null) {
                break missingId;
            }

            id = R.id.tv_pro_name;
            TextView tvProName = rootView.findViewById(id);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_pro_title;
            TextView tvProTitle = rootView.findViewById(id);
            if (tvProTitle == null) {
                break missingId;
            }

            id = R.id.tv_rate_tax;
            TextView tvRateTax = rootView.findViewById(id);
            if (tvRateTax == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = rootView.findViewById(id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_retention_amount;
            TextView tvRetentionAmount = rootView.findViewById(id);
            if (tvRetentionAmount == null) {
                break missingId;
            }

            id = R.id.tv_sign_date;
            TextView tvSignDate = rootView.findViewById(id);
            if (tvSignDate == null) {
                break missingId;
            }

            id = R.id.tv_sign_unit;
            TextView tvSignUnit = rootView.findViewById(id);
            if (tvSignUnit == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = rootView.findViewById(id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.tv_unit_name;
            TextView tvUnitName = rootView.findViewById(id);
            if (tvUnitName == null) {
                break missingId;
            }

            // The line ids are checked in the same text-sorted order as the fields. If view_line_2
            // and view_line_12 were both absent, view_line_12 would be checked and reported first,
            // and the search would stop before reaching view_line_2.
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

            id = R.id.view_line_11;
            View viewLine11 = rootView.findViewById(id);
            if (viewLine11 == null) {
                break missingId;
            }

            id = R.id.view_line_12;
            View viewLine12 = rootView.findViewById(id);
            if (viewLine12 == null) {
                break missingId;
            }

            id = R.id.view_line_13;
            View viewLine13 = rootView.findViewById(id);
            if (viewLine13 == null) {
                break missingId;
            }

            id = R.id.view_line_14;
            View viewLine14 = rootView.findViewById(id);
            if (viewLine14 == null) {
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

            id = R.id.view_line_9;
            View viewLine9 = rootView.findViewById(id);
            if (viewLine9 == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. The root is cast again for the
            // rootView argument, and layoutDrawer receives the same object.
            return new ActivityAddOrEditContractBinding((DrawerLayout) rootView, btnSave, ciTaxRate,
                    etContactName, etContactPhone, etContractAmount, etContractName, etContractNo,
                    etRate, etRemark, etRetentionAmount, flFilterView, groupContact, ivAddContact,
                    ivTipPic, layoutDrawer, llContact, llContactPhone, llContractAmount,
                    llContractCode, llContractName, llContractType, llExpiryDate, llGroupName,
                    llRemark, llRetentionAmount, llSignDate, llSignUnit, llUploadImage, mivPictures,
                    nestedScrollView, pdfUploadView, rbAmount, rbPercent, rgRetentionAmount, rvRate,
                    tvContractCode, tvContractName, tvContractType, tvExpiryDate, tvProName,
                    tvProTitle, tvRateTax, tvRemark, tvRetentionAmount, tvSignDate, tvSignUnit,
                    tvType, tvUnitName, viewLine1, viewLine10, viewLine11, viewLine12, viewLine13,
                    viewLine14, viewLine2, viewLine3, viewLine4, viewLine5, viewLine6, viewLine7,
                    viewLine8, viewLine9);
        }
        // Reached only through a break. getResourceName returns the full name in
        // package:type/entry form, so an absent btn_save is reported with entry id/btn_save after
        // its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        // Fails fast with a NullPointerException rather than returning a partly filled binding.
        // Every caller can therefore assume each field is non-null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
