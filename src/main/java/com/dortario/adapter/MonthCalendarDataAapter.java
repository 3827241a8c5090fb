/*
 * Month-view calendar adapter that reuses CalendarDataAapter's binding with the
 * item_month_calendar layout and passes true for the base flag.
 */
package com.dortario.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.dortario.common.Cell;
import com.torlanex.jgj.jianpan.R;

import java.util.ArrayList;

public class MonthCalendarDataAapter extends CalendarDataAapter {

    public MonthCalendarDataAapter(Context context, ArrayList<Cell> list, AdapterView.OnItemClickListener onMeasureListener) {
        super(context, list, R.layout.item_month_calendar, true, onMeasureListener);
    }


    /**
     * Left empty, so month cells get no binding beyond the base class.
     */
    @Override
    void bindDifferentData(ViewHolder holder, int position, View view, Cell cell) {
    }
}
