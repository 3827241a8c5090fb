package com.dortario.util;

import com.torlanex.library.base.utils.ChineseCalendar;

import java.util.Calendar;

/**
 * Wheel data of the date pickers (from the base library) and the dates the record screens start
 * their ranges at: today, the first day of this year and the solar day of a lunar date.
 */
public class DatePickerUtil extends com.torlanex.library.base.utils.DatePickerUtil {

    /**
     * Today.
     */
    public static Calendar getTodayDate() {
        return Calendar.getInstance();
    }

    /**
     * January 1 of the current year, 00:00.
     */
    public static Calendar getCurrYearFirst() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR));
        return calendar;
    }

    /**
     * The solar day, as "yyyy-MM-dd", of the lunar date year-month-day (not a leap month). A lunar
     * date always falls on or after the solar date with the same numbers, less than two months
     * later, so the days from there are searched.
     */
    public static String lunarToSolar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        for (int i = 0; i < 90; i++) {
            int[] lunar = ChineseCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            if (lunar[0] == year && lunar[1] == month && lunar[2] == day && lunar[3] == 0) {
                break;
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        int m = calendar.get(Calendar.MONTH) + 1;
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        return calendar.get(Calendar.YEAR) + "-" + (m < 10 ? "0" + m : m) + "-" + (d < 10 ? "0" + d : d);
    }

    /**
     * "yyyy-MM-dd" (or "yyyy-M-d") to a Calendar at 00:00 of that day.
     */
    public static Calendar strongYearMonthDayToCalendar(String yearMonthDay) {
        String[] parts = yearMonthDay.split("-");
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        return calendar;
    }
}
