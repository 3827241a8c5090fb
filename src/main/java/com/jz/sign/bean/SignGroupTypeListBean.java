/*
 * Wraps a red_num count and a list of attendance group entries. Each ListBean pairs a UserInfo
 * with a LaborGroupInfo, a count, two long work times and an attendance group id. Every field is
 * public, so fields can be read or set without the accessors. The list is held by reference and
 * can be null.
 */
package com.jz.sign.bean;

import com.jz.sign.ui.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

public class SignGroupTypeListBean implements Serializable {

    public int red_num;

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public static class ListBean implements Serializable {

        public UserInfo user_info;
        public LaborGroupInfo labor_info;
        public int count;//未签到人数
        /**
         * Both work times are longs that are stored and returned as given, with no unit conversion
         * here.
         */
        public long go_to_work_time;
        public long go_off_work_time;
        /**
         * This id is separate from the attendance_group_id inside labor_info, and nothing here
         * keeps the two in step.
         */
        public String attendance_group_id;

        public long getGo_to_work_time() {
            return go_to_work_time;
        }

        public void setGo_to_work_time(long go_to_work_time) {
            this.go_to_work_time = go_to_work_time;
        }

        public long getGo_off_work_time() {
            return go_off_work_time;
        }

        public void setGo_off_work_time(long go_off_work_time) {
            this.go_off_work_time = go_off_work_time;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getAttendance_group_id() {
            return attendance_group_id;
        }

        public void setAttendance_group_id(String attendance_group_id) {
            this.attendance_group_id = attendance_group_id;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        public LaborGroupInfo getLabor_info() {
            return labor_info;
        }

        public void setLabor_info(LaborGroupInfo labor_info) {
            this.labor_info = labor_info;
        }
    }
}
