package com.dortario.mvvm.plan_schedule.bean;

import java.io.Serializable;

/**
 * A day on which the user has plans; date is yyyyMMdd.
 */
public class CalendarTagBean implements Serializable {
    private String date;

    public String getDate() {
        return date;
    }
}
