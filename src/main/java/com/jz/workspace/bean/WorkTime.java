package com.jz.workspace.bean;

import java.io.Serializable;

/**
 * 可选的工时（小时）
 */
public class WorkTime implements Serializable {

    private double workTimes;

    public WorkTime() {
    }

    public WorkTime(double workTimes) {
        this.workTimes = workTimes;
    }

    public double getWorkTimes() {
        return workTimes;
    }

    public void setWorkTimes(double workTimes) {
        this.workTimes = workTimes;
    }
}
