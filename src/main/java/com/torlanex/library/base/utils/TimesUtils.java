package com.torlanex.library.base.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Time texts for the pickers, the notebook and exports.
 */
public class TimesUtils {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    /**
     * The week day ("星期一" etc.) of a date, month 1-12.
     */
    public static String getwhichDayWeek(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    public static String getNowTimeYMDHMS() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Week day number as Calendar.DAY_OF_WEEK gives it (1 is Sunday) to "星期日" etc.
     */
    public static String parseDateToYearMonthDayWeek(int weekDay) {
        if (weekDay < 1 || weekDay > 7) {
            return "";
        }
        return WEEK_DAYS[weekDay - 1];
    }

    /**
     * A timestamp in seconds (or milliseconds) to "yyyy-MM-dd HH:mm:ss".
     */
    public static String strToDateLong(long time) {
        long millis = time < 100000000000L ? time * 1000 : time;
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(millis));
    }
}
