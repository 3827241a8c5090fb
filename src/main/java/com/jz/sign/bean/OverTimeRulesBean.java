/*
 * Groups two overtime rule sets: one for workdays and one for non-workdays. Each is a nested
 * static class of int settings. The outer bean only stores and returns the two objects, and either
 * one is null if it was never set, so callers must check before reading. Both nested classes are
 * Serializable, so the whole rule tree can be serialized together.
 */
package com.jz.sign.bean;

import java.io.Serializable;

public class OverTimeRulesBean implements Serializable {

    /**
     * 工作日加班规则
     */
    private WorkdayOvertime workday_overtime_rule;
    /**
     * 非工作日加班规则
     */
    private NonWorkdayOvertime non_workday_overtime_rule;

    public WorkdayOvertime getWorkday_overtime_rule() {
        return workday_overtime_rule;
    }

    public void setWorkday_overtime_rule(WorkdayOvertime workday_overtime_rule) {
        this.workday_overtime_rule = workday_overtime_rule;
    }

    public NonWorkdayOvertime getNon_workday_overtime_rule() {
        return non_workday_overtime_rule;
    }

    public void setNon_workday_overtime_rule(NonWorkdayOvertime non_workday_overtime_rule) {
        this.non_workday_overtime_rule = non_workday_overtime_rule;
    }

    public static class WorkdayOvertime implements Serializable {

        /**
         * The explicit 0 matches the int default, so status reads 0 until a setter or a mapper
         * writes something else.
         */
        private int status = 0;
        /**
         * min_overtime has no unit stated here. None of these ints are checked, so zero or
         * negative values pass through as given.
         */
        private int min_overtime;
        /**
         * 打卡后多长时间生成加班数据 分钟
         */
        private int after_work_calculate;
        /**
         * 加班步长 小时
         */
        private int overtime_step;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMin_overtime() {
            return min_overtime;
        }

        public void setMin_overtime(int min_overtime) {
            this.min_overtime = min_overtime;
        }

        public int getAfter_work_calculate() {
            return after_work_calculate;
        }

        public void setAfter_work_calculate(int after_work_calculate) {
            this.after_work_calculate = after_work_calculate;
        }

        public int getOvertime_step() {
            return overtime_step;
        }

        public void setOvertime_step(int overtime_step) {
            this.overtime_step = overtime_step;
        }
    }

    /**
     * Matches WorkdayOvertime except that it has no after_work_calculate. The two classes share no
     * base type, so code reading both must handle each one separately.
     */
    public static class NonWorkdayOvertime implements Serializable {

        private int status = 0;
        //加班起算时间：规定时间打卡
        private int min_overtime;
        //加班步长
        private int overtime_step;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getMin_overtime() {
            return min_overtime;
        }

        public void setMin_overtime(int min_overtime) {
            this.min_overtime = min_overtime;
        }

        public int getOvertime_step() {
            return overtime_step;
        }

        public void setOvertime_step(int overtime_step) {
            this.overtime_step = overtime_step;
        }
    }
}
