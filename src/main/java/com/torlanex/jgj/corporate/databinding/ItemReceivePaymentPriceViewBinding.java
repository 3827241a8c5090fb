/*
 * Wraps the item_receive_payment_price_view layout, holding its arrow icon, account money text,
 * title and background view. The layout's contents are inflated directly into a caller-supplied
 * parent, and bind then searches that parent, so the parent itself becomes the root returned by
 * getRoot. bind checks the four IDs in a fixed order and throws on the first one it cannot find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * 对应xml 是
 * {@code R.layout.item_receive_payment_price_view}
 */
public final class ItemReceivePaymentPriceViewBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatImageView ivArrow;

    @NonNull
    public final MoneyTextView tvAccountLeft;

    @NonNull
    public final TextView tvTempTitle1;

    @NonNull
    public final View viewBackgroundColor;

    private ItemReceivePaymentPriceViewBinding(@NonNull View rootView,
            @NonNull AppCompatImageView ivArrow, @NonNull MoneyTextView tvAccountLeft,
            @NonNull TextView tvTempTitle1, @NonNull View viewBackgroundColor) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.tvAccountLeft = tvAccountLeft;
        this.tvTempTitle1 = tvTempTitle1;
        this.viewBackgroundColor = viewBackgroundColor;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePaymentPriceViewBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent is rejected up front with a NullPointerException named parent, because the
        // layout is inflated into parent and bound through it.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent, this inflate call adds the new views to parent. Its return value
        // is dropped because the views are found again through parent.
        inflater.inflate(R.layout.item_receive_payment_price_view, parent);
        // Binding parent means every lookup searches all of parent's descendants, and getRoot
        // later hands back parent itself.
        return bind(parent);
    }

    @NonNull
    public static ItemReceivePaymentPriceViewBinding bind(@NonNull View rootView) {
        // id records the ID under test, so the throw after the labeled block names the view whose
        // lookup returned null.
        int id;
        missingId: {
            id = R.id.iv_arrow;
            AppCompatImageView ivArrow = rootView.findViewById(R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.tv_account_left;
            MoneyTextView tvAccountLeft = rootView.findViewById(R.id.tv_account_left);
            if (tvAccountLeft == null) {
                break missingId;
            }

            id = R.id.tv_temp_title1;
            TextView tvTempTitle1 = rootView.findViewById(R.id.tv_temp_title1);
            if (tvTempTitle1 == null) {
                break missingId;
            }

            id = R.id.view_background_color;
            View viewBackgroundColor = rootView.findViewById(R.id.view_background_color);
            if (viewBackgroundColor == null) {
                break missingId;
            }

            // The root stays a plain View, so no cast is needed and any parent type is accepted.
            return new ItemReceivePaymentPriceViewBinding(rootView, ivArrow, tvAccountLeft,
                    tvTempTitle1, viewBackgroundColor);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
