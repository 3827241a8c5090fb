/*
 * Wraps one view and keeps no child references: bind accepts any non-null view and does no
 * lookups, while inflate expands the item_plan_schedule_week_bar layout straight into a required
 * parent.
 */
package com.torlanex.jgj.corporate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torlanex.jgj.corporate.R;

public final class ItemPlanScheduleWeekBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ItemPlanScheduleWeekBarBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPlanScheduleWeekBarBinding inflate(@NonNull LayoutInflater inflater,
                                                         @NonNull ViewGroup parent) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Because parent is non-null, this call attaches the new views to parent, and the binding
        // then wraps parent itself rather than the inflated content.
        inflater.inflate(R.layout.item_plan_schedule_week_bar, parent);
        return bind(parent);
    }

    @NonNull
    public static ItemPlanScheduleWeekBarBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new ItemPlanScheduleWeekBarBinding(rootView);
    }
}
