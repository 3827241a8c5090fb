/*
 * Formats and parses date strings using a few fixed patterns, and labels a yyyy-MM-dd date string
 * as today, yesterday or neither, measured against the system clock. Parsing for the day checks
 * goes through per-thread SimpleDateFormat instances held in ThreadLocals, because a
 * SimpleDateFormat keeps mutable state between calls. dateFormat and dateFromString build a new
 * formatter on every call instead. The day checks compare year and day-of-year, and a helper
 * covers the step from December 31 to January 1. Two small helpers add to or read a single
 * Calendar field.
 */
package com.dortario.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DataUtils {
    public static final String DATE_LONG = "yyyy-MM-dd HH:mm:ss";
    public static final String DATE_NORMAL = "yyyyMMdd";
    public static final String DATE_SHORT = "yyyy-MM-dd";
    public static final String MONTH_SHORT = "yyyy-MM";

    /**
     * Per-thread formatter for the long pattern, created on each thread's first get(); toDate
     * parses with it.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater = new ThreadLocal<SimpleDateFormat>() {

        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATE_LONG);
        }
    };


    /**
     * Per-thread formatter for the yyyy-MM-dd pattern, created lazily in the same way as the one
     * above.
     */
    private static final ThreadLocal<SimpleDateFormat> dateFormater2 = new ThreadLocal<SimpleDateFormat>() {

        protected SimpleDateFormat initialValue() {
            return new SimpleDateFormat(DATE_SHORT);
        }
    };

    /**
     * The string must match the long pattern, so a date with no time part gives null, because a
     * ParseException is turned into null.
     */
    public static Date toDate(String sdate) {
        try {
            return dateFormater.get().parse(sdate);
        } catch (ParseException e) {
            return null;
        }
    }

    /**
     * Parses with the yyyy-MM-dd formatter, which reads from the start of the string and ignores
     * any text after the date, so a trailing time part is accepted.
     */
    public static boolean IsToday(String substring) {

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar currentTimeStamp = Calendar.getInstance();

        Date date = null;
        try {
            date = getDateFormat().parse(substring);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentTimeStamp.setTime(date);

        if ((currentTimeStamp.get(Calendar.YEAR)) == today.get(Calendar.YEAR)) {
            // diff is the stamp's day minus today's, so a date one day earlier gives -1; only
            // same-year dates reach this comparison.
            int diff = currentTimeStamp.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            switch (diff) {
                case 0:
                    return true;
            }
        }
        return false;
    }
    
    public static boolean IsYesterday(String substring) {

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar currentTimeStamp = Calendar.getInstance();

        Date date = null;
        try {
            date = getDateFormat().parse(substring);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentTimeStamp.setTime(date);

        if ((currentTimeStamp.get(Calendar.YEAR)) == today.get(Calendar.YEAR)) {
            int diff = currentTimeStamp.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            switch (diff) {
            case -1:
                return true;
            }
        }
        // Covers the case the same-year diff cannot, where today is day 1 and the stamp is the
        // last day of the previous year.
        if (isLastDayOfPreviousYear(currentTimeStamp, today)) {
            return true;
        }
        return false;
    }

    /**
     * Merges the two checks above: returns "(今天)" for diff 0, "(昨天)" for diff -1 or the
     * year-boundary case, and an empty string otherwise.
     */
    public static String IsToadyOrYesterday(String substring) {

        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));

        Calendar currentTimeStamp = Calendar.getInstance();

        Date date = null;
        try {
            date = getDateFormat().parse(substring);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        currentTimeStamp.setTime(date);

        if ((currentTimeStamp.get(Calendar.YEAR)) == today.get(Calendar.YEAR)) {
            int diff = currentTimeStamp.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR);
            switch (diff) {
                case 0:
                    return "(今天)";
                case -1:
                    return "(昨天)";
            }
        }
        if (isLastDayOfPreviousYear(currentTimeStamp, today)) {
            return "(昨天)";
        }
        return "";
    }

    private static boolean isLastDayOfPreviousYear(Calendar stamp, Calendar today) {
        // getActualMaximum returns 366 in a leap year, so the last day is matched in either kind
        // of year.
        return stamp.get(Calendar.YEAR) == today.get(Calendar.YEAR) - 1
                && today.get(Calendar.DAY_OF_YEAR) == 1
                && stamp.get(Calendar.DAY_OF_YEAR) == stamp.getActualMaximum(Calendar.DAY_OF_YEAR);
    }

    /**
     * Has no initialValue, so it starts empty on each thread; getDateFormat fills it.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<SimpleDateFormat>();

    /**
     * Creates the formatter with Locale.CHINA on a thread's first call and returns that same
     * instance afterwards, so reconfiguring it would change every later day check on that thread.
     */
    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
          DateLocal.set(new SimpleDateFormat(DataUtils.DATE_SHORT, Locale.CHINA));
        }
        return DateLocal.get();
      }
    
    /**
     * Current time in the long pattern.
     */
    public static String getNowString(){
        return dateFormat(new Date());
    }
    public static String dateFormat(Date date)
    {
        return dateFormat(date,DATE_LONG);
    }
    
    /**
     * A null date means now, and a null or empty pattern falls back to DATE_LONG.
     */
    public static String dateFormat(Date date,String strFormat)
    {
        String strReturn = "";
        
        if(date == null)
        {
            date = new Date();
        }
        
        if(strFormat == null || strFormat.equals(""))
            strFormat = DATE_LONG;
        
        SimpleDateFormat formatter = new SimpleDateFormat(strFormat);
        strReturn = formatter.format(date);
        
        return strReturn;
    }

    public static Date dateFromString(String strTime, String strFormat) {

        Date reference;
        
        // Empty strings return null before any formatter is built; a parse failure prints its
        // stack trace and returns null.
        if(strTime.equals("") || strFormat.equals(""))
            return null;
        
        DateFormat formatter ;
 
        formatter = new SimpleDateFormat(strFormat);
        
        try {
            reference = formatter.parse(strTime);
            return reference;
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }        
    }
    
    /**
     * add time on date
     * @param date
     * @param nField a Calendar field constant, e.g. Calendar.YEAR or Calendar.MONTH
     * @param nAmount
     */
    public static Date addOnField(Date date,int nField, int nAmount)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.add carries into larger fields, so adding 1 to MONTH in December gives January
        // of the next year.
        cal.add(nField, nAmount);
        
        return cal.getTime();
    }
    
    public static int getFieldOfDate(Date date,int nField)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Returns the raw Calendar value, so MONTH is zero-based, with January as 0.
        int nReturn = cal.get(nField);
        
        return nReturn;
    }
}
