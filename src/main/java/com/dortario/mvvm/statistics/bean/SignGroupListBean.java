/*
 * Holds a group-list result for attendance statistics. It has a red_num count, an is_admin flag
 * and several ListItemBean summaries: overall, labor users, team groups, group info and attendance
 * group. It also has a list of per-group ListItemBean rows. Each accessor only reads or assigns
 * its public field. Every object field and the list stay null until set.
 */
package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;
import java.util.List;

public class SignGroupListBean implements Serializable {

    /**
     * red_num : 0
     * is_admin : 1
     * statistics : {"group_id":507527,"group_name":"推荐分组","class_type":"team","should_attendance_count":2,"not_attendance_count":0,"leave_early_count":0,"not_clocked_count":1,"attendance_count":1,"outwork_count":0,"absenteeism_count":0,"late_count":0}
     */

    public int red_num;
    /**
     * An int, 1 in the sample above; nothing here turns it into a boolean, so callers compare the
     * number themselves.
     */
    public int is_admin;
    public ListItemBean statistics;
    //劳务用户
    public ListItemBean labor_user_statistics;
    //班组分组
    public ListItemBean group_user_statistics;
    public ListItemBean group_info;
    public ListItemBean attendance_group;

    public List<ListItemBean> getList() {
        return list;
    }

    public void setList(List<ListItemBean> list) {
        this.list = list;
    }

    /**
     * Per-group rows, each shaped like the sample statistics object above. getList returns this
     * same list, so changes made through it are seen by the bean.
     */
    public List<ListItemBean> list;

    public int getRed_num() {
        return red_num;
    }

    public void setRed_num(int red_num) {
        this.red_num = red_num;
    }

    public int getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(int is_admin) {
        this.is_admin = is_admin;
    }

    public ListItemBean getStatistics() {
        return statistics;
    }

    public void setStatistics(ListItemBean statistics) {
        this.statistics = statistics;
    }

    public ListItemBean getLabor_user_statistics() {
        return labor_user_statistics;
    }

    public void setLabor_user_statistics(ListItemBean labor_user_statistics) {
        this.labor_user_statistics = labor_user_statistics;
    }

    public ListItemBean getGroup_user_statistics() {
        return group_user_statistics;
    }

    public void setGroup_user_statistics(ListItemBean group_user_statistics) {
        this.group_user_statistics = group_user_statistics;
    }

    public ListItemBean getGroup_info() {
        return group_info;
    }

    public void setGroup_info(ListItemBean group_info) {
        this.group_info = group_info;
    }

    public ListItemBean getAttendance_group() {
        return attendance_group;
    }

    public void setAttendance_group(ListItemBean attendance_group) {
        this.attendance_group = attendance_group;
    }
}
