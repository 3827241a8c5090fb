/*
 * Holds one entry of the attendance group list: id, name, member count, group type, an attached
 * StatisticsBean and a selected flag. Gson fills the annotated fields from their snake_case keys,
 * and the remaining fields from keys that match the field names.
 */
package com.dortario.mvvm.statistics.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 考勤组
 */
public class AttendanceBean {
    /**
     * "id": "8e94439a-3ecc-4d11-ab74-59bddefd8da3",
     * "attendance_group_name": "默认组",
     * "member_num": "1"
     */


    private String id;
    @SerializedName("attendance_group_name")
    private String attendanceGroupName;
    /**
     * member_num arrives as a string, as in the sample above, so memberCount stays a String.
     * Callers must parse it before doing arithmetic.
     */
    @SerializedName("member_num")
    private String memberCount;
    /**
     * selected has no annotation and defaults to false. It is public, and isSelected and
     * setSelected read and write it as well.
     */
    public boolean selected;
    @SerializedName("attendance_group_type")
    private String attendance_group_type;
    /**
     * statistics is filled from a key named after the field and stays null when the response has
     * no such key.
     */
    private StatisticsBean statistics;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAttendanceGroupName() {
        return attendanceGroupName;
    }

    public void setAttendanceGroupName(String attendanceGroupName) {
        this.attendanceGroupName = attendanceGroupName;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(String memberCount) {
        this.memberCount = memberCount;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    public void setStatistics(StatisticsBean statistics) {
        this.statistics = statistics;
    }

    public String getAttendance_group_type() {
        return attendance_group_type;
    }

    public void setAttendance_group_type(String attendance_group_type) {
        this.attendance_group_type = attendance_group_type;
    }
}
