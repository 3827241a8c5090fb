/*
 * Holds, as strings, the year, month and day numbers of one picker wheel item and a unit text for
 * each of them. It has only getters and setters and does no checks or conversions, so a caller
 * must parse a number before doing any arithmetic with it.
 */
package com.torlanex.library.base.bean;

/**
 * One item of the date picker's year, month or day wheel: the number and its unit ("年", "月",
 * "日", or a longer label such as "日(今天)").
 */
public class CalendarModel {

    private String calendarYear;
    private String solarCalendarMonth;
    private String solarCalendarDate;
    /**
     * The units start as empty strings rather than null, so joining an unset unit to a number adds
     * nothing instead of the text "null". The number fields have no such default and stay null
     * until they are set.
     */
    private String yearCompany = "";
    private String monthCompany = "";
    private String dateCompany = "";

    public String getCalendarYear() {
        return calendarYear;
    }

    public void setCalendarYear(String calendarYear) {
        this.calendarYear = calendarYear;
    }

    public String getSolarCalendarMonth() {
        return solarCalendarMonth;
    }

    public void setSolarCalendarMonth(String solarCalendarMonth) {
        this.solarCalendarMonth = solarCalendarMonth;
    }

    public String getSolarCalendarDate() {
        return solarCalendarDate;
    }

    public void setSolarCalendarDate(String solarCalendarDate) {
        this.solarCalendarDate = solarCalendarDate;
    }

    public String getYearCompany() {
        return yearCompany;
    }

    public void setYearCompany(String yearCompany) {
        this.yearCompany = yearCompany;
    }

    public String getMonthCompany() {
        return monthCompany;
    }

    public void setMonthCompany(String monthCompany) {
        this.monthCompany = monthCompany;
    }

    public String getDateCompany() {
        return dateCompany;
    }

    public void setDateCompany(String dateCompany) {
        this.dateCompany = dateCompany;
    }
}
