/*
 * Row of weekday headers: each constructor inflates the week bar layout with this LinearLayout as
 * its parent.
 */
package com.dortario.mvvm.plan_schedule.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.torlanex.jgj.corporate.databinding.ItemPlanScheduleWeekBarBinding;

public class WeekBarView extends LinearLayout {
    public WeekBarView(Context context) {
        super(context);
        initView();
    }

    public WeekBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public WeekBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The returned binding is not kept; the inflated views are reachable only as children of
        // this view.
        ItemPlanScheduleWeekBarBinding.inflate(LayoutInflater.from(getContext()), this);
    }
}
