package com.jz.workspace.bean;

import java.io.Serializable;

/**
 * 可选的工时（小时）
 */
public class WorkTime implements Serializable {

    private double workTimes;

    /** The label shown for the choice: an hour count or a unit name. */
    private String workName;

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

    public String getWorkName() {
        return workName;
    }

    public void setWorkName(String workName) {
        this.workName = workName;
    }
}
