package com.dortario.mvvm.department.bean;

import java.io.Serializable;

/**
 * The server time, in seconds since the epoch.
 */
public class TimeBean implements Serializable {
    private long time;

    public long getTime() {
        return time;
    }
}
