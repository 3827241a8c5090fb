/*
 * Turns a Gregorian date into a lunar year, month, day and leap flag by counting days from a fixed
 * base date. The helpers read each year's month lengths and leap month from its packed table
 * entry, and yearDays sums these into a year length. solarToLunar subtracts whole lunar years,
 * then whole months with the leap month placed after its ordinary month, and the days left over
 * give the day.
 */
package com.torlanex.library.base.utils;

/**
 * Gregorian to Chinese lunar calendar conversion for 1900-2100.
 */
public class ChineseCalendar {

    /**
     * One entry a lunar year from 1900: bits 4-15 say which of months 1-12 have 30 days (bit 15 is
     * month 1), bits 0-3 the leap month (0 for none), bit 16 whether the leap month has 30 days.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530,
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520};

    /**
     * The low four bits hold the leap month, 1 to 12, or 0 when the year has none.
     */
    private static int leapMonth(int year) {
        return LUNAR_INFO[year - 1900] & 0xf;
    }

    private static int leapDays(int year) {
        if (leapMonth(year) == 0) {
            return 0;
        }
        return (LUNAR_INFO[year - 1900] & 0x10000) != 0 ? 30 : 29;
    }

    /**
     * Month 1 tests 0x10000 >> 1 = 0x8000 (bit 15) and month 12 tests 0x10 (bit 4); a set bit
     * means 30 days, a clear one 29.
     */
    private static int monthDays(int year, int month) {
        return (LUNAR_INFO[year - 1900] & (0x10000 >> month)) != 0 ? 30 : 29;
    }

    /**
     * Starts from twelve months of 29 days (348), adds one day for each set bit from 0x8000 down
     * to 0x10, the twelve month bits, then adds the leap month's length.
     */
    private static int yearDays(int year) {
        int sum = 348;
        for (int i = 0x8000; i > 0x8; i >>= 1) {
            if ((LUNAR_INFO[year - 1900] & i) != 0) {
                sum += 1;
            }
        }
        return sum + leapDays(year);
    }

    /**
     * Gregorian year, month (1-12) and day to {lunar year, lunar month, lunar day, 1 if the month
     * is a leap month else 0}.
     */
    public static int[] solarToLunar(int year, int month, int day) {
        // Days since 1900-01-31, which is lunar 1900-01-01.
        java.util.Calendar base = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        // clear() zeroes the hour, minute and millisecond fields that getInstance fills from the
        // current time, so both instants fall on UTC midnight and their difference divides into
        // whole days.
        base.clear();
        base.set(1900, 0, 31);
        java.util.Calendar target = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        target.clear();
        target.set(year, month - 1, day);
        int offset = (int) ((target.getTimeInMillis() - base.getTimeInMillis()) / 86400000L);

        int lunarYear = 1900;
        int daysOfYear = 0;
        // Subtracts lunar year lengths until the count is used up; 1900-02-01 has offset 1, so the
        // first pass overshoots into a negative count.
        while (lunarYear < 2101 && offset > 0) {
            daysOfYear = yearDays(lunarYear);
            offset -= daysOfYear;
            lunarYear++;
        }
        // An overshoot is undone by giving back that year's days and stepping the year back one.
        if (offset < 0) {
            offset += daysOfYear;
            lunarYear--;
        }

        int leap = leapMonth(lunarYear);
        boolean isLeap = false;
        int lunarMonth = 1;
        int daysOfMonth = 0;
        while (lunarMonth < 13 && offset > 0) {
            // isLeap stays true from the leap month until the ordinary month after it has been
            // counted, so the leap month is inserted only once.
            if (leap > 0 && lunarMonth == leap + 1 && !isLeap) {
                // The leap month follows its ordinary month.
                --lunarMonth;
                isLeap = true;
                daysOfMonth = leapDays(lunarYear);
            } else {
                daysOfMonth = monthDays(lunarYear, lunarMonth);
            }
            offset -= daysOfMonth;
            if (isLeap && lunarMonth == leap + 1) {
                isLeap = false;
            }
            lunarMonth++;
        }
        // A count ending exactly at month leap + 1 is resolved here: after the leap month the date
        // opens the next ordinary month, and after the ordinary month leap it opens the leap
        // month.
        if (offset == 0 && leap > 0 && lunarMonth == leap + 1) {
            if (isLeap) {
                isLeap = false;
            } else {
                isLeap = true;
                --lunarMonth;
            }
        }
        // Undoes the last month's overshoot; for 1900-02-01 this returns month 1 with offset 1.
        if (offset < 0) {
            offset += daysOfMonth;
            --lunarMonth;
        }
        // offset counts the days already passed in the month, so the day is offset + 1: 1900-02-01
        // gives day 2.
        return new int[]{lunarYear, lunarMonth, offset + 1, isLeap ? 1 : 0};
    }
}
