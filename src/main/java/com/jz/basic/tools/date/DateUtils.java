/*
 * Formats millisecond timestamps to strings and parses strings back with SimpleDateFormat in
 * Locale.CHINA and the default time zone, with helpers for fixed patterns, a seconds-based birth
 * date and month length. Each call builds its own formatter. A failed parse gives 0 from
 * string2Long and the unchanged input from convertTimeFormatToNewFormat.
 */
package com.jz.basic.tools.date;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期格式化与解析工具，时间戳单位为毫秒（另有说明的除外）
 */
public class DateUtils {

    public static final String PATTERN_YEAR_MONTH_DAY = "yyyy-MM-dd";
    public static final String PATTERN_YEAR_MONTH_DAY_ZH = "yyyy年MM月dd日";
    public static final String PATTERN_YEAR_MONTH_DAY_SECOND_ZH = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * 毫秒时间戳转为指定格式的字符串
     */
    public static String long2String(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 指定格式的字符串转为毫秒时间戳，解析失败返回0
     */
    public static long string2Long(String pattern, String date) {
        if (TextUtils.isEmpty(date)) {
            return 0L;
        }
        try {
            // Parsing is lenient and ignores trailing text, so with yyyy-MM-dd "2024-02-30" gives
            // March 1 and "2024-01-05 10:00" gives midnight on January 5.
            Date parsed = new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
            return parsed == null ? 0L : parsed.getTime();
        } catch (ParseException e) {
            return 0L;
        }
    }

    /**
     * 毫秒时间戳转为 yyyy年MM月dd日
     */
    public static String getCurrentYearMonthDayZh(long millis) {
        return long2String(PATTERN_YEAR_MONTH_DAY_ZH, millis);
    }

    /**
     * 毫秒时间戳转为 yyyy年MM月dd日 HH:mm:ss
     */
    public static String getCurrentYearMonthDaySecondZh(long millis) {
        return long2String(PATTERN_YEAR_MONTH_DAY_SECOND_ZH, millis);
    }

    /**
     * 今天，格式 yyyy-MM-dd
     */
    public static String getCurrentYearMonthDay() {
        return getTodayDate(PATTERN_YEAR_MONTH_DAY);
    }

    /**
     * 当前时间，按指定格式
     */
    public static String getTodayDate(String pattern) {
        return long2String(pattern, System.currentTimeMillis());
    }

    /**
     * 把时间字符串从一种格式转为另一种格式，无法解析时原样返回
     */
    public static String convertTimeFormatToNewFormat(String time, String oldPattern, String newPattern) {
        // Null or empty input is returned as given, so null stays null.
        if (TextUtils.isEmpty(time)) {
            return time;
        }
        try {
            Date date = new SimpleDateFormat(oldPattern, Locale.CHINA).parse(time);
            if (date == null) {
                return time;
            }
            return new SimpleDateFormat(newPattern, Locale.CHINA).format(date);
        } catch (ParseException e) {
            return time;
        }
    }

    /**
     * 出生日期，入参为秒级时间戳，格式 yyyy-MM-dd；不大于0时返回空串
     */
    public static String getBirth(long seconds) {
        if (seconds <= 0) {
            return "";
        }
        // Scales seconds to milliseconds, so 86400 becomes 86400000.
        return long2String(PATTERN_YEAR_MONTH_DAY, seconds * 1000L);
    }

    /**
     * 某年某月的天数
     *
     * @param month 1-12
     */
    public static int getLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear drops the current time's fields so only the year and month set below decide the
        // result.
        calendar.clear();
        calendar.set(Calendar.YEAR, year);
        // Calendar months start at 0, so month 2 is February: with the Gregorian calendar, 2024
        // gives 29 and 2023 gives 28.
        calendar.set(Calendar.MONTH, month - 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }
}
