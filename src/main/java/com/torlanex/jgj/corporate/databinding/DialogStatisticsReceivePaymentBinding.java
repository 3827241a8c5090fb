/*
 * Binds the dialog_statistics_receive_payment layout, rooted at a CardView, to eleven child views.
 * The two inflate overloads create the tree and delegate to bind. bind fetches every child by id
 * in a fixed order and constructs the object only after all of them are found. The first id that
 * returns null stops the lookups and is reported in a NullPointerException. The widget classes are
 * the ones imported at the top of this file. Some share a simple name with classes used by other
 * bindings, so the casts check against these imports.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;
import com.torlanex.library.base.custom.ImageViewTouchChangeAlpha;
import com.torlanex.library.base.widget.DrawableSizeTextView;
import com.torlanex.scaffold.widget.MoneyTextView;

/**
 * Use the DialogStatisticsReceivePaymentBinding.inflate factory methods to inflate dialog_statistics_receive_payment.
 */
public final class DialogStatisticsReceivePaymentBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ImageViewTouchChangeAlpha closeIcon;

    @NonNull
    public final MoneyTextView tvAmount1;

    @NonNull
    public final MoneyTextView tvAmount2;

    @NonNull
    public final DrawableSizeTextView tvShow1;

    @NonNull
    public final DrawableSizeTextView tvShow2;

    @NonNull
    public final TextView tvTemp1;

    @NonNull
    public final TextView tvTemp2;

    @NonNull
    public final TextView tvTitleDialog;

    /**
     * The three viewLine fields are typed as plain View and bind stores them without any cast, so
     * any view class under those ids is accepted as long as it exists.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Private, reached only from bind once all eleven references are known to be non-null.
     */
    private DialogStatisticsReceivePaymentBinding(@NonNull CardView rootView,
            @NonNull ImageViewTouchChangeAlpha closeIcon, @NonNull MoneyTextView tvAmount1,
            @NonNull MoneyTextView tvAmount2, @NonNull DrawableSizeTextView tvShow1,
            @NonNull DrawableSizeTextView tvShow2, @NonNull TextView tvTemp1,
            @NonNull TextView tvTemp2, @NonNull TextView tvTitleDialog, @NonNull View viewLine1,
            @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.closeIcon = closeIcon;
        this.tvAmount1 = tvAmount1;
        this.tvAmount2 = tvAmount2;
        this.tvShow1 = tvShow1;
        this.tvShow2 = tvShow2;
        this.tvTemp1 = tvTemp1;
        this.tvTemp2 = tvTemp2;
        this.tvTitleDialog = tvTitleDialog;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogStatisticsReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStatisticsReceivePaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the layout's root, which bind
        // requires. Attaching is then done manually and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_statistics_receive_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogStatisticsReceivePaymentBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup and read only after a break, so the exception below
        // always names the lookup that failed.
        missingId: {
            id = R.id.close_icon;
            ImageViewTouchChangeAlpha closeIcon = (ImageViewTouchChangeAlpha) rootView.findViewById(id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.tv_amount_1;
            // The amount and show fields are cast to MoneyTextView and DrawableSizeTextView. A
            // view that exists under one of these ids but is a different class throws
            // ClassCastException here instead of taking the missing-view path.
            MoneyTextView tvAmount1 = (MoneyTextView) rootView.findViewById(id);
            if (tvAmount1 == null) {
                break missingId;
            }

            id = R.id.tv_amount_2;
            MoneyTextView tvAmount2 = (MoneyTextView) rootView.findViewById(id);
            if (tvAmount2 == null) {
                break missingId;
            }

            id = R.id.tv_show_1;
            DrawableSizeTextView tvShow1 = (DrawableSizeTextView) rootView.findViewById(id);
            if (tvShow1 == null) {
                break missingId;
            }

            id = R.id.tv_show_2;
            DrawableSizeTextView tvShow2 = (DrawableSizeTextView) rootView.findViewById(id);
            if (tvShow2 == null) {
                break missingId;
            }

            id = R.id.tv_temp1;
            TextView tvTemp1 = (TextView) rootView.findViewById(id);
            if (tvTemp1 == null) {
                break missingId;
            }

            id = R.id.tv_temp2;
            TextView tvTemp2 = (TextView) rootView.findViewById(id);
            if (tvTemp2 == null) {
                break missingId;
            }

            id = R.id.tv_title_dialog;
            TextView tvTitleDialog = (TextView) rootView.findViewById(id);
            if (tvTitleDialog == null) {
                break missingId;
            }

            id = R.id.view_line1;
            // No cast is needed because findViewById already returns View, matching the field
            // type.
            View viewLine1 = rootView.findViewById(id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = rootView.findViewById(id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = rootView.findViewById(id);
            if (viewLine3 == null) {
                break missingId;
            }

            // Reached only if every lookup from close_icon to view_line3 returned a view. When
            // several are absent, only the earliest in this order is reported.
            return new DialogStatisticsReceivePaymentBinding((CardView) rootView, closeIcon,
                    tvAmount1, tvAmount2, tvShow1, tvShow2, tvTemp1, tvTemp2, tvTitleDialog,
                    viewLine1, viewLine2, viewLine3);
        }
        // getResourceName renders the failing id as a package:id/name string, so the error
        // identifies the exact view instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
