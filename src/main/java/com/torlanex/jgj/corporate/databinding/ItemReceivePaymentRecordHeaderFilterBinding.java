/*
 * Wraps the item_receive_payment_record_header_filter layout, a ConstraintLayout holding a
 * TextViewTouchChangeAlpha filter control and a subtitle text. inflate builds the tree and passes
 * its root to bind. bind looks up both IDs and either returns the holder or throws, naming the
 * first ID it could not find.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.TextViewTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;

public final class ItemReceivePaymentRecordHeaderFilterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextViewTouchChangeAlpha tvFilter;

    @NonNull
    public final TextView tvSubTitle;

    private ItemReceivePaymentRecordHeaderFilterBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextViewTouchChangeAlpha tvFilter, @NonNull TextView tvSubTitle) {
        this.rootView = rootView;
        this.tvFilter = tvFilter;
        this.tvSubTitle = tvSubTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemReceivePaymentRecordHeaderFilterBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root's layout params are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemReceivePaymentRecordHeaderFilterBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent for layout params. Attaching with attachToParent true
        // goes through addView and needs parent to be non-null.
        View root = inflater.inflate(R.layout.item_receive_payment_record_header_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemReceivePaymentRecordHeaderFilterBinding bind(@NonNull View rootView) {
        // If tv_filter is missing, the break leaves id at R.id.tv_filter and tv_sub_title is never
        // searched. If only tv_sub_title is missing, id has moved on to it.
        int id;
        missingId: {
            id = R.id.tv_filter;
            TextViewTouchChangeAlpha tvFilter = rootView.findViewById(R.id.tv_filter);
            if (tvFilter == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = rootView.findViewById(R.id.tv_sub_title);
            if (tvSubTitle == null) {
                break missingId;
            }

            return new ItemReceivePaymentRecordHeaderFilterBinding((ConstraintLayout) rootView,
                    tvFilter, tvSubTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
