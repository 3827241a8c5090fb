/*
 * Holds one page of the progress plan list response: the plan entries in list, plus a nested
 * ScheduleStatisticsData with the overall planned and real completion percentages.
 * ScheduleManageListViewModel reads both parts through the getters and publishes them to separate
 * LiveData.
 */
package com.dortario.mvvm.schedulemanage.bean;

import java.util.List;

/**
 * 进度计划列表
 */
public class ScheduleManageListResult {

    /**
     * 汇总信息
     */
    private ScheduleStatisticsData statistics;

    public List<ScheduleManageData> getList() {
        return list;
    }

    public void setList(List<ScheduleManageData> list) {
        this.list = list;
    }

    /**
     * This may be null. ScheduleManageListViewModel treats a null list as a failed load, and in
     * that case it also ignores statistics.
     */
    private List<ScheduleManageData> list;

    public ScheduleStatisticsData getStatistics() {
        return statistics;
    }

    public void setStatistics(ScheduleStatisticsData statistics) {
        this.statistics = statistics;
    }

    /**
     * Both totals are primitive floats, so a value that was never set reads as 0 rather than null.
     */
    public static class ScheduleStatisticsData {
        /**
         * 计划完成总占比
         */
        private float plan_total_complete_percent;
        /**
         * 实际完成占比
         */
        private float real_total_complete_percent;

        public float getPlan_total_complete_percent() {
            return plan_total_complete_percent;
        }

        public void setPlan_total_complete_percent(float plan_total_complete_percent) {
            this.plan_total_complete_percent = plan_total_complete_percent;
        }

        public float getReal_total_complete_percent() {
            return real_total_complete_percent;
        }

        public void setReal_total_complete_percent(float real_total_complete_percent) {
            this.real_total_complete_percent = real_total_complete_percent;
        }
    }
}
