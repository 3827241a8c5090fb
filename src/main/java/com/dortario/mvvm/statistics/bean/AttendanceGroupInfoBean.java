/*
 * Describes one attendance group in full: identity and type strings, member and labor group lists,
 * workday and non-workday overtime rules, sign locations, a sign time schedule, and outwork and
 * replenish integers. Three static nested classes hold the list and object parts; because they are
 * static, they keep no reference to an enclosing AttendanceGroupInfoBean and can be created on
 * their own. Every class here implements Serializable, so the referenced GroupMemberInfo,
 * OverTimeRulesBean and SpecialDateBean types must be serializable too for Java serialization of
 * the whole graph to succeed. Most fields are public and also have getter and setter pairs, so
 * callers can use either.
 */
package com.dortario.mvvm.statistics.bean;

import com.dortario.common.GroupMemberInfo;
import com.jz.sign.bean.OverTimeRulesBean;
import com.jz.sign.bean.SpecialDateBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceGroupInfoBean implements Serializable {

    /**
     * "id": "953c0f2e-5c6c-4c69-9d88-1a3395459ff6",
     * "attendance_group_name": "租赁测试",
     * "member_num": "4",
     * "attendance_group_type": "1",
     * "range_limit": "1",
     * "sign_range": "全项目可签",
     * "sign_way": "1",
     * "user_info": [],
     * "labor_group_info": [
     * "group_name": "策略部",
     * "group_id": "32",
     * "group_member_num": "4"
     * ],
     * "workday_overtime": {
     * "efficientHourUnit": "0.5",
     * "workHourUnit": "0.5",
     * "efficientMoneyUnit": "30",
     * "workMoneyUnit": "30"
     * },
     * "non_workday_overtime": {
     * "efficientHourUnit": "1",
     * "workHourUnit": "1",
     * "efficientMoneyUnit": "200",
     * "workMoneyUnit": "200"
     * },
     * "sign_location": [
     * "id": "10940988733710628352"
     * ],
     * "sign_time": {
     * "work_start_time": "09:00",
     * "work_end_time": "18:00",
     * "rest_start_time": "",
     * "rest_end_time": "",
     * "early_sign_time": "0",
     * "late_sign_time": "30",
     * "week": "[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\""
     * ],
     * "sign_time_type": "1",
     * "remind_switch": 1,
     * "start_before_time_remind": 20,
     * "end_after_time_remind": 20
     */

    public String id;
    /**
     * sign_range keeps the text as received, like the sample's label. range_limit and sign_way
     * hold their values as strings such as "1", so comparisons against them must be string
     * comparisons.
     */
    public String sign_range;
    /**
     * outwork is private and reachable only through its accessors, unlike most fields around it.
     * It defaults to 0 when never set.
     */
    private int outwork;
    public String attendance_group_type;
    public String attendance_group_name;
    public String sign_time_type;
    /**
     * member_num is a count carried as a string, as in the sample. Parse it before doing
     * arithmetic with it.
     */
    public String member_num;
    public String range_limit;
    public String sign_way;
    /**
     * uIds has no accessor pair, so it is reachable only as a public field. It is null until
     * assigned.
     */
    public List<String> uIds;
    /**
     * user_info and labor_group_info stay null, not empty, when nothing fills them. Iterating over
     * them needs a null check first.
     */
    public List<GroupMemberInfo> user_info;
    public List<LaborGroupIdBean> labor_group_info;
    /**
     * The overtime rule fields end in _rule, but their accessor pairs are named
     * getWorkday_overtime and setWorkday_overtime (and the non-workday equivalents). Renaming the
     * field does not rename the accessors, and the reverse is also true.
     */
    public OverTimeRulesBean.WorkdayOvertime workday_overtime_rule;
    public OverTimeRulesBean.NonWorkdayOvertime non_workday_overtime_rule;
    /**
     * sign_location holds SignLocationBean entries, and sign_time holds a single SignTimeBean.
     * Both are null until assigned.
     */
    public List<SignLocationBean> sign_location;
    public SignTimeBean sign_time;
    /**
     * Both replenish values are declared together as private ints. Each starts at 0 and is read
     * only through its own accessor pair.
     */
    private int replenish_switch,replenish_num;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSign_range() {
        return sign_range;
    }

    public void setSign_range(String sign_range) {
        this.sign_range = sign_range;
    }

    public int getOutwork() {
        return outwork;
    }

    public void setOutwork(int outwork) {
        this.outwork = outwork;
    }

    public String getAttendance_group_type() {
        return attendance_group_type;
    }

    public void setAttendance_group_type(String attendance_group_type) {
        this.attendance_group_type = attendance_group_type;
    }

    public String getAttendance_group_name() {
        return attendance_group_name;
    }

    public void setAttendance_group_name(String attendance_group_name) {
        this.attendance_group_name = attendance_group_name;
    }

    public String getSign_time_type() {
        return sign_time_type;
    }

    public void setSign_time_type(String sign_time_type) {
        this.sign_time_type = sign_time_type;
    }

    public String getMember_num() {
        return member_num;
    }

    public void setMember_num(String member_num) {
        this.member_num = member_num;
    }

    public String getRange_limit() {
        return range_limit;
    }

    public void setRange_limit(String range_limit) {
        this.range_limit = range_limit;
    }

    public String getSign_way() {
        return sign_way;
    }

    public void setSign_way(String sign_way) {
        this.sign_way = sign_way;
    }

    public List<GroupMemberInfo> getUser_info() {
        return user_info;
    }

    public void setUser_info(List<GroupMemberInfo> user_info) {
        this.user_info = user_info;
    }

    public List<LaborGroupIdBean> getLabor_group_info() {
        return labor_group_info;
    }

    public void setLabor_group_info(List<LaborGroupIdBean> labor_group_info) {
        this.labor_group_info = labor_group_info;
    }

    /**
     * Returns workday_overtime_rule. The accessor name drops the field's _rule suffix.
     */
    public OverTimeRulesBean.WorkdayOvertime getWorkday_overtime() {
        return workday_overtime_rule;
    }

    public void setWorkday_overtime(OverTimeRulesBean.WorkdayOvertime workday_overtime) {
        this.workday_overtime_rule = workday_overtime;
    }

    /**
     * Returns non_workday_overtime_rule, following the same naming split as the workday accessor.
     */
    public OverTimeRulesBean.NonWorkdayOvertime getNon_workday_overtime() {
        return non_workday_overtime_rule;
    }

    public void setNon_workday_overtime(OverTimeRulesBean.NonWorkdayOvertime non_workday_overtime) {
        this.non_workday_overtime_rule = non_workday_overtime;
    }

    public List<SignLocationBean> getSign_location() {
        return sign_location;
    }

    public void setSign_location(List<SignLocationBean> sign_location) {
        this.sign_location = sign_location;
    }

    public SignTimeBean getSign_time() {
        return sign_time;
    }

    public void setSign_time(SignTimeBean sign_time) {
        this.sign_time = sign_time;
    }

    public int getReplenish_switch() {
        return replenish_switch;
    }

    public void setReplenish_switch(int replenish_switch) {
        this.replenish_switch = replenish_switch;
    }

    public int getReplenish_num() {
        return replenish_num;
    }

    public void setReplenish_num(int replenish_num) {
        this.replenish_num = replenish_num;
    }

    /**
     * One labor group attached to the attendance group. Its id, name and member count all stay
     * strings, as in the sample, so any numeric use needs parsing.
     */
    public static class LaborGroupIdBean implements Serializable {
        /**
         * "group_name": "策略部",
         * "group_id": "32",
         * "group_member_num": "4"
         */

        public String group_id;
        public String group_name;
        public String group_member_num;

        public String getGroup_id() {
            return group_id;
        }

        public void setGroup_id(String group_id) {
            this.group_id = group_id;
        }

        public String getGroup_name() {
            return group_name;
        }

        public void setGroup_name(String group_name) {
            this.group_name = group_name;
        }

        public String getGroup_member_num() {
            return group_member_num;
        }

        public void setGroup_member_num(String group_member_num) {
            this.group_member_num = group_member_num;
        }
    }

    /**
     * One sign location. addr and location are free text. lng and lat are doubles that default to
     * 0.0 when not set, so these fields alone cannot tell a 0.0 pair apart from a missing point.
     */
    public static class SignLocationBean implements Serializable {
        /**
         * "id": "10940988733710628352"
         */

        public String addr, location;
        /**
         * The sample shows only an id, so addr, location, lng and lat may all keep their defaults
         * when a response carries nothing but the id.
         */
        public String id;
        public double lng;
        public double lat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }
    }

    /**
     * The sign time schedule. Work clock times stay as text such as 09:00 and 18:00, and the rest
     * times can be empty strings, as in the sample. Callers must therefore handle an empty string
     * as well as null before parsing. Early and late sign tolerances are numeric strings, while
     * the reminder fields are ints.
     */
    public static class SignTimeBean implements Serializable {
        /**
         * "work_start_time": "09:00",
         * "work_end_time": "18:00",
         * "rest_start_time": "",
         * "rest_end_time": "",
         * "early_sign_time": "0",
         * "late_sign_time": "30",
         * "week": "[\"1\",\"2\",\"3\",\"4\",\"5\",\"6\",\"7\""
         * ],
         * "sign_time_type": "1",
         * "remind_switch": 1,
         * "start_before_time_remind": 20,
         * "end_after_time_remind": 20
         */

        public String id;
        public String work_start_time;
        public String work_end_time;
        public String rest_start_time;
        public String rest_end_time;
        public String early_sign_time;
        public String late_sign_time;
        /**
         * week is a list of strings, one per selected day entry. It is null until set.
         */
        public List<String> week;
        /**
         * remind_switch, start_before_time_remind and end_after_time_remind all default to 0 here.
         * By contrast, AttendanceTimeBean starts start_before_time_remind at 20.
         */
        private int remind_switch;
        private int start_before_time_remind;
        private int end_after_time_remind;
        /**
         * The special date lists are declared as ArrayList rather than List, so their setters
         * accept only ArrayList instances. Both stay null until assigned.
         */
        private ArrayList<SpecialDateBean> need_sign_date;
        private ArrayList<SpecialDateBean> not_required_sign_date;
        /**
         * special_holiday_switch is an int that defaults to 0 when never set.
         */
        private int special_holiday_switch;

        public List<String> getWeek() {
            return week;
        }

        public void setWeek(List<String> week) {
            this.week = week;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getWork_start_time() {
            return work_start_time;
        }

        public void setWork_start_time(String work_start_time) {
            this.work_start_time = work_start_time;
        }

        public String getWork_end_time() {
            return work_end_time;
        }

        public void setWork_end_time(String work_end_time) {
            this.work_end_time = work_end_time;
        }

        public String getRest_start_time() {
            return rest_start_time;
        }

        public void setRest_start_time(String rest_start_time) {
            this.rest_start_time = rest_start_time;
        }

        public String getRest_end_time() {
            return rest_end_time;
        }

        public void setRest_end_time(String rest_end_time) {
            this.rest_end_time = rest_end_time;
        }

        public String getEarly_sign_time() {
            return early_sign_time;
        }

        public void setEarly_sign_time(String early_sign_time) {
            this.early_sign_time = early_sign_time;
        }

        public String getLate_sign_time() {
            return late_sign_time;
        }

        public void setLate_sign_time(String late_sign_time) {
            this.late_sign_time = late_sign_time;
        }

        public int getRemind_switch() {
            return remind_switch;
        }

        public void setRemind_switch(int remind_switch) {
            this.remind_switch = remind_switch;
        }

        public int getStart_before_time_remind() {
            return start_before_time_remind;
        }

        public void setStart_before_time_remind(int start_before_time_remind) {
            this.start_before_time_remind = start_before_time_remind;
        }

        public int getEnd_after_time_remind() {
            return end_after_time_remind;
        }

        public void setEnd_after_time_remind(int end_after_time_remind) {
            this.end_after_time_remind = end_after_time_remind;
        }

        public ArrayList<SpecialDateBean> getNeed_sign_date() {
            return need_sign_date;
        }

        public void setNeed_sign_date(ArrayList<SpecialDateBean> need_sign_date) {
            this.need_sign_date = need_sign_date;
        }

        public ArrayList<SpecialDateBean> getNot_required_sign_date() {
            return not_required_sign_date;
        }

        public void setNot_required_sign_date(ArrayList<SpecialDateBean> not_required_sign_date) {
            this.not_required_sign_date = not_required_sign_date;
        }

        public int getSpecial_holiday_switch() {
            return special_holiday_switch;
        }

        public void setSpecial_holiday_switch(int special_holiday_switch) {
            this.special_holiday_switch = special_holiday_switch;
        }
    }
}
