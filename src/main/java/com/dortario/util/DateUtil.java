/*
 * Static helpers that parse and format date strings in several fixed patterns, compare dates with
 * the current day, work out month lengths, weekdays and day offsets, and build Chinese lunar-date
 * labels. The lunar labels combine ChineseCalendar.solarToLunar with CalendarUtils and
 * DatePickerUtil. Most methods create a new SimpleDateFormat on each call; only getCreateFileName
 * reuses a shared formatter. On a ParseException most methods print the stack trace and return a
 * fallback instead of throwing. The fallback depends on the method: 0, an empty string, false, the
 * input unchanged, or a value taken from the current time. countMonths is the exception and passes
 * its parse errors to the caller.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.common.CustomDate;
import com.dortario.util.chinacalendar.CalendarUtils;
import com.dortario.util.chinacalendar.ChineseCalendar;
import com.torlanex.library.base.utils.LUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;

/**
 * No formatter or Calendar here sets a time zone, so every parse, format and field read uses the
 * device's default zone.
 */
public class DateUtil {

    /**
     * 功能描述：得到当前时间戳
     */
    public static long getNowTimeStamp() {
        return new Date().getTime();
    }

    /**
     * Returns true only for a date after today. The parsed yyyy-MM-dd string becomes midnight of
     * that day, and today's midnight is already earlier than now, so passing today gives false. An
     * unparsable string also gives false.
     */
    public static boolean isGtToday(String ss) {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return sdf.parse(ss).after(today);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            return false;
        }
    }

    /**
     * Returns true for today and every earlier day. Today's date parses to its midnight, which
     * lies before the current instant except at exactly midnight. Later days and unparsable
     * strings give false.
     */
    public static boolean isLEToday(String ss) {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return sdf.parse(ss).before(today);
        } catch (ParseException parseException) {
            parseException.printStackTrace();
            return false;
        }
    }

    /**
     * Compares text, not dates, so the argument must match today in zero-padded yyyy-MM-dd form. A
     * month written with one digit never matches, and null gives false.
     */
    public static boolean isEQToday(String ss) {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        String tt = sdf.format(today);//today
        return tt.equals(ss);

    }

    /**
     * The comparison is strict, so equal instants give false.
     */
    public static boolean time1GtTime2(long t1,long t2){
        Date startTime = new Date(t1);
        Date overTime = new Date(t2);
        return startTime.after(overTime);
    }
    /**
     * Both strings are parsed as whole days, so the time of day plays no part and the same day on
     * both sides gives false. An empty or null argument and a parse failure also give false,
     * because flag stays at its initial value.
     */
    public static boolean time1GtTime2(String start,String over){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        boolean flag = false;
        try {
            if (TextUtils.isEmpty(start) || TextUtils.isEmpty(over)) {
                return false;
            }
            Date startTime = sdf.parse(start);
            Date overTime = sdf.parse(over);
            if (startTime != null && overTime != null) {
                long startL = startTime.getTime();
                long overL = overTime.getTime();
                if (startL > overL) {
                    flag = true;
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * 获取系统当前日期,格式如：yyyy-MM-dd
     *
     * @return
     */

    public static String getTodayString() {
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(today);
    }
    /**
     * 获取系统当前日期,自定义格式
     *
     * @return
     */

    public static String getTodayString(String string){
        // The caller's string is used directly as the SimpleDateFormat pattern, so an invalid
        // pattern throws IllegalArgumentException.
        Date today = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(string);
        return sdf.format(today);
    }


    /**
     * 获取指定时间戳，格式如：yyyy-MM-dd HH:mm
     *
     * @param hour hh:mm
     * @return
     */
    public static long getSpecifiedHourTimeStamp(String hour) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The month and day are not zero-padded, so this can build text like "Y-3-7 08:30". The
        // default lenient parser still reads one-digit fields against the two-letter pattern.
        String specified = getYear() + "-" + getMonth() + "-" + getCurrentMonthDay() + " " + hour;
        long timeStamp = 0L;
        try {
            // If the hour text does not parse, timeStamp stays 0.
            timeStamp = sdf.parse(specified).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeStamp;
    }

    /**
     * 将 类似:2018-05-11 16:25:15 的时间字符串 转换为 long 时间戳
     *
     * @param str 要处理的时间字符串
     * @return Long 时间戳
     */
    public static long convertStringToLong(String str) {
        // Returns 0 when the string does not match yyyy-MM-dd HH:mm:ss.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long unixTimestamp = 0L;
        try {
            unixTimestamp = sdf.parse(str).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return unixTimestamp;
    }

    public static boolean beforeCurrentDay(String day) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        int year = getYear();
        int month = getMonth();
        int curDay = getCurrentMonthDay();

        // Zero-pads today's month and day so the text fits yyyyMMdd. For example, month 3 and day
        // 7 become "03" and "07".
        String specified = year + (month < 10 ? "0" + month : "" + month) + (curDay < 10 ? "0" + curDay : curDay + "");
        long a = 0L;
        long b = 0L;
        try {
            // If either parse fails, its value stays 0. An unparsable day therefore leaves a at 0,
            // and the method returns true.
            a = sdf.parse(day).getTime();
            b = sdf.parse(specified).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // True when the yyyyMMdd day is today or any earlier day.
        return a <= b;
    }

    /**
     * 时间格式：
     * 今天 17:08
     * 昨天 17:08
     * 04月25日 13:09
     * 2016年03月01日 13:09
     * 只有今年和今天做区别，今年的省略
     *
     * @param time
     * @return
     */

    public static String getPublishTime(long time) {
        // The year and day-of-year of now are read before the same Calendar is moved to time. From
        // that point, now holds the past moment.
        Calendar now = Calendar.getInstance();
        int nowYear = now.get(Calendar.YEAR);
        int nowDayOfYear = now.get(Calendar.DAY_OF_YEAR);
        now.setTimeInMillis(time);
        int thenYear = now.get(Calendar.YEAR);
        int thenDayOfYear = now.get(Calendar.DAY_OF_YEAR);

        // Each label is chosen by comparing calendar day numbers, not by elapsed hours. A moment
        // one minute before midnight still counts as yesterday once the date has changed.
        if (thenYear == nowYear && nowDayOfYear == thenDayOfYear) {
            return new SimpleDateFormat("今天 HH:mm").format(new Date(time));
        } else if ((thenYear == nowYear && nowDayOfYear == thenDayOfYear + 1)
                || (thenYear == nowYear - 1 && nowDayOfYear == 1
                && thenDayOfYear == now.getActualMaximum(Calendar.DAY_OF_YEAR))) {
            return new SimpleDateFormat("昨天 HH:mm").format(new Date(time));
        } else if (nowYear == thenYear) {
            return new SimpleDateFormat("MM月dd日 HH:mm").format(new Date(time));
        } else {
            return new SimpleDateFormat("yyyy年MM月dd日 HH:mm").format(new Date(time));
        }
    }

    /**
     * month is 1-based, so it is reduced by one for Calendar. The hour and minute stay those of
     * the current moment, because only year, month and day are set. The result is the plain day
     * number, a newline, then the trimmed Chinese date text.
     */
    public static String getLunarOfDay(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        return day + "\n" + CalendarUtils.getChineseDate(calendar).trim();
    }

    public static String convertTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        StringBuilder stringBuilder = new StringBuilder();
        try {
            // Expects exactly "y-m-d" pieces. With fewer than three parts, split[2] throws
            // ArrayIndexOutOfBoundsException, which the catch below turns into returning the input
            // unchanged. Any parts after the third are ignored.
            String[] split = time.split("-");
            stringBuilder.append(split[0]).append("年").append(split[1]).append("月").append(split[2]).append("日");
        } catch (Exception e) {
            e.printStackTrace();
            return time;
        }
        return stringBuilder.toString();
    }

    public static String convertTo(String time) {
        // Reads compact yyyyMMdd input, for example eight digits with no separators. It returns ""
        // if parsing fails.
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyyMMdd");
        SimpleDateFormat outSdf = new SimpleDateFormat("yyyy年MM月dd日");
        String str = "";
        try {
            Date date = inSdf.parse(time);
            str = outSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String convertToYMD(String time) {
        if (TextUtils.isEmpty(time)) {
            return  "";
        }
        // Needs the full date and time with seconds. Input with only a date fails to parse and
        // yields "".
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat outSdf = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
        String str = "";
        try {
            Date date = inSdf.parse(time);
            str = outSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }
    public static String convertToYMDChinese(String time) {
        if (TextUtils.isEmpty(time)) {
            return  "";
        }
        // Date-only counterpart of convertToYMD(String). It returns "" when the input is empty or
        // does not parse.
        SimpleDateFormat inSdf = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat outSdf = new SimpleDateFormat("yyyy年MM月dd日");
        String str = "";
        try {
            Date date = inSdf.parse(time);
            str = outSdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * 时间戳转成日期字符串
     *
     * @param time
     * @return
     */
    public static String convertToYMD(long time) {
        // time is treated as seconds since the epoch and multiplied by 1000 to get milliseconds.
        // Zero and negative values return "".
        if (time > 0) {
            SimpleDateFormat timeFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss");
            long createTime = Long.parseLong(String.valueOf(time * 1000));
            java.util.Date date = new java.util.Date(createTime);
            return timeFormat.format(date);
        }
        return "";
    }

    /**
     * Returns year, month 1-12 and day of month, in that order, by formatting to yyyy-MM-dd and
     * splitting the text. Splitting the text avoids reading Calendar fields, whose month starts at
     * 0.
     */
    public static int[] getCurrentTimeYearMonthDay(Date date) {

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = dateFormat.format(date);
        String[] strs = dateString.split("-");
        int[] dates = new int[3];
        for (int i = 0; i < strs.length; i++) {
            dates[i] = Integer.parseInt(strs[i]);
        }
        return dates;
    }

    /**
     * 开始日期是某月第一天且结束日期是同月最后一天时返回true
     */
    public static boolean dateInOneMonth(String date,String endDate){
        if (TextUtils.isEmpty(date)||TextUtils.isEmpty(endDate)){
            return false;
        }else {
            //1990-09-09
            //1991-09-09
            if (date.contains("-")&&endDate.contains("-")){
                // Both strings must have three dash-separated parts. If endDate has fewer, end[2]
                // throws, and this method does not catch it.
                String[] startDate = date.split("-");
                String[] end = endDate.split("-");
                // Year and month are compared as text, so "09" and "9" count as different months.
                if (startDate[0].equals(end[0]) && startDate[1].equals(end[1])){// 判断年月是否相等
                    int  endMonthDays = Integer.parseInt(end[2]);//结束日期的月日（天数）
                    int monthDays = getMonthDays(Integer.parseInt(startDate[0]),Integer.parseInt(startDate[1]));
                    // The start day must be written exactly "01". The end day is compared as a
                    // number with the month length from getMonthDays, so February of a leap year
                    // needs an end day of 29.
                    if (startDate[2].equals("01")){// 开始时的月日是这个月的第一天
                        if (endMonthDays == monthDays){// 结束日期的天数是开始日期的那个月的最后一天
                            return true;
                        }
                    }
                }
            }
        }
        return false;



    }

    public static boolean isToday(String date){
        // Joda's LocalDate.toString gives ISO yyyy-MM-dd, which is 10 characters long. Any other
        // length is rejected before the comparison.
        if (!TextUtils.isEmpty(date)&& date.length() == 10){
            String dateString = new DateTime().toLocalDate().toString();
            return dateString.equals(date);
        }
        return false;
    }

    public static int getMonthDays(int year, int month) {
        // Corrects only one step out of range. Any month above 12 becomes January of the next
        // year, and any month below 1 becomes December of the previous year. So month 13 and month
        // 20 both give 31.
        if (month > 12) {
            month = 1;
            year += 1;
        } else if (month < 1) {
            month = 12;
            year -= 1;
        }
        // The array is rebuilt on every call, so setting February to 29 never carries over to a
        // later call.
        int[] arr = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
        int days = 0;

        // Gregorian leap rule. A year divisible by 4 is a leap year unless it is a century year
        // not divisible by 400. For example, 1900 keeps 28 days and 2000 gets 29.
        if ((year % 4 == 0 && year % 100 != 0) || (year % 400 == 0)) {
            arr[1] = 29; // 闰年2月29天
        }

        try {
            days = arr[month - 1];
        } catch (Exception e) {
            e.getStackTrace();
        }

        return days;
    }

    public static String getStringDay(int day) {
        // Pads single-digit values with a leading zero. 7 becomes "07", and 12 stays "12".
        return day < 10 ? "0" + day : "" + day;
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    public static int getMonth() {
        // Calendar months start at 0, so one is added to give January as 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /**
     * Returns the same value as getCurrentMonthDay, the day of the month starting at 1.
     */
    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    public static int getCurrentMonthDay() {
        return Calendar.getInstance().get(Calendar.DATE);
    }

    /**
     * 获取当前周几
     * 如果一周第一天是星期天，第二天就是星期一  星期日时WeekDay=1
     */
    public static int getWeekDay() {
        // The result runs from 1 for Sunday to 7 for Saturday.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    /***
     * 获取当前小时
     */
    public static int getHour() {
        return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
    }

    /***
     * 获取当前分钟
     */
    public static int getMinute() {
        return Calendar.getInstance().get(Calendar.MINUTE);
    }

    public static CustomDate getNextSunday() {
        Calendar calendar = Calendar.getInstance();
        int day = DateUtil.getWeekDay();
        // Adds 8 minus the weekday, so the result is always a later Sunday and never today. On
        // Sunday (1) it adds 7. On Monday (2) it adds 6, and on Saturday (7) it adds 1.
        // Calendar.add carries the change into the month and year.
        calendar.add(Calendar.DAY_OF_MONTH, (7 - day + 1));//加上这个星期还剩几天
        // Calendar months start at 0, so one is added because CustomDate takes months starting at
        // 1.
        CustomDate date = new CustomDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
        return date;
    }

    /***
     * 在给定日期（month 从 0 开始）上加 interval 天
     * return: array[0], array[1], array[2] equals year, month (from 1), day respectively
     */
    public static int[] getWeekSunday(int year, int month, int day, int interval) {
        int tmpDate[] = new int[3];

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // The input month starts at 0, but the returned month starts at 1. A caller that feeds the
        // result back in must subtract one.
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // interval may be negative. add rolls into earlier or later months and years. For example,
        // adding 3 days to the 30th of a 31-day month gives the 2nd of the next month.
        calendar.add(Calendar.DATE, interval);
        tmpDate[0] = calendar.get(Calendar.YEAR);
        tmpDate[1] = calendar.get(Calendar.MONTH) + 1;
        tmpDate[2] = calendar.get(Calendar.DAY_OF_MONTH);
        return tmpDate;
    }

    /**
     * Gives the weekday of the first day of the given month, where month starts at 1. The value
     * runs from 0 for Sunday to 6 for Saturday.
     */
    public static int getWeekDayFromDate(int year, int month) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(DateUtil.getDateFromString(year, month));
        int week_index = cal.get(Calendar.DAY_OF_WEEK) - 1;
        if (week_index < 0) {
            week_index = 0;
        }
        return week_index;
    }

    public static Date getDateFromString(int year, int month) {
        // Builds the first day of the month with the month zero-padded. Year Y and month 5 become
        // "Y-05-01".
        String dateString = year + "-" + (month > 9 ? month : ("0" + month)) + "-01";
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date mDate = null;
        try {
            // If parsing fails, the message is printed and null is returned.
            mDate = formatter.parse(dateString);
        } catch (ParseException e) {
            System.out.println(e.getMessage());
        }

        return mDate;
    }

    public static boolean isToday(CustomDate date) {
        // Compares with months starting at 1 from getMonth, so CustomDate.month must start at 1,
        // as it does in getNextSunday.
        boolean isToday = date.year == getYear() && date.month == getMonth() && date.day == getCurrentMonthDay();
        return isToday;
    }

    public static boolean isCurrentMonth(CustomDate date) {
        boolean isCurrentMonth = date.year == getYear() && date.month == getMonth();
        return isCurrentMonth;
    }


    public static boolean isCurrentMonth(DateTime nextDateTime) {
        // Joda's getMonthOfYear starts at 1, so it lines up with getMonth.
        boolean isCurrentMonth = nextDateTime.getYear() == getYear() && nextDateTime.getMonthOfYear() == getMonth();
        return isCurrentMonth;
    }

    public static int checkDate() {
        Calendar calendar = Calendar.getInstance();
        int systemYear = calendar.get(Calendar.YEAR);
        // Any device year earlier than 2014 is raised to 2014, and later years pass through
        // unchanged.
        if (systemYear < 2014) {
            return 2014;
        } else {
            return systemYear;
        }
    }

    /**
     * Counts whole calendar months between the two dates and ignores the day of the month. Parse
     * errors are passed to the caller, not caught.
     */
    public static int countMonths(String startDate, String endDate, String pattern) throws Exception {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        Calendar startC = Calendar.getInstance();
        Calendar endC = Calendar.getInstance();
        startC.setTime(format.parse(startDate));
        endC.setTime(format.parse(endDate));
        int yearSub = endC.get(Calendar.YEAR) - startC.get(Calendar.YEAR);
        int month = 0;
        if (yearSub < 0) {
            // When the end year is earlier, the result is measured from end to start. For example,
            // start month 2 in year Y+1 and end month 10 in year Y give 12 + 2 - 10 = 4. In the
            // same year, an end month before the start month gives a negative value.
            month = -yearSub * 12 + startC.get(Calendar.MONTH);
            month -= endC.get(Calendar.MONTH);
        } else {
            month = yearSub * 12 + endC.get(Calendar.MONTH);
            month -= startC.get(Calendar.MONTH);
        }
        return month;
    }

    /**
     * 获取农历日期，今天时追加"今天"
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String getLunarDateShowTodayText(int year, int month, int day) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, year);
        cal1.set(Calendar.MONTH, month - 1);
        cal1.set(Calendar.DAY_OF_MONTH, day);
        stringBuilder.append("(");
        // Elements 1 and 2 of the solarToLunar result are passed to getLunarMonth and
        // getLunarDate.
        int[] lunar = ChineseCalendar.solarToLunar(year, month, day);
        // Zero-pads month and day so the text is the 10-character yyyy-MM-dd form that
        // isToday(String) requires.
        String curDate = year + "-" + getStringDay(month) + "-" + getStringDay(day);
        stringBuilder.append(CalendarUtils.getDay(cal1).trim()).append(DatePickerUtil.getLunarMonth(lunar[1]) + "月").append(DatePickerUtil.getLunarDate(lunar[2]));
        // On today, " 今天" is placed inside the closing parenthesis. Any other day just closes the
        // parenthesis.
        if (isToday(curDate)) {
            return stringBuilder.append(" 今天)").toString();
        }
        return stringBuilder.append(")").toString();
    }

    /**
     * 获取农历日期，今天时前置"(今天)"
     *
     * @param year
     * @param month
     * @param day
     * @return
     */
    public static String getLunarDateShowTodayText2(int year, int month, int day) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, year);
        cal1.set(Calendar.MONTH, month - 1);
        cal1.set(Calendar.DAY_OF_MONTH, day);
        String curDate = year + "-" + getStringDay(month) + "-" + getStringDay(day);
        // On today, the label starts with "(今天) ". Otherwise it starts with a single space, so
        // both forms keep the separator before the lunar text.
        if (isToday(curDate)) {
            stringBuilder.append("(今天) ");
        } else {
            stringBuilder.append(" ");
        }
        int[] lunar = ChineseCalendar.solarToLunar(year, month, day);

        return stringBuilder.append(CalendarUtils.getDay(cal1).trim()).append(DatePickerUtil.getLunarMonth(lunar[1]) + "月").append(DatePickerUtil.getLunarDate(lunar[2])).toString();
    }

    /**
     * 获取农历日期，needToday 为 true 且是今天时追加"今天"
     *
     * @param year
     * @param month
     * @param day
     * @param needToday
     * @return
     */
    public static String getLunarDate(int year, int month, int day, boolean needToday) {
        StringBuilder stringBuilder = new StringBuilder();
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, year);
        cal1.set(Calendar.MONTH, month - 1);
        cal1.set(Calendar.DAY_OF_MONTH, day);
        stringBuilder.append("(");
        int[] lunar = ChineseCalendar.solarToLunar(year, month, day);
        stringBuilder.append(CalendarUtils.getDay(cal1).trim()).append(DatePickerUtil.getLunarMonth(lunar[1]) + "月").append(DatePickerUtil.getLunarDate(lunar[2]));
        // When needToday is false, isToday is never called, and the output equals the not-today
        // form of getLunarDateShowTodayText.
        if (needToday) {
            String curDate = year + "-" + getStringDay(month) + "-" + getStringDay(day);
            if (isToday(curDate)) {
                stringBuilder.append(" 今天)");
            } else {
                stringBuilder.append(")");
            }
        } else {
            stringBuilder.append(")");
        }

        return stringBuilder.toString();
    }

    /**
     * 将 yyyyMMdd 或 yyyyMM 转为中文年月格式
     *
     * @param time
     * @return
     */
    public static String timeFormat(String time) {
        StringBuilder stringBuilder = new StringBuilder();
        // Eight characters give "yyyy年MM月dd" with no 日 after the day. Six characters give
        // "yyyy年MM月". Any other length, null or empty gives "". The digits are not checked.
        if (!TextUtils.isEmpty(time) && time.length() == 8) { //20190228
            stringBuilder.append(time.substring(0, 4) + "年");
            stringBuilder.append(time.substring(4, 6) + "月");
            stringBuilder.append(time.substring(6, 8));
        } else if (!TextUtils.isEmpty(time) && time.length() == 6) { //201902
            stringBuilder.append(time.substring(0, 4) + "年");
            stringBuilder.append(time.substring(4, 6) + "月");
        }
        return stringBuilder.toString();
    }

    /**
     * Same Calendar setup as getLunarOfDay, but returns only the trimmed Chinese date without the
     * day-number prefix.
     */
    public static String getLunar(int cYear, int cMonth, int cDay) {
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, cYear);
        cal1.set(Calendar.MONTH, cMonth - 1);
        cal1.set(Calendar.DAY_OF_MONTH, cDay);
        return CalendarUtils.getChineseDate(cal1).trim();
    }


    /**
     * No padding is added, unlike getStringDay. 7 stays "7".
     */
    public static String getStringDay2(int day) {
        return day + "";
    }

    /**
     * Builds the same text as getLunarDate without the parentheses or the today marker.
     */
    public static String getAccountLunarDate(int year, int month, int day) {
        Calendar cal1 = Calendar.getInstance();
        cal1.set(Calendar.YEAR, year);
        cal1.set(Calendar.MONTH, month - 1);
        cal1.set(Calendar.DAY_OF_MONTH, day);
        int[] lunar = ChineseCalendar.solarToLunar(year, month, day);
        String dayStr = CalendarUtils.getDay(cal1).trim();
        String monthStr = DatePickerUtil.getLunarMonth(lunar[1]) + "月";
        String dayL = DatePickerUtil.getLunarDate(lunar[2]);
        return dayStr + monthStr + dayL;
    }

    /**
     * Only ParseException is caught. An invalid pattern string still throws
     * IllegalArgumentException from the SimpleDateFormat constructor.
     */
    public static String convert(String date, String inFormatPattern, String outFormatPattern) {
        if (TextUtils.isEmpty(date)) {
            return  "";
        }
        SimpleDateFormat inSdf = new SimpleDateFormat(inFormatPattern);
        SimpleDateFormat outSdf = new SimpleDateFormat(outFormatPattern);
        String str = "";
        try {
            Date inDate = inSdf.parse(date);
            if (inDate != null) {
                str = outSdf.format(inDate);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /**
     * Catches every Exception, including a bad pattern, and logs the input pattern with the
     * message through LUtils.e. Any failure returns "".
     */
    public static String convertDate(String date, String pattern1, String pattern2) {
        if (TextUtils.isEmpty(date)) {
            return  "";
        }
        try {
            SimpleDateFormat inSdf = new SimpleDateFormat(pattern1);
            SimpleDateFormat outSdf = new SimpleDateFormat(pattern2);
            Date parse = inSdf.parse(date);
            String str = outSdf.format(parse);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
            LUtils.e(pattern1 + "------convertDate-------" + e.getMessage() );
            return "";
        }
    }



    /**
     * This single static formatter is shared by every call to getCreateFileName. Its pattern gives
     * 17 digits, down to the millisecond.
     */
    private static final SimpleDateFormat sf = new SimpleDateFormat("yyyyMMddHHmmssSSS");

    public static String getCreateFileName(String prefix) {
        long millis = System.currentTimeMillis();

        // DateFormat.format(Object) accepts a Number as epoch milliseconds, so the long can be
        // passed without wrapping it in a Date.
        String str = sf.format(millis);

        return prefix + str;
    }

    /**
     * sTime is in milliseconds, unlike convertToYMD(long), which takes seconds.
     */
    public static String getDateToString(long sTime, String fTime) {
        Date date = new Date(sTime);
        SimpleDateFormat sdf = new SimpleDateFormat(fTime);
        String date1 = sdf.format(date);
        return date1;
    }

    public static String geDateToString(String str, String pattern, String pattern1) {
        // Empty or null input returns null, not "". If parsing fails, the original str is returned
        // unchanged because it was only reassigned on success.
        if (TextUtils.isEmpty(str)) return null;
        SimpleDateFormat sdf1 = new SimpleDateFormat(pattern);
        SimpleDateFormat sdf2 = new SimpleDateFormat(pattern1);
        try {
            Date date = sdf1.parse(str);
            str = sdf2.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    public static String simpleMdHm(Date mDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日 HH:mm");
        String date = sdf.format(mDate);
        return date;
    }

    /**
     * 返回开始时间一小时后的时间
     *
     * @param startTime 开始时间
     */
    public static Date afterOneHourToNowDate(Date startTime) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(startTime);
        // Adding to HOUR_OF_DAY carries into the next day. For example, 23:30 becomes 00:30 of the
        // following date.
        calendar.add(Calendar.HOUR_OF_DAY, 1);
        return calendar.getTime();
    }

    public static int getHour(Date mDate) {
        // Locale.CHINA only chooses the calendar type. The hour is still read in the default time
        // zone, from 0 to 23.
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        calendar.setTime(mDate);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        return hour;
    }

    public static String getHHmm(Date mDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        String date = sdf.format(mDate);
        return date;
    }

    public static String getMMdd(Date mDate) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        String date = sdf.format(mDate);
        return date;
    }

    public static Calendar getCalendar(Date mDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        return calendar;
    }

    public static Calendar getDefCalendar(Date mDate) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(mDate);
        // Only the minutes are cleared. Seconds and milliseconds keep the values from mDate.
        calendar.set(Calendar.MINUTE, 0);
        return calendar;
    }

    /**
     * 开始时间加一小时并取整点，解析失败时返回当前时间
     *
     * @param startTime 开始时间
     */

    public static Date afterOneHourToNowDate(String startTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing throws, add and set are skipped, and the Calendar still holds the current
            // time, which is returned unchanged.
            calendar.setTime(sdf.parse(startTime));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
            // Rounds down to the hour after adding one. For example, "… 10:40" becomes 11:00. The
            // parsed value already has zero milliseconds, so clearing minutes and seconds leaves
            // an exact hour.
            calendar.set(Calendar.MINUTE,0);
            calendar.set(Calendar.SECOND,0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return calendar.getTime();
    }

    public static String getWeekSimple(int year, int month, int day) {
        // Zero-pads month, where January is 1, and day to build yyyyMMdd.
        String str1 = year + "" + (month < 10 ? "0" + month : month) + "" + (day < 10 ? "0" + day : day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            // If parsing fails, the Calendar keeps the current time, so the weekday of today is
            // returned.
            calendar.setTime(sdf.parse(str1));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        String week = null;
        // Maps Calendar's 1 to 7 onto Sunday through Saturday. Each test reads DAY_OF_WEEK again,
        // so all seven are evaluated, but only one can match.
        if (calendar.get(Calendar.DAY_OF_WEEK) == 1) {
            week = "周日";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 2) {
            week = "周一";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 3) {

            week = "周二";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 4) {

            week = "周三";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 5) {

            week = "周四";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 6) {

            week = "周五";
        }
        if (calendar.get(Calendar.DAY_OF_WEEK) == 7) {

            week = "周六";
        }

        return week;
    }

    public static Date millis2Date(long millis) {
        return new Date(millis);
    }

    /**
     * 指定日期当前各天数对应的周天数
     */
    public static int getDayWeek(int year, int month, int day) {
        int week = 0;
        Calendar c = Calendar.getInstance();
        // month starts at 1. The result runs from 0 for Sunday to 6 for Saturday, because
        // DAY_OF_WEEK starts at 1.
        c.set(year, month - 1, day);
        week = c.get(Calendar.DAY_OF_WEEK) - 1;
        return week;
    }

    public static String transformYearMonthDay(Date date) {
        // Three y letters still print the full year, because SimpleDateFormat shortens the year
        // only when the pattern has exactly two.
        SimpleDateFormat sdf = new SimpleDateFormat("yyy年MM月dd日");
        return sdf.format(date);
    }


    public static int getYear(String time) {
        int year = 0;
        Calendar c = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(time)){
                SimpleDateFormat format;
                // Picks the input pattern from its content. Text with 年 is read as yyyy年MM月dd日.
                // Text with a colon is read as yyyy-MM-dd HH:mm, and anything else as yyyy-MM-dd.
                // The same choice appears in getMonth and getMonthDay.
                if (time.contains("年")){
                    format = new SimpleDateFormat("yyyy年MM月dd日");
                } else if (time.contains(":")) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                }else {
                    format = new SimpleDateFormat("yyyy-MM-dd");
                }
                Date parse = format.parse(time);

                c.setTime(parse);
            }
            // Empty or null input skips parsing, so the current year is returned. A parse failure
            // also falls back to the current year.
            year = c.get(Calendar.YEAR);

        } catch (ParseException e) {
            e.printStackTrace();
            year = c.get(Calendar.YEAR);
        }
        return year;
    }

    public static int getMonth(String time) {
        int month;
        Calendar c = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(time)){
                SimpleDateFormat format;
                if (time.contains("年")){
                    format = new SimpleDateFormat("yyyy年MM月dd日");
                } else if (time.contains(":")) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                }else {
                    format = new SimpleDateFormat("yyyy-MM-dd");
                }
                Date parse = format.parse(time);

                c.setTime(parse);
            }

            // Calendar months start at 0. Both the normal path and the catch path add one, so
            // January is returned as 1.
            month = c.get(Calendar.MONTH);
        } catch (ParseException e) {
            e.printStackTrace();
            month = c.get(Calendar.MONTH);
            return month +1;
        }

        return month +1;
    }

    public static int getMonthDay(String time) {
        int monthOfDay = 0;
        Calendar c = Calendar.getInstance();
        try {
            if (!TextUtils.isEmpty(time)){
                SimpleDateFormat format;
                if (time.contains("年")){
                    format = new SimpleDateFormat("yyyy年MM月dd日");
                } else if (time.contains(":")) {
                    format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                }else {
                    format = new SimpleDateFormat("yyyy-MM-dd");
                }
                Date parse = format.parse(time);

                c.setTime(parse);
            }

            // Returns the day of the month starting at 1. Empty input and parse failures fall back
            // to today's day.
            monthOfDay = c.get(Calendar.DATE);
        } catch (ParseException e) {
            e.printStackTrace();
            monthOfDay = c.get(Calendar.DATE);
            return monthOfDay;
        }
        return monthOfDay;
    }



}
