package com.dortario.util;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dortario.account.ui.adapter.ViewHolderModifyAccount;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time formatting, and the checks of an attendance day's times ("HH:mm"; a time before the
 * start of work lies on the next day).
 */
@SuppressLint("SimpleDateFormat")
public class TimesUtils {

    private static final int MINUTES_OF_DAY = 24 * 60;

    private TimesUtils() {
    }

    /**
     * time (milliseconds) in format.
     */
    public static String getMsgListTime(long time, String format) {
        return new SimpleDateFormat(format).format(new Date(time));
    }

    /**
     * time, written in transform, rewritten in format; time itself when it does not parse, null
     * when it is empty.
     */
    public static String getMsgListTime(String time, String transform, String format) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        try {
            return new SimpleDateFormat(format).format(new SimpleDateFormat(transform).parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
            return time;
        }
    }

    /**
     * A message time (seconds, as text) as "yyyy-MM-dd HH:mm".
     */
    public static String getMsgListTime(String seconds) {
        long time;
        try {
            time = Long.parseLong(seconds) * 1000L;
        } catch (NumberFormatException e) {
            time = 0L;
        }
        return getMsgListTime(time, "yyyy-MM-dd HH:mm");
    }

    /**
     * {year, month, day} of a "yyyy-MM-dd" date.
     */
    public static int[] getMsgListTimes(String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)};
    }

    /**
     * date, written in format, in milliseconds; 0 when it does not parse.
     */
    public static long transformTimeDate(String date, String format) {
        try {
            return new SimpleDateFormat(format).parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * A "yyyyMMdd" date in milliseconds.
     */
    public static long strToLongYYYYMMDDs(String date) {
        return transformTimeDate(date, "yyyyMMdd");
    }

    /**
     * Days from start to end (both "yyyyMMdd").
     */
    public static int getBetweenDay(String start, String end) {
        return (int) ((strToLongYYYYMMDDs(end) - strToLongYYYYMMDDs(start)) / (24L * 60 * 60 * 1000));
    }

    /**
     * Minutes (as text) as "H小时M分钟"; "" for zero or text that is not a number.
     */
    public static String minuteTransform(String minutes) {
        long minute;
        try {
            minute = Long.parseLong(minutes);
        } catch (Exception e) {
            return "";
        }
        if (minute == 0L) {
            return "";
        }
        return minute / 60 + "小时" + minute % 60 + "分钟";
    }

    /**
     * A time stamp (seconds, as text) as "yyyy-MM-dd (周X) ".
     */
    public static String strLongToDate(String seconds) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(Long.parseLong(seconds) * 1000L);
            return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime()) + " ("
                    + DateUtil.getWeekSimple(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)) + ") ";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * A record's "yyyyMMdd" date as "yyyy年MM月dd日".
     */
    public static String getAcccountListTime(String time) {
        return ViewHolderModifyAccount.getAcccountListTime(time);
    }

    /**
     * A time stamp (seconds) as "yyyy-MM-dd".
     */
    public static String simpleyyyyMMdd(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(seconds * 1000));
    }

    /**
     * Today as "yyyy-MM-dd".
     */
    public static String getYYYYMMDDTime() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /**
     * Now as "yyyy-MM-dd HH:mm".
     */
    public static String getNowTimeM() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    /**
     * The day of the month of a time in milliseconds.
     */
    public static int getDayFormTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * The weekday ("周一" ... "周日") of a date.
     */
    public static String getWeekSimple(int year, int month, int day) {
        return DateUtil.getWeekSimple(year, month, day);
    }

    public static String getwhichDayWeek(int year, int month, int day) {
        return getWeekSimple(year, month, day);
    }

    /**
     * A date as "yyyy年MM月dd日 周X".
     */
    public static String getAppDateFormate(int year, int month, int day) {
        return String.format(Locale.CHINA, "%d年%02d月%02d日 %s", year, month, day, getWeekSimple(year, month, day));
    }

    // ---------------------------------------------------------------- attendance times

    /**
     * Minutes after midnight of "HH:mm"; -1 when it does not parse.
     */
    private static int minutes(String time) {
        if (TextUtils.isEmpty(time) || !time.contains(":")) {
            return -1;
        }
        try {
            String[] parts = time.split(":");
            return Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * time in minutes counted from the start of work's day; times before start lie on the next
     * day.
     */
    private static int fromStart(int start, int time) {
        return time < start ? time + MINUTES_OF_DAY : time;
    }

    /**
     * True when the end of work lies after its start on the same day, or either is not chosen yet.
     */
    public static boolean checkTimeStartEnd(String start, String end) {
        return minutes(start) < 0 || minutes(end) < 0 || minutes(end) > minutes(start);
    }

    /**
     * True when the span from start to end is shorter than minLength minutes.
     */
    public static boolean checkWorkTimeLength(String start, String end, int minLength) {
        int s = minutes(start);
        int e = minutes(end);
        if (s < 0 || e < 0) {
            return false;
        }
        int length = e > s ? e - s : e + MINUTES_OF_DAY - s;
        return length < minLength;
    }

    /**
     * True when the break from restStart to restEnd lies within the working time.
     */
    public static boolean checkTimeScopeRest(String workStart, String workEnd, String restStart, String restEnd) {
        int s = minutes(workStart);
        int e = minutes(workEnd);
        int rs = minutes(restStart);
        int re = minutes(restEnd);
        if (s < 0 || e < 0) {
            return true;
        }
        int end = fromStart(s, e);
        if (end == s) {
            end += MINUTES_OF_DAY;
        }
        if (rs >= 0 && fromStart(s, rs) > end) {
            return false;
        }
        if (re >= 0 && fromStart(s, re) > end) {
            return false;
        }
        return rs < 0 || re < 0 || fromStart(s, rs) <= fromStart(s, re);
    }

    /**
     * True when the break from restStart to restEnd is shorter than minLength minutes.
     */
    public static boolean checkRestTimeLength(String workStart, String workEnd, String restStart, String restEnd, int minLength) {
        int s = minutes(workStart);
        int rs = minutes(restStart);
        int re = minutes(restEnd);
        if (rs < 0 || re < 0) {
            return false;
        }
        if (s < 0) {
            s = 0;
        }
        return fromStart(s, re) - fromStart(s, rs) < minLength;
    }

    /**
     * True when the sign-in window, from before minutes ahead of the start of work to after
     * minutes past its end, spans no more than a day.
     */
    public static boolean checkTimeScopeAll(String workStart, String workEnd, String before, String after) {
        int s = minutes(workStart);
        int e = minutes(workEnd);
        if (s < 0 || e < 0) {
            return true;
        }
        int length = e > s ? e - s : e + MINUTES_OF_DAY - s;
        return length + parse(before) + parse(after) <= MINUTES_OF_DAY;
    }

    private static int parse(String minutes) {
        try {
            return TextUtils.isEmpty(minutes) ? 0 : Integer.parseInt(minutes.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
