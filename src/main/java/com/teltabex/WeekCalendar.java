package com.teltabex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.teltabex.eventbus.BusProvider;
import com.teltabex.eventbus.Event;
import com.teltabex.view.WeekPager;
import com.torlanex.jgj.corporate.databinding.WeekDayGridItemBinding;
import com.torlanex.jgj.corporate.databinding.WeekPagerBinding;

import org.joda.time.DateTime;

/**
 * The week calendar: a row of weekday names over the week pager. The selected day is kept by the
 * pager; moving it a day forward or back is done by the visible week page.
 */
public class WeekCalendar extends LinearLayout {

    private static final String[] DAY_NAMES = {"一", "二", "三", "四", "五", "六", "日"};

    private final WeekPagerBinding binding;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = WeekPagerBinding.inflate(LayoutInflater.from(context), this, true);
        binding.gridView.setNumColumns(DAY_NAMES.length);
        binding.gridView.setAdapter(new DayNameAdapter());
        if (!isInEditMode()) {
            binding.weekPager.init();
        }
    }

    public WeekPager getWeekPager() {
        return binding.weekPager;
    }

    public DateTime getSelectedDate() {
        return binding.weekPager.getSelectedDateTime();
    }

    /**
     * Selects the day (turning to its week) and shows it on the screen.
     */
    public void setSelectedDate(DateTime dateTime) {
        binding.weekPager.onWeekDateClick(dateTime);
    }

    public void moveToNext() {
        BusProvider.getInstance().post(new Event.UpdateSelectedDateEvent(1));
    }

    public void moveToPrevious() {
        BusProvider.getInstance().post(new Event.UpdateSelectedDateEvent(-1));
    }

    /**
     * Reloads the records of the week pages.
     */
    public void flushWeekCellCalendar() {
        BusProvider.getInstance().post(new Event.UpdateWeekCalendar());
    }

    public void onDestory() {
        binding.weekPager.release();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The screen shows the selected day (today at first) once the calendar is in place.
        post(() -> binding.weekPager.onWeekDateClick(binding.weekPager.getSelectedDateTime()));
    }

    private class DayNameAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return DAY_NAMES.length;
        }

        @Override
        public Object getItem(int position) {
            return DAY_NAMES[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            WeekDayGridItemBinding item = convertView == null
                    ? WeekDayGridItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                    : WeekDayGridItemBinding.bind(convertView);
            item.getRoot().setText(DAY_NAMES[position]);
            return item.getRoot();
        }
    }
}
