/*
 * Serializable summary of one member's attendance statistics in an attendance group: work and
 * overtime totals and several counters, plus the member's UserInfo. Every value is kept as a
 * String, so callers that need numbers must parse them. The fields are public and also have
 * getters and setters, so both forms of access reach the same state. getDefault builds a filled-in
 * instance for use before any real data has arrived.
 */
package com.jz.sign.ui.bean;

import java.io.Serializable;

public class SignDetailStatisticsBean implements Serializable {

    /**
     * Each field starts as "" or "0" instead of null, so a bean built with new already reads as
     * zero counts.
     */
    public String attendance_group_id = "";//考勤组ID
    public String attendance_group_name = "";//考勤组名称
    public String total_work_time = "0";//工作总时长
    public String total_overtime_time = "0";//总加班时常
    public String attendance_day = "0";//出勤天数
    public String late_num = "0";//迟到次数
    public String leave_early_num = "0";//早退次数
    public String lack_card_num = "0";//缺卡次数
    public String reissue_card_num = "0";//补卡次数
    public String absenteeism_num = "0";//旷工次数
    /**
     * Has the same "0" default as the other counters.
     */
    public String outwork_num = "0";
    /**
     * Stays null on a plain new instance; only the setter or getDefault fills it.
     */
    public UserInfo user_info;

    /**
     * Builds a complete placeholder: the counters are "0", the group id is "", and the group name
     * is a fixed label. The nested UserInfo is created here so that user_info is never null on
     * this path.
     */
    public static SignDetailStatisticsBean getDefault() {
        SignDetailStatisticsBean bean = new SignDetailStatisticsBean();
        bean.attendance_group_id = "";
        // This is the only value that differs from the field initializers, which leave the name as
        // "".
        bean.attendance_group_name = "考勤组";
        bean.total_work_time = "0";
        bean.total_overtime_time = "0";
        bean.attendance_day = "0";
        bean.late_num = "0";
        bean.leave_early_num = "0";
        bean.lack_card_num = "0";
        bean.reissue_card_num = "0";
        bean.absenteeism_num = "0";
        bean.outwork_num = "0";
        // A fresh UserInfo whose uid, telephone, real name and head picture are set to empty
        // strings through its setters.
        UserInfo userInfo = new UserInfo();
        userInfo.setUid("");
        userInfo.setTelephone("");
        userInfo.setReal_name("");
        userInfo.setHead_pic("");
        bean.user_info = userInfo;
        return bean;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public String getAttendance_group_name() {
        return attendance_group_name;
    }

    public void setAttendance_group_name(String attendance_group_name) {
        this.attendance_group_name = attendance_group_name;
    }

    public String getAttendance_day() {
        return attendance_day;
    }

    public void setAttendance_day(String attendance_day) {
        this.attendance_day = attendance_day;
    }

    public String getLate_num() {
        return late_num;
    }

    public void setLate_num(String late_num) {
        this.late_num = late_num;
    }

    public String getLeave_early_num() {
        return leave_early_num;
    }

    public void setLeave_early_num(String leave_early_num) {
        this.leave_early_num = leave_early_num;
    }

    public String getLack_card_num() {
        return lack_card_num;
    }

    public void setLack_card_num(String lack_card_num) {
        this.lack_card_num = lack_card_num;
    }

    public String getReissue_card_num() {
        return reissue_card_num;
    }

    public void setReissue_card_num(String reissue_card_num) {
        this.reissue_card_num = reissue_card_num;
    }

    public String getAbsenteeism_num() {
        return absenteeism_num;
    }

    public void setAbsenteeism_num(String absenteeism_num) {
        this.absenteeism_num = absenteeism_num;
    }

    public String getTotal_work_time() {
        return total_work_time;
    }

    public void setTotal_work_time(String total_work_time) {
        this.total_work_time = total_work_time;
    }

    public String getTotal_overtime_time() {
        return total_overtime_time;
    }

    public void setTotal_overtime_time(String total_overtime_time) {
        this.total_overtime_time = total_overtime_time;
    }

    public String getOutwork_num() {
        return outwork_num;
    }

    public void setOutwork_num(String outwork_num) {
        this.outwork_num = outwork_num;
    }
}
