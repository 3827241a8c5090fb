package com.dortario.mvvm.plan_schedule.bean;

import java.io.Serializable;

/**
 * A reminder choice for a schedule: its text and the minutes before the start.
 */
public class IntervalTimeBean implements Serializable {
    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
