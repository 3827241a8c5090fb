/*
 * Read-only totals named total, working_hours, manhour, overtime_hours and overtime, each kept as
 * a string. Summing or comparing them therefore needs parsing and a guard for null or non-numeric
 * text.
 */
package com.dortario.common;

import java.io.Serializable;

public class MonthCalendarTotal implements Serializable {
    private static final long serialVersionUID = 1L;

    private String total;
    private String working_hours;
    private String manhour;
    private String overtime_hours;
    private String overtime;

    public String getTotal() {
        return total;
    }

    public String getWorking_hours() {
        return working_hours;
    }

    public String getManhour() {
        return manhour;
    }

    public String getOvertime_hours() {
        return overtime_hours;
    }

    public String getOvertime() {
        return overtime;
    }
}

