package com.torlanex.library.base.utils;

import android.text.TextUtils;

import org.joda.time.DateTime;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers of the base library. Date strings from the server or the pickers come as
 * "yyyy-MM-dd", "yyyy-MM-dd HH:mm:ss", "yyyy年MM月dd日" or as a timestamp in seconds or
 * milliseconds; parse reads all of them.
 */
public class DateUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy年MM月dd日 HH:mm:ss", "yyyy年MM月dd日 HH:mm", "yyyy年MM月dd日", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd", "yyyy.MM.dd"};

    /**
     * The date a string stands for, or null when it is empty or matches no known form.
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String text = time.trim();
        if (text.matches("\\d{9,13}")) {
            long value = Long.parseLong(text);
            // Ten digits or fewer are seconds.
            return new Date(text.length() <= 10 ? value * 1000 : value);
        }
        for (String pattern : PATTERNS) {
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setLenient(false);
                return format.parse(text);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(Date date, String pattern) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    private static Calendar calendar(String time) {
        Date date = parse(time);
        Calendar calendar = Calendar.getInstance();
        if (date != null) {
            calendar.setTime(date);
        }
        return calendar;
    }

    /**
     * Two digits: 5 gives "05", 12 gives "12".
     */
    public static String getStringDay(int day) {
        return day < 10 ? "0" + day : "" + day;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * The year of a date string; today's when the string cannot be read.
     */
    public static int getYear(String time) {
        return calendar(time).get(Calendar.YEAR);
    }

    /**
     * The month (1-12) of a date string; today's when the string cannot be read.
     */
    public static int getMonth(String time) {
        return calendar(time).get(Calendar.MONTH) + 1;
    }

    /**
     * The day of month of a date string; today's when the string cannot be read.
     */
    public static int getMonthDay(String time) {
        return calendar(time).get(Calendar.DAY_OF_MONTH);
    }

    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    /**
     * 当前周几: Sunday is 1, Monday 2 ... Saturday 7.
     */
    public static int getWeekDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    public static int getMonthDays(int year, int month) {
        // One step of overflow is wrapped into the next or previous year.
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            arr[1] = 29;
        }
        return arr[month - 1];
    }

    /**
     * The day number, a line break and its lunar day, for calendar cells and sheet headers.
     */
    public static String getLunarOfDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day);
        return day + "\n" + CalendarUtils.getChineseDate(calendar).trim();
    }

    /**
     * "yyyy-MM-dd HH:mm:ss" to "yyyy年MM月dd日 HH:mm:ss"; "" when it cannot be read.
     */
    public static String convertToYMD(String time) {
        return format(parse(time), "yyyy年MM月dd日 HH:mm:ss");
    }

    /**
     * As {@link #convertToYMD(String)} for a time stamp in seconds.
     */
    public static String convertToYMD(long time) {
        return convertToYMD(String.valueOf(time));
    }

    /**
     * To the shown form "yyyy年MM月dd日".
     */
    public static String convertToYMD2(String time) {
        return format(parse(time), "yyyy年MM月dd日");
    }

    /**
     * To the sent form "yyyy-MM-dd".
     */
    public static String convertToYMD3(String time) {
        return format(parse(time), "yyyy-MM-dd");
    }

    /**
     * "yyyy-MM-dd" to the shown form "yyyy年MM月dd日".
     */
    public static String convertToYMD4(String time) {
        return format(parse(time), "yyyy年MM月dd日");
    }

    /**
     * The shown form "yyyy年MM月dd日" to the sent form "yyyy-MM-dd".
     */
    public static String convertToYMD5(String time) {
        return format(parse(time), "yyyy-MM-dd");
    }

    /**
     * To "MM月dd日 HH:mm".
     */
    public static String convertToMDHM(String time) {
        return format(parse(time), "MM月dd日 HH:mm");
    }

    /**
     * A date string to its timestamp in seconds; 0 when it cannot be read.
     */
    public static int convertTimeToInt(String time) {
        Date date = parse(time);
        return date == null ? 0 : (int) (date.getTime() / 1000);
    }

    /**
     * The date a string stands for; the current moment when the string cannot be read.
     */
    public static Date getDate(String time) {
        Date date = parse(time);
        return date == null ? new Date() : date;
    }

    /**
     * "yyyy-MM-dd" of a time in milliseconds.
     */
    public static String getDate(long timeMillis) {
        return format(new Date(timeMillis), "yyyy-MM-dd");
    }

    /**
     * "HH:mm" of a time in milliseconds.
     */
    public static String getTime(long timeMillis) {
        return format(new Date(timeMillis), "HH:mm");
    }

    /**
     * "星期一" etc. of a time in milliseconds.
     */
    public static String getWeekday(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * " 星期一" etc. of a date string; "" when it cannot be read.
     */
    public static String getWeekFromYearMonthDayStr(String time) {
        Date date = parse(time);
        if (date == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return " " + WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * "yyyy-MM-dd HH:mm" of a timestamp in seconds or milliseconds.
     */
    public static String getDateFormatting(long timeStamp) {
        long millis = timeStamp < 100000000000L ? timeStamp * 1000 : timeStamp;
        return format(new Date(millis), "yyyy-MM-dd HH:mm");
    }

    /**
     * true when the start date lies after the end date; false when either is missing.
     */
    public static boolean isStartTimeGreaterThanEndTime(String startTime, String endTime) {
        Date start = parse(startTime);
        Date end = parse(endTime);
        return start != null && end != null && start.after(end);
    }

    /**
     * true when the selected day lies after today.
     */
    public static boolean isSelectTimeGreaterThanCurrentTime(String selectTime) {
        Date select = parse(selectTime);
        if (select == null) {
            return false;
        }
        return format(select, "yyyy-MM-dd").compareTo(getNowTimeYMD2()) > 0;
    }

    /**
     * Today as "yyyy年MM月dd日".
     */
    public static String getNowTimeYMD() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getNowTimeYMD2() {
        return format(new Date(), "yyyy-MM-dd");
    }

    public static String getNowTimeYMDHMS() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getCurrentYearMonthDay() {
        return format(new Date(), "yyyy-MM-dd");
    }

    /**
     * The first day of this month as "yyyy年MM月dd日".
     */
    public static String getCurrentDateFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return format(calendar.getTime(), "yyyy年MM月dd日");
    }

    /**
     * Today as "yyyy年MM月dd日".
     */
    public static String getCurrentDateDay() {
        return format(new Date(), "yyyy年MM月dd日");
    }

    /**
     * "MM月dd日" of the given day.
     */
    public static String getMonthAndDateText(DateTime dateTime) {
        return dateTime == null ? "" : format(dateTime.toDate(), "MM月dd日");
    }

    /**
     * "yyyy年MM月" of the given day.
     */
    public static String getYearAndMonthText(DateTime dateTime) {
        return dateTime == null ? "" : format(dateTime.toDate(), "yyyy年MM月");
    }
}
