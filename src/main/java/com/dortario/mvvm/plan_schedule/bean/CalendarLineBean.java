/*
 * Serializable holder for one list of CalendarBean days, set through the constructor or the setter
 * and returned as the same list reference.
 */
package com.dortario.mvvm.plan_schedule.bean;

import java.io.Serializable;
import java.util.List;

public class CalendarLineBean implements Serializable {
    private List<CalendarBean> days;

    public CalendarLineBean() {

    }

    public CalendarLineBean(List<CalendarBean> days) {
        this.days = days;
    }

    public List<CalendarBean> getDays() {
        return days;
    }

    public void setDays(List<CalendarBean> days) {
        this.days = days;
    }
}
