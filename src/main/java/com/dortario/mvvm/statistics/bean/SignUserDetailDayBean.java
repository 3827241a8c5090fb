/*
 * Holds one member's attendance detail for a single day: the user, their attendance group, a
 * work-time string and a list of per-entry sign records, plus an integer trace flag. Each public
 * field also has a matching getter and setter, so it can be read or written directly or through an
 * accessor. Both this class and its nested entry class implement Serializable, so an instance can
 * go through Java serialization as a whole.
 */
package com.dortario.mvvm.statistics.bean;

import com.dortario.common.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also needs UserInfo, ListItemBean and the runtime List
 * implementation to be serializable; if any of them is not, writing fails with
 * NotSerializableException.
 */
public class SignUserDetailDayBean implements Serializable {

    public UserInfo user_info;
    public ListItemBean attendance_group;
    public String work_time;
    public List<WorkTimeList> work_time_list;
    /**
     * Unlike the public fields, has_trace is private, so it is reachable only through its getter
     * and setter; it reads as 0 if never set.
     */
    private int has_trace;

    public ListItemBean getAttendance_group() {
        return attendance_group;
    }

    public void setAttendance_group(ListItemBean attendance_group) {
        this.attendance_group = attendance_group;
    }

    public List<WorkTimeList> getWork_time_list() {
        return work_time_list;
    }

    public void setWork_time_list(List<WorkTimeList> work_time_list) {
        this.work_time_list = work_time_list;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public int getHas_trace() {
        return has_trace;
    }

    public void setHas_trace(int has_trace) {
        this.has_trace = has_trace;
    }

    /**
     * Declared static so an entry holds no reference to an enclosing instance and can be created
     * and serialized on its own; sign_id is private and reads as 0 if never set.
     */
    public static class WorkTimeList implements Serializable {

        public String sign_time;
        public String time;
        public String type;
        public String sign_type;
        private int sign_id;

        public String getSign_time() {
            return sign_time;
        }

        public void setSign_time(String sign_time) {
            this.sign_time = sign_time;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSign_type() {
            return sign_type;
        }

        public void setSign_type(String sign_type) {
            this.sign_type = sign_type;
        }

        public int getSign_id() {
            return sign_id;
        }

        public void setSign_id(int sign_id) {
            this.sign_id = sign_id;
        }
    }

}
