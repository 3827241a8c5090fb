/*
 * Describes a labor group through its ids, name, class type, project and company ids, an
 * attendance group id and three outer ids. Almost every member is a plain accessor. The one rule
 * is in isWxSignIn, which is true when its flag was set or when all three outer ids are non-empty.
 */
package com.jz.sign.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class LaborGroupInfo implements Serializable {

    /**
     * These five fields are public, so callers can write them directly without the setters, while
     * the later fields are private.
     */
    public String group_id;
    public String class_type;
    public String group_name;
    public String pro_id;
    public String company_id;
    private String attendance_group_id;
    private boolean isWxSignIn;
    private String outer_eid;
    private String outer_project_id;
    private String outer_group_id;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public String getAttendance_group_id() {
        return attendance_group_id;
    }

    public void setAttendance_group_id(String attendance_group_id) {
        this.attendance_group_id = attendance_group_id;
    }

    public boolean isWxSignIn() {
        // An explicit true wins, and setWxSignIn(false) cannot force a false result. For example,
        // with the flag false and the outer ids "a", "b" and "c", the result is true. If any one
        // of them is null or "", the result is false, because TextUtils.isEmpty treats null and ""
        // alike.
        if (isWxSignIn) return true;
        return !TextUtils.isEmpty(outer_eid) && !TextUtils.isEmpty(outer_project_id) && !TextUtils.isEmpty(outer_group_id);
    }

    public void setWxSignIn(boolean wxSignIn) {
        this.isWxSignIn = wxSignIn;
    }

    public String getOuter_eid() {
        return outer_eid;
    }

    public void setOuter_eid(String outer_eid) {
        this.outer_eid = outer_eid;
    }

    public String getOuter_project_id() {
        return outer_project_id;
    }

    public void setOuter_project_id(String outer_project_id) {
        this.outer_project_id = outer_project_id;
    }

    public String getOuter_group_id() {
        return outer_group_id;
    }

    public void setOuter_group_id(String outer_group_id) {
        this.outer_group_id = outer_group_id;
    }

    public String getCompany_id() {
        return company_id;
    }

    public void setCompany_id(String company_id) {
        this.company_id = company_id;
    }
}
