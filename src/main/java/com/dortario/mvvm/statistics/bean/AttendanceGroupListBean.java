/*
 * Wraps a page of AttendanceBean entries in list together with one StatisticsBean in info. Both
 * fields are public and stay null until set.
 */
package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 考勤组列表
 */
public class AttendanceGroupListBean implements Serializable {
    /**
     * "list": [],
     * "info":[]
     */

    public List<AttendanceBean> list;
    public StatisticsBean info;

    public List<AttendanceBean> getList() {
        return list;
    }

    public void setList(List<AttendanceBean> list) {
        this.list = list;
    }

    public StatisticsBean getInfo() {
        return info;
    }

    public void setInfo(StatisticsBean info) {
        this.info = info;
    }
}
