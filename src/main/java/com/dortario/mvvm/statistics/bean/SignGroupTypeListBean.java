/*
 * Holds a list of attendance-group entries with a red_num count. Each ListBean entry carries a
 * count, an attendance group id, go-to-work and go-off-work times as longs, and the UserInfo and
 * LaborGroupInfo it refers to. Every method only reads or assigns a field. The list and the object
 * fields stay null until set.
 */
package com.dortario.mvvm.statistics.bean;

import com.dortario.common.UserInfo;
import com.jz.sign.bean.LaborGroupInfo;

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

        public int count;
        public String attendance_group_id;

        /**
         * Both times are plain long values that start at 0; this class does not fix their unit or
         * convert them.
         */
        public long go_to_work_time;
        public long go_off_work_time;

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

        /**
         * For a ListBean holding these to serialize, UserInfo and LaborGroupInfo must themselves
         * be serializable.
         */
        public UserInfo user_info;
        public LaborGroupInfo labor_info;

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
