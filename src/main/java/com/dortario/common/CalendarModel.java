/*
 * Serializable, read-only calendar values, all held as Strings. There is a year plus a solar month
 * and date, and a second set of year, month and date named with Company. With no setters and no
 * constructor arguments, all six fields stay null unless deserialization fills them.
 */
package com.dortario.common;

import java.io.Serializable;

public class CalendarModel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String calendarYear;
    private String solarCalendarMonth;
    private String solarCalendarDate;
    private String yearCompany;
    private String monthCompany;
    private String dateCompany;

    public String getCalendarYear() {
        return calendarYear;
    }

    public String getSolarCalendarMonth() {
        return solarCalendarMonth;
    }

    public String getSolarCalendarDate() {
        return solarCalendarDate;
    }

    public String getYearCompany() {
        return yearCompany;
    }

    public String getMonthCompany() {
        return monthCompany;
    }

    public String getDateCompany() {
        return dateCompany;
    }
}

