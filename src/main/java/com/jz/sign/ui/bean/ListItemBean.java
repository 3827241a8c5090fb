/*
 * Serializable row of attendance figures for one company, project, labor team or group, along with
 * its attendance group id and name. Every count is kept as a String, so a caller that does
 * arithmetic must parse it and handle null. createTest builds a filled sample row, and the
 * remaining members only read or assign fields.
 */
package com.jz.sign.ui.bean;

import java.io.Serializable;

public class ListItemBean implements Serializable {
    public String class_type;         //Company（公司）    Project（项目）   Labor(劳务队）    group(班组）
    public String group_name;         //公司、项目、劳务队、班组名称
    public String group_id;            //公司、项目、劳务队、班组id

    public String attendance_count;    //出勤人数
    public String late_count;       //迟到人数
    public String leave_early_count;   //早退人数
    public String not_clocked_count;   //未打卡人数
    public String absenteeism_count;   //缺勤人数
    public String attendance_group_id;  //考勤组id
    public String attendance_group_name;   //考勤组名称
    public String should_attendance_count;  //应出勤人数
    public String not_attendance_count;     //未考勤人数

    /**
     * Builds a sample row: all six counts it sets are "0", the ids are fixed, and class_type is
     * "team"; not_attendance_count is left null.
     */
    public static ListItemBean createTest() {
        ListItemBean bean = new ListItemBean();
        bean.should_attendance_count = "0";
        bean.absenteeism_count = "0";
        bean.not_clocked_count = "0";
        bean.leave_early_count = "0";
        bean.late_count = "0";
        bean.attendance_count = "0";
        // Fixed sample ids and names; the attendance group id is "0".
        bean.group_id = "122651";
        bean.group_name = "这是名称(项目名称)";
        // "team" is not one of the values listed on the class_type field.
        bean.class_type = "team";
        bean.attendance_group_name = "考勤组名称";
        bean.attendance_group_id = "0";
        return bean;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getAttendance_count() {
        return attendance_count;
    }

    public void setAttendance_count(String attendance_count) {
        this.attendance_count = attendance_count;
    }

    public String getLate_count() {
        return late_count;
    }

    public void setLate_count(String late_count) {
        this.late_count = late_count;
    }

    public String getLeave_early_count() {
        return leave_early_count;
    }

    public void setLeave_early_count(String leave_early_count) {
        this.leave_early_count = leave_early_count;
    }

    public String getNot_clocked_count() {
        return not_clocked_count;
    }

    public void setNot_clocked_count(String not_clocked_count) {
        this.not_clocked_count = not_clocked_count;
    }

    public String getAbsenteeism_count() {
        return absenteeism_count;
    }

    public void setAbsenteeism_count(String absenteeism_count) {
        this.absenteeism_count = absenteeism_count;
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

    public String getShould_attendance_count() {
        return should_attendance_count;
    }

    public void setShould_attendance_count(String should_attendance_count) {
        this.should_attendance_count = should_attendance_count;
    }

    public String getNot_attendance_count() {
        return not_attendance_count;
    }

    public void setNot_attendance_count(String not_attendance_count) {
        this.not_attendance_count = not_attendance_count;
    }
}
