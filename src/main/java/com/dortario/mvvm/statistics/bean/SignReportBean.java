/*
 * Holds one person's attendance report for an attendance group. It mixes summary text (attendance
 * days, work and overtime durations, and counts for late, early leave, missed signs, absence and
 * leave) with the details of a single sign record (time, way, type, address, agent, watermark
 * picture) and a list of result entries. Every value is a string, so counts such as "34次" and
 * durations such as "23小时59分钟" already carry their units and are not numbers. The outer class has
 * only field accessors. The logic lives in SignResultBean: getDayFormTime turns a seconds value
 * into a day through TimesUtils, and isHighlight flags entries by status.
 */
package com.dortario.mvvm.statistics.bean;

import android.text.TextUtils;

import com.dortario.util.TimesUtils;

import java.io.Serializable;
import java.util.List;

public class SignReportBean implements Serializable {

    /**
     * attendance_group_name : 考勤小组名称
     * sign_time_type_content : 08:00-12:00 & 13:00-17:00
     * attendance_group_id : 11265
     * attendance_days : 30
     * work_time : 23小时59分钟
     * work_over_time : 5小时22分钟
     * sign_late_cnt : 34次
     * leave_early_cnt : 3次
     * go_to_work_sign_miss_cnt : 3次
     * go_off_work_sign_miss_cnt : 24次
     * absenteeism_cnt : 11天
     * outwork_cnt : 1天
     * remark : 我是备注，备注有回车（回车换行）
     * labor_group_name : 包工头组1
     * team_group_name : 我加入的项目组名称
     * company_name : 我的公司名称
     * sign_time : 2021-01-09 08:00:00
     * commuting_time : 上班
     * sign_way : 面部识别
     * sign_type : 手动补签
     * water_mark_pic : string
     * sign_result : 2021-01-08 迟到了10分钟 补签
     * sign_result_date : [{"content":"08:00-12:00 13:00-17:00","time":"1603242000","status":"2"}]
     */

    public String uid;
    public String sign_name;
    public String attendance_group_name;
    /**
     * The sign time ranges as one string, such as "08:00-12:00 & 13:00-17:00" in the sample; this
     * class does not split it.
     */
    public String sign_time_type_content;
    public String attendance_group_id;
    public String telephone;
    /**
     * attendance_days, work_time and work_over_time hold text such as "30", "23小时59分钟" and
     * "5小时22分钟", shown as given rather than computed here.
     */
    public String attendance_days;
    public String work_time;
    public String work_over_time;
    // 迟到了几次；有迟到就显示，没有迟到就不显示
    public String sign_late_cnt;
    //早退了 几次；有早退就显示，没有早退就不显示
    public String leave_early_cnt;
    // 上班未打卡几次；有未打卡就显示，没有未打卡就不显示
    public String go_to_work_sign_miss_cnt;
    //下班未打卡 几次；有未打卡就显示，没有未打卡就不显示
    public String go_off_work_sign_miss_cnt;
    // 缺勤几天；有未打卡就显示，没有未打卡就不显示
    public String absenteeism_cnt;
    //请假
    public String outwork_cnt;
    /**
     * Free text that may contain line breaks, as the sample notes, so display code must allow for
     * several lines.
     */
    public String remark;
    public String labor_group_name;
    public String team_group_name;
    public String company_name;
    /**
     * sign_time is formatted date-time text, as in the sample, whereas SignResultBean.time holds a
     * count of seconds.
     */
    public String sign_time;
    /**
     * commuting_time holds a direction label such as the work-start text in the sample, not a time
     * value.
     */
    public String commuting_time;
    //face	String	面部识别
    //voice	String	声音识别
    //sign	String	手写签名
    public String sign_way;
    public String sign_date;
    //server	String	服务上传
    //manual	String	手动补签
    //agent	String	别人代签
    public String sign_type;
    //补签人
    public String agent_user;
    /**
     * sign_addr and sign_addr_detail keep the short and the full sign address as separate strings.
     */
    public String sign_addr;
    public String sign_addr_detail;
    public String water_mark_pic;
    /**
     * List of result entries, each with display content, a seconds timestamp and a status code. It
     * is null until set, and the getter returns this same list.
     */
    public List<SignResultBean> sign_result_date;
    /**
     * A single display line summing up the result, kept apart from the sign_result_date list.
     */
    public String sign_result;

