/*
 * Holds typed references to the views of one calendar-style item row: the root ConstraintLayout,
 * two DrawableTextViews and two text views. Both inflate methods build the
 * item_plan_schedule_month_line layout and end in bind, and bind can also be called on a view that
 * already exists. bind looks up each child by ID, stops at the first one that is absent and throws
 * a NullPointerException naming it. Otherwise it passes every view to the private constructor, so
 * a returned binding never holds a null field.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dortario.widget.DrawableTextView;
import com.torlanex.jgj.corporate.R;

public final class ItemPlanScheduleMonthLineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final DrawableTextView indicator;

    @NonNull
    public final DrawableTextView indicatorBgSelect;

    /**
     * Not a child lookup: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout recyclerviewHorizontal;

    @NonNull
    public final AppCompatTextView tvDayNum;

    @NonNull
    public final TextView tvDayNumLunar;

    private ItemPlanScheduleMonthLineBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull DrawableTextView indicator, @NonNull DrawableTextView indicatorBgSelect,
                                             @NonNull ConstraintLayout recyclerviewHorizontal,
                                             @NonNull AppCompatTextView tvDayNum, @NonNull TextView tvDayNumLunar) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.indicatorBgSelect = indicatorBgSelect;
        this.recyclerviewHorizontal = recyclerviewHorizontal;
        this.tvDayNum = tvDayNum;
        this.tvDayNumLunar = tvDayNumLunar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanScheduleMonthLineBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, so the root stays detached and has no
        // parent to build layout params from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPlanScheduleMonthLineBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater only uses parent to build layout params. Attaching is
        // done by the addView below, which needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_plan_schedule_month_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPlanScheduleMonthLineBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this block with id still set to the ID that was not found, and the
        // code after the block names it. For example, if indicator exists but indicator_bg_select
        // does not, the message names indicator_bg_select.
        missingId:
        {
            id = R.id.indicator;
            DrawableTextView indicator = (DrawableTextView) rootView.findViewById(id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.indicator_bg_select;
            DrawableTextView indicatorBgSelect = (DrawableTextView) rootView.findViewById(id);
            if (indicatorBgSelect == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // fails here with a ClassCastException instead of the missing-view error.
            ConstraintLayout recyclerviewHorizontal = (ConstraintLayout) rootView;

            id = R.id.tv_day_num;
            AppCompatTextView tvDayNum = (AppCompatTextView) rootView.findViewById(id);
            if (tvDayNum == null) {
                break missingId;
            }

            id = R.id.tv_day_num_lunar;
            TextView tvDayNumLunar = (TextView) rootView.findViewById(id);
            if (tvDayNumLunar == null) {
                break missingId;
            }

            return new ItemPlanScheduleMonthLineBinding((ConstraintLayout) rootView, indicator,
                    indicatorBgSelect, recyclerviewHorizontal, tvDayNum, tvDayNumLunar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
