/*
 * Binds the views of the activity_export_invoice_add_edit layout, whose root is a DrawerLayout, to
 * typed final fields. inflate inflates that layout and passes the resulting tree to bind; bind can
 * also be called directly on a tree inflated elsewhere. bind finds twenty-two child views by id in
 * a fixed order and creates the instance only if all are present. Otherwise it throws with the
 * name of the first missing id. The root DrawerLayout is exposed twice, through getRoot and
 * through the drawerLayout field, and both refer to the same object.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dortario.common.widget.BottomOneButtonLayout;
import com.dortario.widget.AppCursorEditText;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.ScaffoldInfoRow;

public final class ActivityExportInvoiceAddEditBinding implements ViewBinding {
    /**
     * The inflated root, cast to DrawerLayout in bind; getRoot returns it, and every public view
     * field except drawerLayout is found within it.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final BottomOneButtonLayout btnAdd;
    @NonNull
    public final ScaffoldInfoRow ciAmount;
    @NonNull
    public final ScaffoldInfoRow ciDate;
    @NonNull
    public final ScaffoldInfoRow ciInvoiceType;
    @NonNull
    public final ScaffoldInfoRow ciNoTaxAmount;
    @NonNull
    public final ScaffoldInfoRow ciProName;
    @NonNull
    public final ScaffoldInfoRow ciUnit;
    @NonNull
    public final ConstraintLayout clTaxAmount;
    /**
     * The same object as rootView. bind takes it from the root by a cast rather than by
     * findViewById, so it has no lookup that can fail.
     */
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final AppCursorEditText etRate;
    @NonNull
    public final AppCursorEditText etTaxAmount;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flFilterView;
    @NonNull
    public final LinearLayout flMoreInfo;
    @NonNull
    public final ImageView ivMoreInfo;
    @NonNull
    public final ImageView ivTips;
    @NonNull
    public final RecyclerView rvRate;
    @NonNull
    public final TextView tvBaseInfo;
    @NonNull
    public final TextView tvMoreInfo;
    @NonNull
    public final TextView tvRateTax;
    @NonNull
    public final TextView tvTaxAmount;
    @NonNull
    public final TextView tvTaxAmountTitle;
    /**
     * Held as a plain View, so bind accepts any view type carrying view_line_1 and no type
     * mismatch can occur for it.
     */
    @NonNull
    public final View viewLine1;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null;
     * drawerLayout and rootView receive the same reference.
     */
    private ActivityExportInvoiceAddEditBinding(@NonNull DrawerLayout rootView,
            @NonNull BottomOneButtonLayout btnAdd, @NonNull ScaffoldInfoRow ciAmount,
            @NonNull ScaffoldInfoRow ciDate, @NonNull ScaffoldInfoRow ciInvoiceType,
            @NonNull ScaffoldInfoRow ciNoTaxAmount, @NonNull ScaffoldInfoRow ciProName,
            @NonNull ScaffoldInfoRow ciUnit, @NonNull ConstraintLayout clTaxAmount,
            @NonNull DrawerLayout drawerLayout, @NonNull AppCursorEditText etRate,
            @NonNull AppCursorEditText etTaxAmount, @NonNull FrameLayout flContainer,
            @NonNull FrameLayout flFilterView, @NonNull LinearLayout flMoreInfo,
            @NonNull ImageView ivMoreInfo, @NonNull ImageView ivTips, @NonNull RecyclerView rvRate,
            @NonNull TextView tvBaseInfo, @NonNull TextView tvMoreInfo, @NonNull TextView tvRateTax,
            @NonNull TextView tvTaxAmount, @NonNull TextView tvTaxAmountTitle,
            @NonNull View viewLine1) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.ciAmount = ciAmount;
        this.ciDate = ciDate;
        this.ciInvoiceType = ciInvoiceType;
        this.ciNoTaxAmount = ciNoTaxAmount;
        this.ciProName = ciProName;
        this.ciUnit = ciUnit;
        this.clTaxAmount = clTaxAmount;
        this.drawerLayout = drawerLayout;
        this.etRate = etRate;
        this.etTaxAmount = etTaxAmount;
        this.flContainer = flContainer;
        this.flFilterView = flFilterView;
        this.flMoreInfo = flMoreInfo;
        this.ivMoreInfo = ivMoreInfo;
        this.ivTips = ivTips;
        this.rvRate = rvRate;
        this.tvBaseInfo = tvBaseInfo;
        this.tvMoreInfo = tvMoreInfo;
        this.tvRateTax = tvRateTax;
        this.tvTaxAmount = tvTaxAmount;
        this.tvTaxAmountTitle = tvTaxAmountTitle;
        this.viewLine1 = viewLine1;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_* attributes are not resolved against a
     * container and the tree is left detached.
     */
    @NonNull
    public static ActivityExportInvoiceAddEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExportInvoiceAddEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate's return value as the new DrawerLayout rather than parent,
        // while parent, when given, still supplies the layout params. Attaching is then done by
        // hand below, which requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_export_invoice_add_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects an inflated tree whose root is a DrawerLayout and which contains all twenty-two ids.
     * Lookups run in the order written, and the first missing one decides the exception message.
     */
    @NonNull
    public static ActivityExportInvoiceAddEditBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be named in the exception.
        int id;
        // A labeled block is used instead of nested ifs: any failed lookup jumps to the code after
        // the block, and the block's only other exit is the return at its end. If ci_unit is
        // missing, for example, id stays at R.id.ci_unit, cl_tax_amount and every later id are
        // never searched, and the message names ci_unit.
        missingId: {
            id = R.id.btn_add;
            BottomOneButtonLayout btnAdd = rootView.findViewById(id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.ci_amount;
            ScaffoldInfoRow ciAmount = rootView.findViewById(id);
            if (ciAmount == null) {
                break missingId;
            }

            id = R.id.ci_date;
            ScaffoldInfoRow ciDate = rootView.findViewById(id);
            if (ciDate == null) {
                break missingId;
            }

            id = R.id.ci_invoice_type;
            ScaffoldInfoRow ciInvoiceType = rootView.findViewById(id);
            if (ciInvoiceType == null) {
                break missingId;
            }

            id = R.id.ci_no_tax_amount;
            ScaffoldInfoRow ciNoTaxAmount = rootView.findViewById(id);
            if (ciNoTaxAmount == null) {
                break missingId;
            }

            id = R.id.ci_pro_name;
            ScaffoldInfoRow ciProName = rootView.findViewById(id);
            if (ciProName == null) {
                break missingId;
            }

            id = R.id.ci_unit;
            ScaffoldInfoRow ciUnit = rootView.findViewById(id);
            if (ciUnit == null) {
                break missingId;
            }

            id = R.id.cl_tax_amount;
            ConstraintLayout clTaxAmount = rootView.findViewById(id);
            if (clTaxAmount == null) {
                break missingId;
            }

            // The cast comes in the middle of the lookups. If the root is not a DrawerLayout, a
            // ClassCastException is thrown here, after the first eight ids have been found and
            // before the rest are searched. Since this step is not a lookup, it leaves id
            // unchanged.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;

            id = R.id.et_rate;
            AppCursorEditText etRate = rootView.findViewById(id);
            if (etRate == null) {
                break missingId;
            }

            id = R.id.et_tax_amount;
            AppCursorEditText etTaxAmount = rootView.findViewById(id);
            if (etTaxAmount == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.fl_filter_view;
            FrameLayout flFilterView = rootView.findViewById(id);
            if (flFilterView == null) {
                break missingId;
            }

            id = R.id.fl_more_info;
            LinearLayout flMoreInfo = rootView.findViewById(id);
            if (flMoreInfo == null) {
                break missingId;
            }

            id = R.id.iv_more_info;
            ImageView ivMoreInfo = rootView.findViewById(id);
            if (ivMoreInfo == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = rootView.findViewById(id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.rv_rate;
            RecyclerView rvRate = rootView.findViewById(id);
            if (rvRate == null) {
                break missingId;
            }

            id = R.id.tv_base_info;
            TextView tvBaseInfo = rootView.findViewById(id);
            if (tvBaseInfo == null) {
                break missingId;
            }

            id = R.id.tv_more_info;
            TextView tvMoreInfo = rootView.findViewById(id);
            if (tvMoreInfo == null) {
                break missingId;
            }

            id = R.id.tv_rate_tax;
            TextView tvRateTax = rootView.findViewById(id);
            if (tvRateTax == null) {
                break missingId;
            }

            id = R.id.tv_tax_amount;
            TextView tvTaxAmount = rootView.findViewById(id);
            if (tvTaxAmount == null) {
                break missingId;
            }

            id = R.id.tv_tax_amount_title;
            TextView tvTaxAmountTitle = rootView.findViewById(id);
            if (tvTaxAmountTitle == null) {
                break missingId;
            }

            id = R.id.view_line_1;
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            // rootView is cast again for the first argument, and drawerLayout holds the same
            // object, so the two fields always refer to one view.
            return new ActivityExportInvoiceAddEditBinding((DrawerLayout) rootView, btnAdd, ciAmount,
                    ciDate, ciInvoiceType, ciNoTaxAmount, ciProName, ciUnit, clTaxAmount, drawerLayout,
                    etRate, etTaxAmount, flContainer, flFilterView, flMoreInfo, ivMoreInfo, ivTips,
                    rvRate, tvBaseInfo, tvMoreInfo, tvRateTax, tvTaxAmount, tvTaxAmountTitle,
                    viewLine1);
        }
        // Reached only through a break, with id holding the id of the lookup that returned null;
        // getResourceName gives its full package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
