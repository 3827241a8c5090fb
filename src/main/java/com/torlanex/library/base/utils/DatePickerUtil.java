package com.torlanex.library.base.utils;

import com.torlanex.library.base.bean.CalendarModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Data of the year, month and day wheels of the date picker, and lunar month and day names.
 */
public class DatePickerUtil {

    private static final String[] LUNAR_MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};

    private static final String[] LUNAR_DAY_TENS = {"初", "十", "廿", "三"};

    private static final String[] LUNAR_DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    /**
     * Years from start to end, each "年".
     */
    public static List<CalendarModel> getYearData(int start, int end) {
        List<CalendarModel> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            CalendarModel model = new CalendarModel();
            model.setCalendarYear(String.valueOf(i));
            model.setYearCompany("年");
            list.add(model);
        }
        return list;
    }

    /**
     * Months from start to end, each "月".
     */
    public static List<CalendarModel> getMonthData(int start, int end) {
        List<CalendarModel> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            CalendarModel model = new CalendarModel();
            model.setSolarCalendarMonth(String.valueOf(i));
            model.setMonthCompany("月");
            list.add(model);
        }
        return list;
    }

    /**
     * Days 1 to lastDay.
     */
    public static List<CalendarModel> getDayData(int lastDay) {
        return getDayData(1, lastDay);
    }

    /**
     * Days from start to end, each "日".
     */
    public static List<CalendarModel> getDayData(int start, int end) {
        List<CalendarModel> list = new ArrayList<>();
        for (int i = start; i <= end; i++) {
            CalendarModel model = new CalendarModel();
            model.setSolarCalendarDate(String.valueOf(i));
            model.setDateCompany("日");
            list.add(model);
        }
        return list;
    }

    /**
     * Number of days of a month (1-12).
     */
    public static int getLastDay(int year, int month) {
        return DateUtil.getMonthDays(year, month);
    }

    /**
     * Lunar month name without "月": 1 gives "正", 11 "冬", 12 "腊".
     */
    public static String getLunarMonth(int month) {
        if (month < 1 || month > 12) {
            return "";
        }
        return LUNAR_MONTHS[month - 1];
    }

    /**
     * Lunar day name: 1 gives "初一", 10 "初十", 20 "二十", 30 "三十".
     */
    public static String getLunarDate(int day) {
        if (day < 1 || day > 30) {
            return "";
        }
        if (day == 10) {
            return "初十";
        }
        if (day == 20) {
            return "二十";
        }
        if (day == 30) {
            return "三十";
        }
        return LUNAR_DAY_TENS[day / 10] + LUNAR_DAY_UNITS[(day - 1) % 10];
    }
}
