/*
 * Wraps the item_receive_payment_price_all layout, whose root must be a FrameLayout, and holds
 * typed references to its two price text views. Both inflate overloads end in bind. bind finds
 * each child by ID in a fixed order and builds the holder only when every lookup succeeds;
 * otherwise it throws, naming the first missing ID.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * 对应xml 是
 * {@code R.layout.item_receive_payment_price_all}
 */
public final class ItemReceivePaymentPriceAllBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final MoneyTextView tvAllPrice;

    @NonNull
    public final TextView tvTempPrice;

    private ItemReceivePaymentPriceAllBinding(@NonNull FrameLayout rootView,
            @NonNull MoneyTextView tvAllPrice, @NonNull TextView tvTempPrice) {
        this.rootView = rootView;
        this.tvAllPrice = tvAllPrice;
        this.tvTempPrice = tvTempPrice;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePaymentPriceAllBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePaymentPriceAllBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params and is told not to attach. When
        // attachToParent is true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.item_receive_payment_price_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePaymentPriceAllBinding bind(@NonNull View rootView) {
        // id is updated before each lookup. So when tv_temp_price is absent, the break leaves id
        // at R.id.tv_temp_price and the message names that view.
        int id;
        missingId: {
            id = R.id.tv_all_price;
            MoneyTextView tvAllPrice = rootView.findViewById(R.id.tv_all_price);
            if (tvAllPrice == null) {
                break missingId;
            }

            id = R.id.tv_temp_price;
            TextView tvTempPrice = rootView.findViewById(R.id.tv_temp_price);
            if (tvTempPrice == null) {
                break missingId;
            }

            return new ItemReceivePaymentPriceAllBinding((FrameLayout) rootView, tvAllPrice,
                    tvTempPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
