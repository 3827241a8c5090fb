/*
 * Holds attendance time settings: selected weekday items, the attendance type, work and rest clock
 * strings, raw strings kept from the interface response, a display string, reminder settings and
 * special date lists. It is a plain Serializable holder with no logic, so every rule about these
 * values lives in the code that fills and reads it. Its reminder and special date fields mirror
 * those in AttendanceGroupInfoBean.SignTimeBean, but the defaults differ.
 */
package com.dortario.mvvm.statistics.bean;

import com.jz.sign.bean.SpecialDateBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AttendanceTimeBean implements Serializable {
    /**
     * Starts as an empty list, so getListSelectWeek returns non-null unless setListSelectWeek is
     * given null.
     */
    private List<CommonItemBean> listSelectWeek = new ArrayList<>();
    /**
     * attendanceType is a String, so the 0 and 1 values must be compared as text, not as ints.
     */
    private String attendanceType;//0:按班次 1:按工时
    private String id;
    /**
     * workTime and workOffTime hold clock strings as plain text. Nothing here checks their format
     * or that one comes before the other.
     */
    private String workTime;
    private String workOffTime;

    /**
     * The rest times are null until set. Nothing in this class makes them consistent with the work
     * times.
     */
    private String restStartTime;

    private String restEndTime;

    private String workTimeBeforeOldPage;//接口返回的原始数据

    private String workTimeAfterOldPage;//接口返回的原始数据

    private String workNewTimeSign;//item显示规则组合

    private int remind_switch;
    /**
     * start_before_time_remind begins at 20, while end_after_time_remind and remind_switch begin
     * at 0. A new bean therefore carries a before-start value even while the switch is 0.
     */
    private int start_before_time_remind = 20;
    private int end_after_time_remind;

    //special_date_setting
    private ArrayList<SpecialDateBean> need_sign_date;
    /**
     * Unlike listSelectWeek, both special date lists are null until set, so callers must
     * null-check them before iterating. Their ArrayList type means the setters take only ArrayList
     * instances.
     */
    private ArrayList<SpecialDateBean> not_required_sign_date;
    /**
     * special_holiday_switch is an int that defaults to 0 when never assigned.
     */
    private int special_holiday_switch;

    public int getSpecial_holiday_switch() {
        return special_holiday_switch;
    }

    public void setSpecial_holiday_switch(int special_holiday_switch) {
        this.special_holiday_switch = special_holiday_switch;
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

    public List<CommonItemBean> getListSelectWeek() {
        return listSelectWeek;
    }

    public void setListSelectWeek(List<CommonItemBean> listSelectWeek) {
        this.listSelectWeek = listSelectWeek;
    }

    public String getAttendanceType() {
        return attendanceType;
    }

    public void setAttendanceType(String attendanceType) {
        this.attendanceType = attendanceType;
    }

    public String getWorkTime() {
        return workTime;
    }

    public void setWorkTime(String workTime) {
        this.workTime = workTime;
    }

    public String getWorkOffTime() {
        return workOffTime;
    }

    public void setWorkOffTime(String workOffTime) {
        this.workOffTime = workOffTime;
    }

    public String getRestStartTime() {
        return restStartTime;
    }

    public void setRestStartTime(String restStartTime) {
        this.restStartTime = restStartTime;
    }

    public String getRestEndTime() {
        return restEndTime;
    }

    public void setRestEndTime(String restEndTime) {
        this.restEndTime = restEndTime;
    }

    public String getWorkTimeBeforeOldPage() {
        return workTimeBeforeOldPage;
    }

    public void setWorkTimeBeforeOldPage(String workTimeBeforeOldPage) {
        this.workTimeBeforeOldPage = workTimeBeforeOldPage;
    }

    public String getWorkTimeAfterOldPage() {
        return workTimeAfterOldPage;
    }

    public void setWorkTimeAfterOldPage(String workTimeAfterOldPage) {
        this.workTimeAfterOldPage = workTimeAfterOldPage;
    }

    public String getWorkNewTimeSign() {
        return workNewTimeSign;
    }

    public void setWorkNewTimeSign(String workNewTimeSign) {
        this.workNewTimeSign = workNewTimeSign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
