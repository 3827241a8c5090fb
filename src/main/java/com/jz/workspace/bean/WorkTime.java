package com.jz.workspace.bean;

import java.io.Serializable;

/**
 * 可选的工时（小时），或记工时可选的一个单位：its name as shown, and whether it is the one chosen.
 */
public class WorkTime implements Serializable {

    private double workTimes;
    private boolean oneWork;

    /**
     * The shown text of the choice, e.g. "0.5" or a unit name.
     */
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

    public boolean isOneWork() {
        return oneWork;
    }

    public void setOneWork(boolean oneWork) {
        this.oneWork = oneWork;
    }
}
