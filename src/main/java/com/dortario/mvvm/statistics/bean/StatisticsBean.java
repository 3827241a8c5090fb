/*
 * Carries summary figures: member total, attendance member count, attendance group count and a
 * body name. Every value, counts included, is a String, so callers must parse a count before doing
 * arithmetic with it. Each field is public and also has a getter and setter.
 */
package com.dortario.mvvm.statistics.bean;

public class StatisticsBean {
    public String member_total;

    public String getMember_total() {
        return member_total;
    }

    public void setMember_total(String member_total) {
        this.member_total = member_total;
    }

    public String getAttendance_member_num() {
        return attendance_member_num;
    }

    public void setAttendance_member_num(String attendance_member_num) {
        this.attendance_member_num = attendance_member_num;
    }

    public String attendance_member_num;

    public String getAttendance_group_num() {
        return attendance_group_num;
    }

    public void setAttendance_group_num(String attendance_group_num) {
        this.attendance_group_num = attendance_group_num;
    }

    public String attendance_group_num;

    public String getBody_name() {
        return body_name;
    }

    public void setBody_name(String body_name) {
        this.body_name = body_name;
    }

    public String body_name;
}
