/*
 * Holds one person's attendance summary for an attendance group. It covers work and overtime
 * durations and day counts for attendance, late, early leave, missed signs, re-signs and absence,
 * all as strings, plus the person's UserInfo. Field initializers give "" for the group id and "0"
 * for each figure, so a bean built with new has no null strings but a null user_info. getDefault
 * also names the group and attaches a UserInfo whose uid, telephone, real name and head picture
 * are all empty strings.
 */
package com.dortario.mvvm.statistics.bean;

import com.dortario.common.UserInfo;

import java.io.Serializable;

public class SignDetailStatisticsBean implements Serializable {

    /**
     * Null on a bean built with new; only getDefault or setUser_info fills it. When it is set,
     * serializing this bean needs UserInfo to be serializable too.
     */
    public UserInfo user_info;

    //考勤组ID
    public String attendance_group_id = "";
    //考勤组
    public String attendance_group_name = "";
    //出勤时长
    public String total_work_time = "0";
    //加班时长
    public String total_overtime_time = "0";
    //出勤天数
    public String attendance_day = "0";
    //迟到天数
    public String late_num = "0";
    //早退天数
    public String leave_early_num = "0";
    //漏签天数
    public String lack_card_num = "0";
    //补签天数
    public String reissue_card_num = "0";
    //缺勤天数
    public String absenteeism_num = "0";

    /**
     * Re-assigns values that match the field defaults, with two exceptions. attendance_group_name
     * becomes "考勤组" instead of "", and user_info becomes a new UserInfo instead of null.
     */
    public static SignDetailStatisticsBean getDefault() {
        SignDetailStatisticsBean bean = new SignDetailStatisticsBean();
        //考勤组ID
        bean.attendance_group_id = "";
        //考勤组
        bean.attendance_group_name = "考勤组";
        //出勤时长
        bean.total_work_time = "0";
        //加班时长
        bean.total_overtime_time = "0";
        //出勤天数
        bean.attendance_day = "0";
        //迟到天数
        bean.late_num = "0";
        //早退天数
        bean.leave_early_num = "0";
        //漏签天数
        bean.lack_card_num = "0";
        //补签天数
        bean.reissue_card_num = "0";
        //缺勤天数
        bean.absenteeism_num = "0";
        // The four setters get empty strings, so name, phone and picture path come out as blank
        // text, not as whatever a fresh UserInfo starts with.
        UserInfo info = new UserInfo();
        info.setUid("");
        info.setTelephone("");
        info.setReal_name("");
        info.setHead_pic("");
        bean.user_info = info;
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
}
