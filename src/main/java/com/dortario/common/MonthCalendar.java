/*
 * Carries one month of calendar data: a MonthCalendarTotal summary in b_total plus two lists of
 * CalendarDetail entries, list and date_list, which are separate collections that nothing here
 * keeps in step.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.ArrayList;

public class MonthCalendar implements Serializable {
    private MonthCalendarTotal b_total;
    private ArrayList<CalendarDetail> list;
    /**
     * Both lists are declared as ArrayList, so their setters require that concrete type, and
     * either list is null until it is set.
     */
    private ArrayList<CalendarDetail> date_list;

    public MonthCalendarTotal getB_total() {
        return b_total;
    }

    public void setB_total(MonthCalendarTotal b_total) {
        this.b_total = b_total;
    }

    public ArrayList<CalendarDetail> getList() {
        return list;
    }

    public void setList(ArrayList<CalendarDetail> list) {
        this.list = list;
    }

    public ArrayList<CalendarDetail> getDate_list() {
        return date_list;
    }

    public void setDate_list(ArrayList<CalendarDetail> date_list) {
        this.date_list = date_list;
    }
}
