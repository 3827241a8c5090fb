/*
 * Serializable data holder for one attendance group: its type, name, shift style, range and
 * sign-in method codes, the labor groups and sign locations linked to it, make-up sign-in limits,
 * overtime rules and shift times. The nested LaborGroupIdBean, SignLocationBean and SignTimeBean
 * also implement Serializable, so a whole group with its lists can be written out as one object
 * graph, provided the overtime rule objects can be serialized too. The getters and setters shown
 * only read or assign a field, with no checks or conversion, so whoever fills the bean has to keep
 * the documented codes.
 */
package com.jz.sign.ui.bean;

import com.jz.sign.bean.OverTimeRulesBean;

import java.io.Serializable;
import java.util.List;

public class AttendanceGroupInfoBean implements Serializable {
    /**
     * Group id kept as a String; it is null until set.
     */
    public String id;

    /** 上下班范围（1：公共区域，2：固定区域） */
    public String sign_range;
    /** 允许外勤（2：允许） */
    private int outwork;

    /** trade：行业考勤组，honest：诚信考勤组 */
    public String attendance_group_type;
    /**
     * Display name; it can be null when the source leaves it out.
     */
    public String attendance_group_name;
    /** fixed：固定班次, changeable：排班班次 */
    public String sign_time_type;
    /**
     * Member count kept as a String, so a caller that needs a number must parse it and handle null
     * or non-numeric text.
     */
    public String member_num;
    /** 范围约束  1:关 2：开 */
    public int range_limit;
    /** 签到方式 1：GPS定位签到， 2：WI-FI签到  */
    public int sign_way;

    /** 关联的班组信息  */
    public List<LaborGroupIdBean> labor_group_info;
    /**  上下班地址 */
    public List<SignLocationBean> sign_location;

    /**  补签功能(1关闭、2开启) */
    private int replenish_switch;
    /**  补签次数有限制,-1:不限制次数,大于零表示补签次数 */
    private int replenish_num;

    /**  工作日加班规则 */
    private OverTimeRulesBean.WorkdayOvertime workday_overtime_rule;
    /**  非工作日加班规则 */
    private OverTimeRulesBean.NonWorkdayOvertime non_workday_overtime_rule;

    /** 考勤组班次时间数据  */
    public SignTimeBean sign_time;
    /** 用户考勤组的uid  */
    public List<String> uIds;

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

    /**
     * The only way to read the private outwork code; its default of 0 matches neither the allowed
     * value 2 nor any other value documented on the field.
     */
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

    /**
     * Returns the raw code; a bean that was never filled gives 0, which is neither 1 (off) nor 2
     * (on), so comparing with 2 treats it as off.
     */
    public int getRange_limit() {
        return range_limit;
    }

    public void setRange_limit(int range_limit) {
        this.range_limit = range_limit;
    }

    /**
     * Raw method code, 1 for GPS and 2 for Wi-Fi; the default 0 is neither.
     */
    public int getSign_way() {
        return sign_way;
    }

    public void setSign_way(int sign_way) {
        this.sign_way = sign_way;
    }

    public List<LaborGroupIdBean> getLabor_group_info() {
        return labor_group_info;
    }

    public void setLabor_group_info(List<LaborGroupIdBean> labor_group_info) {
        this.labor_group_info = labor_group_info;
    }

    public List<SignLocationBean> getSign_location() {
        return sign_location;
    }

    public void setSign_location(List<SignLocationBean> sign_location) {
        this.sign_location = sign_location;
    }

    /**
     * Raw switch, 1 for off and 2 for on; an unfilled bean gives 0.
     */
    public int getReplenish_switch() {
        return replenish_switch;
    }

    public void setReplenish_switch(int replenish_switch) {
        this.replenish_switch = replenish_switch;
    }

    /**
     * Returns the stored limit unchanged; callers must treat -1 as unlimited and not as a count,
     * while a value such as 3 means three make-up sign-ins.
     */
    public int getReplenish_num() {
        return replenish_num;
    }

    public void setReplenish_num(int replenish_num) {
        this.replenish_num = replenish_num;
    }

    /**
     * The overtime rules use nested types of OverTimeRulesBean and stay null until set.
     */
    public OverTimeRulesBean.WorkdayOvertime getWorkday_overtime_rule() {
        return workday_overtime_rule;
    }

    public void setWorkday_overtime_rule(OverTimeRulesBean.WorkdayOvertime workday_overtime_rule) {
        this.workday_overtime_rule = workday_overtime_rule;
    }

    public OverTimeRulesBean.NonWorkdayOvertime getNon_workday_overtime_rule() {
        return non_workday_overtime_rule;
    }

    public void setNon_workday_overtime_rule(OverTimeRulesBean.NonWorkdayOvertime non_workday_overtime_rule) {
        this.non_workday_overtime_rule = non_workday_overtime_rule;
    }

    /**
     * Shift time data; null until set, so check it before reading its fields.
     */
    public SignTimeBean getSign_time() {
        return sign_time;
    }

    public void setSign_time(SignTimeBean sign_time) {
        this.sign_time = sign_time;
    }

    /**
     * One labor group linked to the attendance group; every value, the member count included, is
     * kept as a String.
     */
    public static class LaborGroupIdBean implements Serializable {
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
     * One sign location: an address text, a location String and separate lng/lat doubles.
     */
    public static class SignLocationBean implements Serializable {
        public String id;
        public String addr;
        public String location;
        /**
         * Coordinates default to 0.0, which is itself a valid point, so an unset location can't be
         * told apart from one at 0,0 by these fields alone.
         */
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
     * 上下班时间，休息时间、提醒时间
     */
    public static class SignTimeBean implements Serializable {
        /**
         * Times are kept as Strings; nothing here parses or checks their format.
         */
        public String id; // ID
        public String work_start_time; // 上班开始时间
        public String work_end_time; // 下班开始时间
        public String rest_start_time; // 休息开始时间
        public String rest_end_time; //休息结束时间
        public String early_sign_time; //最早签到时间
        public String late_sign_time; //最晚签到时间
        public List<Integer> week; //适用的星期

        private int remind_switch; //消息提醒（1：关闭、2：开启)
        private int start_before_time_remind; //(1、3600、7200、10800、18000)上班提醒时间
        private int end_after_time_remind; //(0、1800、3600、5400)下班提醒时间

        private int special_holiday_switch; //(1、9999、9998、9997) 0表示未设置,其他的才显示后面的内容
        private String early_sign_allow_time; //允许提前签到时间
        private String last_sign_allow_time; //下班后可以签到时间

        /**
         * Returns the stored list itself, not a copy, so a change made by the caller also changes
         * this bean.
         */
        public List<Integer> getWeek() {
            return week;
        }

        public void setWeek(List<Integer> week) {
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

        /**
         * Raw switch, 1 for off and 2 for on; 0 when never set.
         */
        public int getRemind_switch() {
            return remind_switch;
        }

        public void setRemind_switch(int remind_switch) {
            this.remind_switch = remind_switch;
        }

        /**
         * Returns the stored reminder value unchanged; the field comment lists the values it can
         * take.
         */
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

        public String getEarly_sign_allow_time() {
            return early_sign_allow_time;
        }

        public void setEarly_sign_allow_time(String early_sign_allow_time) {
            this.early_sign_allow_time = early_sign_allow_time;
        }

        public String getLast_sign_allow_time() {
            return last_sign_allow_time;
        }

        public void setLast_sign_allow_time(String last_sign_allow_time) {
            this.last_sign_allow_time = last_sign_allow_time;
        }
    }
}
