package com.dortario.mvvm.plan_schedule.bean;

import com.dortario.util.DateUtil;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Locale;

/**
 * One day of the plan calendar grid: its date, day of the week (0 Sunday ... 6 Saturday), lunar
 * day text and the plan marker of that day, if any.
 */
public class CalendarBean implements Serializable {
    private final int year;
    private final int month;
    private final int day;
    private final int week;
    /**
     * Worked out on first use, since the grid holds years of days but shows a few weeks.
     */
    private String lunar;
    private CalendarTagBean remake;

    /**
     * month is 1-based.
     */
    public CalendarBean(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.week = startOfDay().get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getWeek() {
        return week;
    }

    public String getLunar() {
        if (lunar == null) {
            lunar = DateUtil.getLunar(year, month, day);
        }
        return lunar;
    }

    public CalendarTagBean getRemake() {
        return remake;
    }

    public void setRemake(CalendarTagBean remake) {
        this.remake = remake;
    }

    /**
     * The date as yyyyMMdd, the form plan markers carry.
     */
    public String getYYYYMMDD() {
        return String.format(Locale.US, "%04d%02d%02d", year, month, day);
    }

    /**
     * Start of the day (00:00:00 local time), in seconds since the epoch.
     */
    public long getStartTime() {
        return startOfDay().getTimeInMillis() / 1000;
    }

    /**
     * End of the day (23:59:59 local time), in seconds since the epoch.
     */
    public long getEndTime() {
        return getStartTime() + 24 * 60 * 60 - 1;
    }

    private Calendar startOfDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, 0, 0, 0);
        return calendar;
    }
}
