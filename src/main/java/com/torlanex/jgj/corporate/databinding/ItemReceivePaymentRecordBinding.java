/*
 * Wraps the item_receive_payment_record layout, a ConstraintLayout row with an icon, several text
 * views (including money and drawable-size ones) and a line view. inflate builds the tree and
 * passes its root to bind. bind resolves the eight child IDs in order and constructs the holder
 * only when none is missing; a missing view stops binding with a NullPointerException carrying
 * that view's resource name.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.widget.MoneyTextView;

public final class ItemReceivePaymentRecordBinding implements ViewBinding {
    /**
     * Private root reached only through getRoot, typed as ConstraintLayout to match the cast in
     * bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivIconTemp;

    @NonNull
    public final DrawableSizeTextView tvItemContract;

    @NonNull
    public final TextView tvItemDate;

    @NonNull
    public final TextView tvItemProName;

    @NonNull
    public final MoneyTextView tvItemProPrice;

    @NonNull
    public final TextView tvItemType;

    @NonNull
    public final DrawableSizeTextView tvItemUnit;

    @NonNull
    public final View viewLine3;

    /**
     * Only bind calls this constructor, and only after all eight lookups returned non-null views.
     */
    private ItemReceivePaymentRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView ivIconTemp, @NonNull DrawableSizeTextView tvItemContract,
            @NonNull TextView tvItemDate, @NonNull TextView tvItemProName,
            @NonNull MoneyTextView tvItemProPrice, @NonNull TextView tvItemType,
            @NonNull DrawableSizeTextView tvItemUnit, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.ivIconTemp = ivIconTemp;
        this.tvItemContract = tvItemContract;
        this.tvItemDate = tvItemDate;
        this.tvItemProName = tvItemProName;
        this.tvItemProPrice = tvItemProPrice;
        this.tvItemType = tvItemType;
        this.tvItemUnit = tvItemUnit;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the row is created detached, and its root
        // layout params are not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePaymentRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; parent only supplies layout params. Attaching is left
        // to the addView step, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_receive_payment_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePaymentRecordBinding bind(@NonNull View rootView) {
        // id is set before each lookup so that the throw below names the view that was absent.
        int id;
        missingId: {
            id = R.id.iv_icon_temp;
            AppCompatImageView ivIconTemp = rootView.findViewById(R.id.iv_icon_temp);
            if (ivIconTemp == null) {
                break missingId;
            }

            id = R.id.tv_item_contract;
            DrawableSizeTextView tvItemContract = rootView.findViewById(R.id.tv_item_contract);
            if (tvItemContract == null) {
                break missingId;
            }

            id = R.id.tv_item_date;
            TextView tvItemDate = rootView.findViewById(R.id.tv_item_date);
            if (tvItemDate == null) {
                break missingId;
            }

            id = R.id.tv_item_pro_name;
            TextView tvItemProName = rootView.findViewById(R.id.tv_item_pro_name);
            if (tvItemProName == null) {
                break missingId;
            }

            id = R.id.tv_item_pro_price;
            MoneyTextView tvItemProPrice = rootView.findViewById(R.id.tv_item_pro_price);
            if (tvItemProPrice == null) {
                break missingId;
            }

            id = R.id.tv_item_type;
            TextView tvItemType = rootView.findViewById(R.id.tv_item_type);
            if (tvItemType == null) {
                break missingId;
            }

            // Example: if tv_item_unit is absent, the six earlier lookups succeed, id becomes
            // R.id.tv_item_unit, the null result breaks out, and view_line3 is never looked up.
            id = R.id.tv_item_unit;
            DrawableSizeTextView tvItemUnit = rootView.findViewById(R.id.tv_item_unit);
            if (tvItemUnit == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = rootView.findViewById(R.id.view_line3);
            if (viewLine3 == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails at this cast with ClassCastException,
            // even though all views were found.
            return new ItemReceivePaymentRecordBinding((ConstraintLayout) rootView, ivIconTemp,
                    tvItemContract, tvItemDate, tvItemProName, tvItemProPrice, tvItemType,
                    tvItemUnit, viewLine3);
        }
        // Reached only through a break, so id here is always the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
