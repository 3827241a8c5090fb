/*
 * Serializable read-only record of a balance_way_w string and eight int amounts: month and day
 * minimums and maximums, each with a default_ counterpart. All are ints starting at 0, so they
 * cannot hold fractions. Nothing here checks that a minimum is at or below its maximum, or copies
 * a default into the plain field.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class ReplenishProInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String balance_way_w;
    private int month_min_money;
    private int month_max_money;
    private int day_min_money;
    private int day_max_money;
    private int default_month_min_money;
    private int default_month_max_money;
    private int default_day_min_money;
    private int default_day_max_money;

    public String getBalance_way_w() {
        return balance_way_w;
    }

    public int getMonth_min_money() {
        return month_min_money;
    }

    public int getMonth_max_money() {
        return month_max_money;
    }

    public int getDay_min_money() {
        return day_min_money;
    }

    public int getDay_max_money() {
        return day_max_money;
    }

    public int getDefault_month_min_money() {
        return default_month_min_money;
    }

    public int getDefault_month_max_money() {
        return default_month_max_money;
    }

    public int getDefault_day_min_money() {
        return default_day_min_money;
    }

    public int getDefault_day_max_money() {
        return default_day_max_money;
    }
}

