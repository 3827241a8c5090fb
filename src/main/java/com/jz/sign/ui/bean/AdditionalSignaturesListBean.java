/*
 * Plain holder for one make-up sign record, with no logic beyond getters and setters. The nested
 * group class is Serializable as well, and it has to be: otherwise serializing the whole record,
 * for example as a Bundle extra, would fail on that field.
 */
package com.jz.sign.ui.bean;

import java.io.Serializable;

/**
 * One abnormal sign-in record that can be made up (补签): whose it is, the attendance group, the
 * sign time and type, and whether a make-up request is already pending (replenish_sign_status 0
 * none, otherwise under approval).
 */
public class AdditionalSignaturesListBean implements Serializable {
    /**
     * Null until set, and readers must check it before reading the user's fields.
     */
    private UserInfo user_info;
    private AttendanceGroupInfo attendance_group_info;
    /**
     * Kept as text exactly as received and never parsed here.
     */
    private String work_time;
    private int sign_type;
    private long sign_time;
    private int sign_time_type;
    /**
     * An int defaults to 0, so a record built without this field reads as having no pending
     * make-up request.
     */
    private int replenish_sign_status;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    /**
     * Null when the record carries no group, and then the group's id and name are unreachable.
     */
    public AttendanceGroupInfo getAttendance_group_info() {
        return attendance_group_info;
    }

    public void setAttendance_group_info(AttendanceGroupInfo attendance_group_info) {
        this.attendance_group_info = attendance_group_info;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }

    public long getSign_time() {
        return sign_time;
    }

    public void setSign_time(long sign_time) {
        this.sign_time = sign_time;
    }

    public int getSign_time_type() {
        return sign_time_type;
    }

    public void setSign_time_type(int sign_time_type) {
        this.sign_time_type = sign_time_type;
    }

    public int getReplenish_sign_status() {
        return replenish_sign_status;
    }

    public void setReplenish_sign_status(int replenish_sign_status) {
        this.replenish_sign_status = replenish_sign_status;
    }

    /**
     * The attendance group of the record and its working hours text.
     */
    public static class AttendanceGroupInfo implements Serializable {
        /**
         * The group id is a String, so compare it with equals, not ==.
         */
        private String attendance_group_id;
        private String attendance_name;
        private String work_set_time;

        public String getAttendance_group_id() {
            return attendance_group_id;
        }

        public void setAttendance_group_id(String attendance_group_id) {
            this.attendance_group_id = attendance_group_id;
        }

        public String getAttendance_name() {
            return attendance_name;
        }

        public void setAttendance_name(String attendance_name) {
            this.attendance_name = attendance_name;
        }

        public String getWork_set_time() {
            return work_set_time;
        }

        public void setWork_set_time(String work_set_time) {
            this.work_set_time = work_set_time;
        }
    }
}
