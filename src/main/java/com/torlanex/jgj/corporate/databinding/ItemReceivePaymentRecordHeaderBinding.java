/*
 * Wraps the item_receive_payment_record_header layout, a ConstraintLayout header with two
 * FrameLayouts, two DrawableSizeTextView texts, an icon, four ReceivePaymentPriceView entries, a
 * progress bar with its texts and a line view. The inflate overloads build the tree and hand the
 * root to bind, which checks the fifteen IDs in order and builds the holder only when all are
 * present. Several IDs, such as priceView_all, progress_bar and tv_progress, are also used by
 * ItemReceivePaymentProjectShowBinding. Each binding searches only the root it is given.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.mvvm.receive_payment.weight.ReceivePaymentPriceView;
import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;

public final class ItemReceivePaymentRecordHeaderBinding implements ViewBinding {
    /**
     * Root kept private; getRoot returns it already typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flShowClass;

    @NonNull
    public final FrameLayout flShowType;

    @NonNull
    public final AppCompatImageView ivTempIcon;

    /**
     * First of four ReceivePaymentPriceView fields whose IDs match those bound in the project-show
     * item holder.
     */
    @NonNull
    public final ReceivePaymentPriceView priceViewAll;

    @NonNull
    public final ReceivePaymentPriceView priceViewContract;

    @NonNull
    public final ReceivePaymentPriceView priceViewContractNo;

    @NonNull
    public final ReceivePaymentPriceView priceViewContractVisa;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout tempLeft1;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressTemp;

    @NonNull
    public final DrawableSizeTextView tvShowClass;

    @NonNull
    public final DrawableSizeTextView tvShowType;

    @NonNull
    public final TextView tvTemp1;

    @NonNull
    public final View viewTypeLine;

    /**
     * Private. bind is the only caller and passes fifteen views it has already checked against
     * null, in the same order as the fields.
     */
    private ItemReceivePaymentRecordHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout flShowClass, @NonNull FrameLayout flShowType,
            @NonNull AppCompatImageView ivTempIcon, @NonNull ReceivePaymentPriceView priceViewAll,
            @NonNull ReceivePaymentPriceView priceViewContract,
            @NonNull ReceivePaymentPriceView priceViewContractNo,
            @NonNull ReceivePaymentPriceView priceViewContractVisa, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout tempLeft1, @NonNull TextView tvProgress,
            @NonNull TextView tvProgressTemp, @NonNull DrawableSizeTextView tvShowClass,
            @NonNull DrawableSizeTextView tvShowType, @NonNull TextView tvTemp1,
            @NonNull View viewTypeLine) {
        this.rootView = rootView;
        this.flShowClass = flShowClass;
        this.flShowType = flShowType;
        this.ivTempIcon = ivTempIcon;
        this.priceViewAll = priceViewAll;
        this.priceViewContract = priceViewContract;
        this.priceViewContractNo = priceViewContractNo;
        this.priceViewContractVisa = priceViewContractVisa;
        this.progressBar = progressBar;
        this.tempLeft1 = tempLeft1;
        this.tvProgress = tvProgress;
        this.tvProgressTemp = tvProgressTemp;
        this.tvShowClass = tvShowClass;
        this.tvShowType = tvShowType;
        this.tvTemp1 = tvTemp1;
        this.viewTypeLine = viewTypeLine;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePaymentRecordHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to resolve the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePaymentRecordHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never given to the inflater. With true, the addView below attaches the
        // root, so parent must not be null.
        View root = inflater.inflate(R.layout.item_receive_payment_record_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePaymentRecordHeaderBinding bind(@NonNull View rootView) {
        // id holds the ID of the lookup in progress, so any break leaves the failing ID for the
        // message.
        int id;
        missingId: {
            // The first null ends the search. If tv_show_class is absent, eleven lookups succeed,
            // id becomes R.id.tv_show_class, and tv_show_type, tv_temp1 and view_type_line are
            // never tried.
            id = R.id.fl_show_class;
            FrameLayout flShowClass = rootView.findViewById(R.id.fl_show_class);
            if (flShowClass == null) {
                break missingId;
            }

            id = R.id.fl_show_type;
            FrameLayout flShowType = rootView.findViewById(R.id.fl_show_type);
            if (flShowType == null) {
                break missingId;
            }

            id = R.id.iv_temp_icon;
            AppCompatImageView ivTempIcon = rootView.findViewById(R.id.iv_temp_icon);
            if (ivTempIcon == null) {
                break missingId;
            }

            // These four price views share their IDs with the project-show item. findViewById is
            // confined to this rootView's tree, so each match comes from this header.
            id = R.id.priceView_all;
            ReceivePaymentPriceView priceViewAll = rootView.findViewById(R.id.priceView_all);
            if (priceViewAll == null) {
                break missingId;
            }

            id = R.id.priceView_contract;
            ReceivePaymentPriceView priceViewContract = rootView.findViewById(R.id.priceView_contract);
            if (priceViewContract == null) {
                break missingId;
            }

            id = R.id.priceView_contract_no;
            ReceivePaymentPriceView priceViewContractNo = rootView.findViewById(R.id.priceView_contract_no);
            if (priceViewContractNo == null) {
                break missingId;
            }

            id = R.id.priceView_contract_visa;
            ReceivePaymentPriceView priceViewContractVisa = rootView.findViewById(R.id.priceView_contract_visa);
            if (priceViewContractVisa == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(R.id.progress_bar);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.temp_left_1;
            LinearLayout tempLeft1 = rootView.findViewById(R.id.temp_left_1);
            if (tempLeft1 == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(R.id.tv_progress);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_progress_temp;
            TextView tvProgressTemp = rootView.findViewById(R.id.tv_progress_temp);
            if (tvProgressTemp == null) {
                break missingId;
            }

            id = R.id.tv_show_class;
            DrawableSizeTextView tvShowClass = rootView.findViewById(R.id.tv_show_class);
            if (tvShowClass == null) {
                break missingId;
            }

            id = R.id.tv_show_type;
            DrawableSizeTextView tvShowType = rootView.findViewById(R.id.tv_show_type);
            if (tvShowType == null) {
                break missingId;
            }

            id = R.id.tv_temp1;
            TextView tvTemp1 = rootView.findViewById(R.id.tv_temp1);
            if (tvTemp1 == null) {
                break missingId;
            }

            id = R.id.view_type_line;
            View viewTypeLine = rootView.findViewById(R.id.view_type_line);
            if (viewTypeLine == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root and runs only after all fifteen views were
            // found.
            return new ItemReceivePaymentRecordHeaderBinding((ConstraintLayout) rootView,
                    flShowClass, flShowType, ivTempIcon, priceViewAll, priceViewContract,
                    priceViewContractNo, priceViewContractVisa, progressBar, tempLeft1,
                    tvProgress, tvProgressTemp, tvShowClass, tvShowType, tvTemp1, viewTypeLine);
        }
        // Only a break reaches here, so id names the missing view; the resource name replaces the
        // bare integer in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
