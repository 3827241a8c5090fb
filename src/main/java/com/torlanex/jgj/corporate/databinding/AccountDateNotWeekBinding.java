package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.wheelview.WheelView;

/**
 * Same fields and lookup order as AccountDateAppBinding, for R.layout.account_date_not_week. The
 * buttons here are the ButtonTouchChangeAlpha from com.dortario.widget, so each button in the
 * layout must be of that class. Otherwise the typed findViewById assignment fails with
 * ClassCastException rather than the missing-view exception. All fields are non-null once
 * constructed.
 */
public final class AccountDateNotWeekBinding implements ViewBinding {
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

    /**
     * Instantiates a new account date not week binding.
     *
     * @param rootView     the root view
     * @param btnCancel    the btn cancel
     * @param btnClear     the btn clear
     * @param btnConfirm   the btn confirm
     * @param idDate       the id date
     * @param idMonth      the id month
     * @param idYear       the id year
     * @param recordDays   the record days
     * @param tvContext the tv context
     */
    private AccountDateNotWeekBinding(@NonNull LinearLayout rootView,
                                      @NonNull ButtonTouchChangeAlpha btnCancel, @NonNull ButtonTouchChangeAlpha btnClear,
                                      @NonNull ButtonTouchChangeAlpha btnConfirm, @NonNull WheelView idDate,
                                      @NonNull WheelView idMonth, @NonNull WheelView idYear,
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

    /**
     * Inflate.
     *
     * @param inflater the inflater
     * @return the account date not week binding
     */
    @NonNull
    public static AccountDateNotWeekBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate.
     *
     * @param inflater       the inflater
     * @param parent         the parent
     * @param attachToParent the attach to parent
     * @return the account date not week binding
     */
    @NonNull
    public static AccountDateNotWeekBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater derive the root's layout
        // params from parent without adding it. The explicit addView below then attaches it
        // exactly once when asked.
        View root = inflater.inflate(R.layout.account_date_not_week, parent, false);
        // With attachToParent true, parent must not be null or addView throws
        // NullPointerException. A false flag with a null parent is allowed and yields a detached
        // root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind.
     *
     * @param rootView the root view
     * @return the account date not week binding
     */
    @NonNull
    public static AccountDateNotWeekBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the exception below.
        int id;
        missingId: {
            // Views are looked up in this fixed order, and the first one missing stops the search.
            // Later views are not looked up at all.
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

            // The root itself must be a LinearLayout. A different root type throws
            // ClassCastException only after all eight lookups have found their views.
            return new AccountDateNotWeekBinding((LinearLayout) rootView, btnCancel, btnClear,
                    btnConfirm, idDate, idMonth, idYear, recordDays, tvContext);
        }
        // id keeps the value of the lookup that failed, so the resource name in the message is
        // that view's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
