/*
 * Gives typed access to the views of the account_date_app layout: a LinearLayout root holding
 * three WheelViews, four ButtonTouchChangeAlpha buttons and a TextView. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each view by ID in a fixed order
 * and either returns a binding with every field set or throws, naming the first ID it could not
 * find.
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
import com.torlanex.library.base.custom.ButtonTouchChangeAlpha;
import com.torlanex.scaffold.wheelview.WheelView;

public final class AccountDateAppBinding implements ViewBinding {
    /**
     * getRoot returns this field. bind casts the view it is given to LinearLayout, so the layout's
     * root must be a LinearLayout or binding fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ButtonTouchChangeAlpha btnCancel;

    @NonNull
    public final ButtonTouchChangeAlpha btnClear;

    @NonNull
    public final ButtonTouchChangeAlpha btnConfirm;

    @NonNull
    public final WheelView idDate;

    @NonNull
    public final WheelView idMonth;

    @NonNull
    public final WheelView idYear;

    @NonNull
    public final ButtonTouchChangeAlpha recordDays;

    @NonNull
    public final TextView tvContext;

    private AccountDateAppBinding(@NonNull LinearLayout rootView, @NonNull ButtonTouchChangeAlpha btnCancel,
            @NonNull ButtonTouchChangeAlpha btnClear, @NonNull ButtonTouchChangeAlpha btnConfirm,
            @NonNull WheelView idDate, @NonNull WheelView idMonth, @NonNull WheelView idYear,
            @NonNull ButtonTouchChangeAlpha recordDays, @NonNull TextView tvContext) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnClear = btnClear;
        this.btnConfirm = btnConfirm;
        this.idDate = idDate;
        this.idMonth = idMonth;
        this.idYear = idYear;
        this.recordDays = recordDays;
        this.tvContext = tvContext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountDateAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountDateAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it, while false
        // keeps the root detached. Attaching is left to addView below.
        View root = inflater.inflate(R.layout.account_date_app, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the same root whether or not it was attached, so a binding from either
        // overload is checked the same way.
        return bind(root);
    }

    @NonNull
    public static AccountDateAppBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        // Each lookup stores its ID in id before calling findViewById, so when the block is left
        // id holds the ID that failed. For example, if btn_cancel and btn_clear are found but
        // btn_confirm is not, the block exits with id equal to R.id.btn_confirm, and the message
        // names that resource.
        missingId: {
            id = R.id.btn_cancel;
            ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_clear;
            ButtonTouchChangeAlpha btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.id_date;
            WheelView idDate = rootView.findViewById(id);
            if (idDate == null) {
                break missingId;
            }

            id = R.id.id_month;
            WheelView idMonth = rootView.findViewById(id);
            if (idMonth == null) {
                break missingId;
            }

            id = R.id.id_year;
            WheelView idYear = rootView.findViewById(id);
            if (idYear == null) {
                break missingId;
            }

            id = R.id.recordDays;
            ButtonTouchChangeAlpha recordDays = rootView.findViewById(id);
            if (recordDays == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            // The cast is reached only after all eight lookups succeed. A root that is not a
            // LinearLayout therefore fails here with ClassCastException rather than with the
            // missing-view exception.
            return new AccountDateAppBinding((LinearLayout) rootView, btnCancel, btnClear,
                    btnConfirm, idDate, idMonth, idYear, recordDays, tvContext);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view and not an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
