/*
 * Wraps the item_receive_payment_project_show layout, a ConstraintLayout with an icon, texts, a
 * progress bar, four ReceivePaymentPriceView entries and a divider. Callers obtain an instance
 * only through inflate or bind; the inflate overloads build the view tree and hand its root to
 * bind, which resolves the ten child IDs in a fixed order. The holder is created only when all ten
 * are found. Otherwise bind throws naming the first missing ID, so every public field is non-null
 * once construction succeeds.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemReceivePaymentProjectShowBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose ConstraintLayout return type spares callers
     * a cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIconTemp;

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
    public final TextView tvProName;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final View viewBottomDiver;

    /**
     * Private, so instances come only from bind after it has checked every reference against null.
     */
    private ItemReceivePaymentProjectShowBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIconTemp, @NonNull ReceivePaymentPriceView priceViewAll,
            @NonNull ReceivePaymentPriceView priceViewContract,
            @NonNull ReceivePaymentPriceView priceViewContractNo,
            @NonNull ReceivePaymentPriceView priceViewContractVisa, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout tempLeft1, @NonNull TextView tvProName, @NonNull TextView tvProgress,
            @NonNull View viewBottomDiver) {
        this.rootView = rootView;
        this.ivIconTemp = ivIconTemp;
        this.priceViewAll = priceViewAll;
        this.priceViewContract = priceViewContract;
        this.priceViewContractNo = priceViewContractNo;
        this.priceViewContractVisa = priceViewContractVisa;
        this.progressBar = progressBar;
        this.tempLeft1 = tempLeft1;
        this.tvProName = tvProName;
        this.tvProgress = tvProgress;
        this.viewBottomDiver = viewBottomDiver;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePaymentProjectShowBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. The root's XML layout params
        // are then not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePaymentProjectShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is fixed here so that attaching, when asked for, happens through addView;
        // attachToParent true therefore requires a non-null parent.
        View root = inflater.inflate(R.layout.item_receive_payment_project_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePaymentProjectShowBinding bind(@NonNull View rootView) {
        // id always holds the ID being tried, so breaking out of the labeled block carries the
        // failing ID to the throw.
        int id;
        missingId: {
            // Lookups stop at the first null. If priceView_contract_no is absent, the first three
            // succeed, id becomes R.id.priceView_contract_no, and the remaining six views are
            // never searched, so only that ID is reported.
            id = R.id.iv_icon_temp;
            AppCompatImageView ivIconTemp = rootView.findViewById(R.id.iv_icon_temp);
            if (ivIconTemp == null) {
                break missingId;
            }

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

            id = R.id.tv_pro_name;
            TextView tvProName = rootView.findViewById(R.id.tv_pro_name);
            if (tvProName == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = rootView.findViewById(R.id.tv_progress);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.view_bottom_diver;
            View viewBottomDiver = rootView.findViewById(R.id.view_bottom_diver);
            if (viewBottomDiver == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout. A different root type
            // raises ClassCastException rather than the missing-view message.
            return new ItemReceivePaymentProjectShowBinding((ConstraintLayout) rootView, ivIconTemp,
                    priceViewAll, priceViewContract, priceViewContractNo, priceViewContractVisa,
                    progressBar, tempLeft1, tvProName, tvProgress, viewBottomDiver);
        }
        // getResourceName turns the numeric ID into its package:type/entry form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
