/*
 * Formats dates and times as Chinese display strings and as integers, using the default time zone.
 * The two message formatters take seconds and scale them to milliseconds. They then compare the
 * result with the end-of-day instant from getTodayStartTime to choose a today, yesterday or
 * full-date label, and isThisYear decides whether the year is shown. The weekday helpers map
 * Calendar day-of-week values to Chinese names, and the remaining methods parse or build
 * fixed-pattern date values.
 */
package com.torlanex.library.base.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class TimeUtil {

    public static String getwhichDayWeeks(int y, int m, int d) {
        String Week = "";
        // The integer arithmetic packs the parts as yyyyMMdd digits, so m=3 and d=5 make the
        // string end in 0305; a month or day with more than two digits shifts the layout.
        String s = y * 10000 + m * 100 + d + "";
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        Calendar c = Calendar.getInstance();
        // If parsing fails, c keeps the current time, so the weekday of today is returned.
        try {
            c.setTime(format.parse(s));
        } catch (ParseException e1) {
            e1.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so exactly one branch matches.
        if (c.get(Calendar.DAY_OF_WEEK) == 1) {
            Week = "星期日";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 2) {
            Week = "星期一";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 3) {
            Week = "星期二";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 4) {
            Week = "星期三";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 5) {
            Week = "星期四";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 6) {
            Week = "星期五";
        }
        if (c.get(Calendar.DAY_OF_WEEK) == 7) {
            Week = "星期六";
        }
        return Week;
    }

    /**
     * Returns epoch milliseconds in the default time zone, or 0 when the text does not match the
     * pattern.
     */
    public static long convertStringToLong(String timeStr) {
        long time = 0;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = format.parse(timeStr);
            time = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    /**
     * 时间转换
     */
    public static String simpleMessageForDateWithoutHM(long millis) {
        // The input is in seconds; intanl is how far the instant lies before today's 23:59:59.
        millis = millis * 1000;
        long day = 24 * 60 * 60 * 1000;
        long now_today_max = getTodayStartTime();//今天的
        long intanl = now_today_max - millis;
        String format = null;
        // Any instant within 24 hours before the end of today counts as today, and so does any
        // later instant, because its intanl is negative.
        if (day >= intanl) {
            format = "今天";
        } else if (day * 2 >= intanl && !(now_today_max <= millis)) {
            format = "昨天 ";
        } else {
            format = new SimpleDateFormat("yyyy年MM月dd日").format(new Date(millis));
        }
        return format;
    }

    /**
     * 时间转换
     */
    public static String simpleMessageForDate(long millis) {
        millis = millis * 1000;
        long day = 24 * 60 * 60 * 1000;
        long now_today_max = getTodayStartTime();//今天的
        long intanl = now_today_max - millis;
        String format = null;
        // Uses the same day split as simpleMessageForDateWithoutHM, but today shows only the clock
        // time, and older dates include the year only when they fall outside the current year.
        if (day >= intanl) {
            format = new SimpleDateFormat("HH:mm").format(new Date(millis));
        } else if (day * 2 >= intanl && !(now_today_max <= millis)) {
            format = "昨天 " + new SimpleDateFormat("HH:mm").format(new Date(millis));
        } else if (isThisYear(millis)) {
            format = new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(millis));
        } else {
            format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(millis));
        }
        return format;
    }


    /**
     * 获取当天结束时间
     */
    public static long getTodayStartTime() {
        // Only hour, minute and second are set, so the current milliseconds stay in the result.
        Calendar currentDate = new GregorianCalendar();
        currentDate.set(Calendar.HOUR_OF_DAY, 23);
        currentDate.set(Calendar.MINUTE, 59);
        currentDate.set(Calendar.SECOND, 59);
        return currentDate.getTimeInMillis();
    }

    private static boolean isThisYear(long time) {
        Calendar today = Calendar.getInstance();
        // The current year must be read before the same Calendar is moved to time.
        int todayYear = today.get(Calendar.YEAR);

        today.setTimeInMillis(time);
        boolean thisYear = (todayYear == today.get((Calendar.YEAR)));
        return thisYear;
    }


    /**
     * 返回当前的年月日,以int类型。规则：yyyyMMdd
     */
    public static int getCurrentYearMonthDayForInt() {
        Calendar localTime = Calendar.getInstance(); //获取当前时间day
        String year = String.valueOf(localTime.get(localTime.YEAR));
        String month = String.valueOf(localTime.get(localTime.MONTH) + 1);
        String day = String.valueOf(localTime.get(localTime.DATE));
        StringBuilder builder = new StringBuilder();
        // Month and day are zero-padded, so month 3 and day 5 become 03 and 05 and each part keeps
        // a fixed width.
        builder.append(year).append((month.length() == 1) ? ("0" + month) : month)
                .append((day.length() == 1) ? ("0" + day) : day);
        return Integer.parseInt(builder.toString());
    }

    /**
     * 根据给定的星期数字返回星期中文
     */
    public static String parseDateToYearMonthDayWeek(int dayOfWeek) {
        String mDayOfWeek = "";
        // Any value outside Calendar.SUNDAY to Calendar.SATURDAY matches no case and returns the
        // empty string.
        switch (dayOfWeek) {
            case Calendar.SUNDAY: {
                mDayOfWeek = "星期日";
                break;
            }
            case Calendar.MONDAY: {
                mDayOfWeek = "星期一";
                break;
            }
            case Calendar.TUESDAY: {
                mDayOfWeek = "星期二";
                break;
            }
            case Calendar.WEDNESDAY: {
                mDayOfWeek = "星期三";
                break;
            }
            case Calendar.THURSDAY: {
                mDayOfWeek = "星期四";
                break;
            }
            case Calendar.FRIDAY: {
                mDayOfWeek = "星期五";
                break;
            }
            case Calendar.SATURDAY: {
                mDayOfWeek = "星期六";
                break;
            }
        }
        return mDayOfWeek;
    }
}
