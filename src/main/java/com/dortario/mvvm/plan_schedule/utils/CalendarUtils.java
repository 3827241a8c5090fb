package com.dortario.mvvm.plan_schedule.utils;

import android.util.Pair;

import com.dortario.mvvm.plan_schedule.bean.CalendarBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Builds the day lists of the plan calendar grid. The grid has seven columns, Sunday first, so a
 * list always starts on a Sunday and ends on a Saturday, and a day's index modulo 7 is its day of
 * the week.
 */
public class CalendarUtils {

    private CalendarUtils() {
    }

    /**
     * One field of date as a number, pattern being "yyyy", "MM" or "dd".
     */
    public static int getDate(String pattern, Date date) {
        return Integer.parseInt(new SimpleDateFormat(pattern, Locale.US).format(date));
    }

    /**
     * Days in the month (1-based) of year.
     */
    public static int getMonthDaysCount(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /**
     * The weeks of the month of today and of the next month, and the index of today in them; a
     * short list the grid can draw at once.
     */
    public static Pair<List<CalendarBean>, Integer> initListDate3(CalendarBean today) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(today.getYear(), today.getMonth() - 1, 1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MONTH, 2);
        end.add(Calendar.DAY_OF_MONTH, -1);
        return build(start, end, today);
    }

    /**
     * Every week from 1 January of startYear to 31 December of endYear, and the index of today in
     * them (0 when today lies outside).
     */
    public static Pair<List<CalendarBean>, Integer> initListDate(int startYear, int endYear, CalendarBean today) {
        Calendar start = Calendar.getInstance();
        start.clear();
        start.set(startYear, Calendar.JANUARY, 1);
        Calendar end = Calendar.getInstance();
        end.clear();
        end.set(endYear, Calendar.DECEMBER, 31);
        return build(start, end, today);
    }

    private static Pair<List<CalendarBean>, Integer> build(Calendar start, Calendar end, CalendarBean today) {
        // Back to the Sunday on or before the first day, on to the Saturday on or after the last.
        start.add(Calendar.DAY_OF_MONTH, -(start.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY));
        end.add(Calendar.DAY_OF_MONTH, Calendar.SATURDAY - end.get(Calendar.DAY_OF_WEEK));
        List<CalendarBean> list = new ArrayList<>();
        int todayIndex = 0;
        Calendar day = (Calendar) start.clone();
        while (!day.after(end)) {
            int year = day.get(Calendar.YEAR);
            int month = day.get(Calendar.MONTH) + 1;
            int dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
            if (year == today.getYear() && month == today.getMonth() && dayOfMonth == today.getDay()) {
                todayIndex = list.size();
            }
            list.add(new CalendarBean(year, month, dayOfMonth));
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return new Pair<>(list, todayIndex);
    }
}
