/*
 * Wraps the item_purchased_item layout, a LinearLayout root showing an order's name, id, status,
 * amount and payment details, in typed final fields. Either inflate overload creates the layout
 * and ends in bind, which resolves seven ids in order and builds the binding only when all are
 * present. A missing id stops the lookups and raises an exception naming that id, so a returned
 * binding never has an empty field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemPurchasedItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llMoneyAndStatus;

    /**
     * Typed as MoneyTextView, so bind throws ClassCastException if tv_money refers to another view
     * class.
     */
    @NonNull
    public final MoneyTextView tvMoney;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderStatues;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvPayDate;

    @NonNull
    public final TextView txtName;

    private ItemPurchasedItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llMoneyAndStatus, @NonNull MoneyTextView tvMoney,
            @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatues, @NonNull TextView tvPay,
            @NonNull TextView tvPayDate, @NonNull TextView txtName) {
        this.rootView = rootView;
        this.llMoneyAndStatus = llMoneyAndStatus;
        this.tvMoney = tvMoney;
        this.tvOrderId = tvOrderId;
        this.tvOrderStatues = tvOrderStatues;
        this.tvPay = tvPay;
        this.tvPayDate = tvPayDate;
        this.txtName = txtName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPurchasedItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, so the caller must add the root to a
        // hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPurchasedItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the returned view as the item root
        // while giving it layout params for parent. Attaching is done separately below and needs
        // parent to be non-null.
        View root = inflater.inflate(R.layout.item_purchased_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPurchasedItemBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its id.
        int id;
        // Each lookup sets id first, so a break lands at the throw with the failing id. If
        // ll_money_and_status is absent, none of the later six ids are looked up at all.
        missingId: {
            id = R.id.ll_money_and_status;
            LinearLayout llMoneyAndStatus = rootView.findViewById(id);
            if (llMoneyAndStatus == null) {
                break missingId;
            }

            id = R.id.tv_money;
            MoneyTextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_id;
            TextView tvOrderId = rootView.findViewById(id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_order_statues;
            TextView tvOrderStatues = rootView.findViewById(id);
            if (tvOrderStatues == null) {
                break missingId;
            }

            id = R.id.tv_pay;
            TextView tvPay = rootView.findViewById(id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_pay_date;
            TextView tvPayDate = rootView.findViewById(id);
            if (tvPayDate == null) {
                break missingId;
            }

            id = R.id.txt_name;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            // All seven views were found. The root passed in must be a LinearLayout, as the cast
            // requires.
            return new ItemPurchasedItemBinding((LinearLayout) rootView, llMoneyAndStatus, tvMoney,
                    tvOrderId, tvOrderStatues, tvPay, tvPayDate, txtName);
        }
        // Maps the numeric id to its resource name, so the message shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
