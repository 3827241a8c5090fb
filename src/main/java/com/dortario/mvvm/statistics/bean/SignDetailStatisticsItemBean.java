package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;

/**
 * One sign-in record of a member in the statistics detail: when, how long, the repair type and
 * status, or a count.
 */
public class SignDetailStatisticsItemBean implements Serializable {
    public int id;
    private String date_time;
    private String time;
    private String count;
    private String sign_type;
    private String status;

    public String getDate_time() {
        return date_time;
    }

    public String getTime() {
        return time;
    }

    public String getCount() {
        return count;
    }

    public String getSign_type() {
        return sign_type;
    }

    public String getStatus() {
        return status;
    }
}
