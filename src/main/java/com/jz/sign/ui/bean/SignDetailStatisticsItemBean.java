package com.jz.sign.ui.bean;

import java.io.Serializable;

/**
 * One row under a statistics entry of a user: the day (date_time, seconds), a duration in minutes
 * or a count, and for make-up signs the sign type and approval status.
 */
public class SignDetailStatisticsItemBean implements Serializable {
    private int id;
    private String date_time;
    private String time;
    private String count;
    private String sign_type;
    private String status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDate_time() {
        return date_time;
    }

    public void setDate_time(String date_time) {
        this.date_time = date_time;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
