package com.torlanex.library.base.utils;

import java.util.Calendar;
import java.util.Date;

/**
 * Calendar texts: week day and lunar date of a day, and day comparison.
 */
public class CalendarUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * "星期一" etc.
     */
    public static String getDay(Calendar calendar) {
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * The lunar text of a day: the month's name ("正月") on its first day, else the day ("初二").
     */
    public static String getChineseDate(Calendar calendar) {
        int[] lunar = ChineseCalendar.solarToLunar(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
        if (lunar[2] == 1) {
            return (lunar[3] == 1 ? "闰" : "") + DatePickerUtil.getLunarMonth(lunar[1]) + "月";
        }
        return DatePickerUtil.getLunarDate(lunar[2]);
    }

    /**
     * Compares the days (not the times) of two dates: -1 when date1 is earlier, 0 on the same day,
     * 1 when later.
     */
    public static int compareReturnInt(Date date1, Date date2) {
        Calendar c1 = Calendar.getInstance();
        c1.setTime(date1);
        Calendar c2 = Calendar.getInstance();
        c2.setTime(date2);
        int d1 = c1.get(Calendar.YEAR) * 10000 + c1.get(Calendar.MONTH) * 100 + c1.get(Calendar.DAY_OF_MONTH);
        int d2 = c2.get(Calendar.YEAR) * 10000 + c2.get(Calendar.MONTH) * 100 + c2.get(Calendar.DAY_OF_MONTH);
        return Integer.compare(d1, d2);
    }
}