    /**
     * Every accessor from here on only reads or assigns the public field of the same name, so
     * setting a field directly has the same effect.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getSign_name() {
        return sign_name;
    }

    public void setSign_name(String sign_name) {
        this.sign_name = sign_name;
    }

    public String getAttendance_group_name() {
        return attendance_group_name;
    }

    public void setAttendance_group_name(String attendance_group_name) {
        this.attendance_group_name = attendance_group_name;
    }

    public String getSign_time_type_content() {
        return sign_time_type_content;
    }

    public void setSign_time_type_content(String sign_time_type_content) {
        this.sign_time_type_content = sign_time_type_content;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getAttendance_days() {
        return attendance_days;
    }

    public void setAttendance_days(String attendance_days) {
        this.attendance_days = attendance_days;
    }

    public String getWork_time() {
        return work_time;
    }

    public void setWork_time(String work_time) {
        this.work_time = work_time;
    }

    public String getWork_over_time() {
        return work_over_time;
    }

    public void setWork_over_time(String work_over_time) {
        this.work_over_time = work_over_time;
    }

    public String getSign_late_cnt() {
        return sign_late_cnt;
    }

    public void setSign_late_cnt(String sign_late_cnt) {
        this.sign_late_cnt = sign_late_cnt;
    }

    public String getLeave_early_cnt() {
        return leave_early_cnt;
    }

    public void setLeave_early_cnt(String leave_early_cnt) {
        this.leave_early_cnt = leave_early_cnt;
    }

    public String getGo_to_work_sign_miss_cnt() {
        return go_to_work_sign_miss_cnt;
    }

    public void setGo_to_work_sign_miss_cnt(String go_to_work_sign_miss_cnt) {
        this.go_to_work_sign_miss_cnt = go_to_work_sign_miss_cnt;
    }

    public String getGo_off_work_sign_miss_cnt() {
        return go_off_work_sign_miss_cnt;
    }

    public void setGo_off_work_sign_miss_cnt(String go_off_work_sign_miss_cnt) {
        this.go_off_work_sign_miss_cnt = go_off_work_sign_miss_cnt;
    }

    public String getAbsenteeism_cnt() {
        return absenteeism_cnt;
    }

    public void setAbsenteeism_cnt(String absenteeism_cnt) {
        this.absenteeism_cnt = absenteeism_cnt;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLabor_group_name() {
        return labor_group_name;
    }

    public void setLabor_group_name(String labor_group_name) {
        this.labor_group_name = labor_group_name;
    }

    public String getTeam_group_name() {
        return team_group_name;
    }

    public void setTeam_group_name(String team_group_name) {
        this.team_group_name = team_group_name;
    }

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getCommuting_time() {
        return commuting_time;
    }

    public void setCommuting_time(String commuting_time) {
        this.commuting_time = commuting_time;
    }

    public String getSign_date() {
        return sign_date;
    }

    public void setSign_date(String sign_date) {
        this.sign_date = sign_date;
    }

    public String getSign_way() {
        return sign_way;
    }

    public void setSign_way(String sign_way) {
        this.sign_way = sign_way;
    }

    public String getSign_type() {
        return sign_type;
    }

    public void setSign_type(String sign_type) {
        this.sign_type = sign_type;
    }

    public String getSign_addr() {
        return sign_addr;
    }

    public void setSign_addr(String sign_addr) {
        this.sign_addr = sign_addr;
    }

    public String getSign_addr_detail() {
        return sign_addr_detail;
    }

    public void setSign_addr_detail(String sign_addr_detail) {
        this.sign_addr_detail = sign_addr_detail;
    }

    public String getWater_mark_pic() {
        return water_mark_pic;
    }

    public void setWater_mark_pic(String water_mark_pic) {
        this.water_mark_pic = water_mark_pic;
    }

    public List<SignResultBean> getSign_result_date() {
        return sign_result_date;
    }

    public void setSign_result_date(List<SignResultBean> sign_result_date) {
        this.sign_result_date = sign_result_date;
    }

    public String getSign_result() {
        return sign_result;
    }

    public void setSign_result(String sign_result) {
        this.sign_result = sign_result;
    }

    public String getOutwork_cnt() {
        return outwork_cnt;
    }

    public void setOutwork_cnt(String outwork_cnt) {
        this.outwork_cnt = outwork_cnt;
    }

    public String getAgent_user() {
        return agent_user;
    }

    public void setAgent_user(String agent_user) {
        this.agent_user = agent_user;
    }

    /**
     * One result entry: content is time-range text, time is a seconds value held in a string, and
     * status is a code compared as text.
     */
    public static class SignResultBean {
        /**
         * content : 08:00-12:00 13:00-17:00
         * time : 1603242000
         * status : 2
         */

        public String content;
        public String time;
        public String status;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        //查看详情使用--使用时间获取
        public int getDayFormTime(){
            // Parses time as whole seconds and scales it to milliseconds before calling
            // TimesUtils; "1603242000" becomes 1603242000000L. The 1000L literal keeps the
            // multiplication in long arithmetic.
            try {
                long seconds = Long.parseLong(time);
                return TimesUtils.getDayFormTime(seconds * 1000L);
            } catch (Exception e) {
                // Any exception ends up here, including NumberFormatException for a null, empty or
                // non-numeric time such as "1603242000.5", and anything TimesUtils throws. The
                // trace is printed and 0 is returned, so a result of 0 may mean the parse failed.
                e.printStackTrace();
                return 0;
            }
        }

        /**
         * True only when status is exactly the string "2". TextUtils.equals gives false for a null
         * status and for variants such as "02" or " 2", and no parsing takes place.
         */
        public boolean isHighlight(){
            return TextUtils.equals("2", status);
        }


    }


}
