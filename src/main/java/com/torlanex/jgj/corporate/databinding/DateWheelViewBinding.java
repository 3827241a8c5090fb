/*
 * Holds typed references to the views of the date_wheel_view layout: two ButtonTouchChangeAlpha
 * views, an ImageView, four WheelView instances, two TextViews and a RelativeLayout under a
 * LinearLayout root. inflate builds the layout and passes the root to bind. bind checks each of
 * the ten ids in a fixed order and either builds the binding or throws a NullPointerException
 * naming the first id it could not find. Once built, every public field is final and non-null, so
 * callers can use them without further checks.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dortario.widget.ButtonTouchChangeAlpha;
import com.torlanex.jgj.corporate.R;
import com.torlanex.scaffold.wheelview.WheelView;

public final class DateWheelViewBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ButtonTouchChangeAlpha btnCancel;

    public final ButtonTouchChangeAlpha btnConfirm;

    public final ImageView cbCalender;

    /**
     * idDate, idMonth, idWeek and idYear are four separate WheelView instances, and this class
     * sets up no link between them.
     */
    public final WheelView idDate;

    public final WheelView idMonth;

    public final WheelView idWeek;

    public final WheelView idYear;

    public final TextView text;

    /**
     * Typed as RelativeLayout, so the assignment from findViewById in bind fails with a
     * ClassCastException if the layout declares ttt as another view type.
     */
    public final RelativeLayout ttt;

    public final TextView tvContext;

    private DateWheelViewBinding(LinearLayout rootView, ButtonTouchChangeAlpha btnCancel,
            ButtonTouchChangeAlpha btnConfirm, ImageView cbCalender, WheelView idDate,
            WheelView idMonth, WheelView idWeek, WheelView idYear, TextView text,
            RelativeLayout ttt, TextView tvContext) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.cbCalender = cbCalender;
        this.idDate = idDate;
        this.idMonth = idMonth;
        this.idWeek = idWeek;
        this.idYear = idYear;
        this.text = text;
        this.ttt = ttt;
        this.tvContext = tvContext;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DateWheelViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so that bind runs on the new root either way. If attachToParent
     * is true, parent must be non-null for the addView call.
     */
    public static DateWheelViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.date_wheel_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DateWheelViewBinding bind(View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // Lookups run top to bottom and stop at the first null. For example, if id_month is
        // missing, id_week, id_year and the rest are never searched and the message names
        // id_month.
        missingId: {
            id = R.id.btn_cancel;
            ButtonTouchChangeAlpha btnCancel = rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            ButtonTouchChangeAlpha btnConfirm = rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.cb_calender;
            ImageView cbCalender = rootView.findViewById(id);
            if (cbCalender == null) {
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

            id = R.id.id_week;
            WheelView idWeek = rootView.findViewById(id);
            if (idWeek == null) {
                break missingId;
            }

            id = R.id.id_year;
            WheelView idYear = rootView.findViewById(id);
            if (idYear == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.ttt;
            RelativeLayout ttt = rootView.findViewById(id);
            if (ttt == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = rootView.findViewById(id);
            if (tvContext == null) {
                break missingId;
            }

            // Reached only when all ten lookups succeeded. The cast requires the root to be a
            // LinearLayout.
            return new DateWheelViewBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    cbCalender, idDate, idMonth, idWeek, idYear, text, ttt, tvContext);
        }
        // Builds the message from the full resource name of the failed id rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
