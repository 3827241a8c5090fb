package com.teltabex.view;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.dortario.activity.WeekCalendarActivity;
import com.squareup.otto.Subscribe;
import com.teltabex.eventbus.BusProvider;
import com.teltabex.eventbus.Event;
import com.teltabex.fragment.WeekFragment;

import org.joda.time.DateTime;
import org.joda.time.DateTimeConstants;
import org.joda.time.Weeks;

/**
 * Pages of weeks, one {@link WeekFragment} each. The last page is the current week; earlier pages
 * go back one week each. It holds the selected day, which the week pages mark and move.
 */
public class WeekPager extends ViewPager {

    /**
     * How many weeks can be paged back from the current one (about ten years).
     */
    private static final int NUM_OF_PAGES = 520;

    private DateTime selectedDateTime = new DateTime();
    private boolean initialized;

    public WeekPager(Context context) {
        super(context);
    }

    public WeekPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets up the pages on the current week. The context must be a FragmentActivity.
     */
    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        setAdapter(new WeekAdapter(((FragmentActivity) getContext()).getSupportFragmentManager()));
        setCurrentItem(NUM_OF_PAGES - 1, false);
        BusProvider.getInstance().register(this);
    }

    public void release() {
        if (initialized) {
            BusProvider.getInstance().unregister(this);
            initialized = false;
        }
    }

    public DateTime getSelectedDateTime() {
        return selectedDateTime;
    }

    /**
     * Selects the day, turns to its week and lets the week pages redraw their marks.
     */
    public void setSelectedDateTime(DateTime dateTime) {
        if (dateTime == null) {
            return;
        }
        selectedDateTime = dateTime;
        int page = pageOf(dateTime);
        if (getAdapter() != null && page != getCurrentItem()) {
            setCurrentItem(page, false);
        }
        BusProvider.getInstance().post(new Event.InvalidateEvent());
    }

    public boolean isFirst() {
        return getCurrentItem() == 0;
    }

    public boolean isLast() {
        return getCurrentItem() == NUM_OF_PAGES - 1;
    }

    /**
     * A day of a week page was picked: select it and let the week calendar screen show that day.
     */
    public void onWeekDateClick(DateTime dateTime) {
        setSelectedDateTime(dateTime);
        if (getContext() instanceof WeekCalendarActivity) {
            ((WeekCalendarActivity) getContext()).onWeekDateClick(dateTime);
        }
    }

    /**
     * The selection was moved a day by a swipe over the day's list.
     */
    @Subscribe
    public void onJumpDate(Event.JumpDateEvent event) {
        onWeekDateClick(event.getSelectedDate());
    }

    /**
     * A record was made from the screen: show today.
     */
    @Subscribe
    public void onWeekDateClickEvent(Event.OnWeekDateClickEvent event) {
        onWeekDateClick(event.getDateTime());
    }

    /**
     * The page of the week holding the day; days after the current week fall on the last page.
     */
    private int pageOf(DateTime dateTime) {
        DateTime thisWeek = new DateTime().withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay();
        DateTime dayWeek = dateTime.withDayOfWeek(DateTimeConstants.MONDAY).withTimeAtStartOfDay();
        int back = Weeks.weeksBetween(dayWeek, thisWeek).getWeeks();
        int page = NUM_OF_PAGES - 1 - back;
        return Math.max(0, Math.min(NUM_OF_PAGES - 1, page));
    }

    private static class WeekAdapter extends FragmentStatePagerAdapter {

        WeekAdapter(@NonNull androidx.fragment.app.FragmentManager fm) {
            super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            WeekFragment fragment = new WeekFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable(WeekFragment.DATE_KEY, new DateTime().plusWeeks(position - (NUM_OF_PAGES - 1)));
            fragment.setArguments(bundle);
            return fragment;
        }

        @Override
        public int getCount() {
            return NUM_OF_PAGES;
        }
    }
}
