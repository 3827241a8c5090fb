/*
 * Holds one company or group record as a mutable Serializable bean: identity and status values, a
 * UserInfo, a BuyAppServerInfo and a list of discussion groups. Each private field has a plain
 * getter and setter pair that neither copies nor checks its value, while department_info and
 * permissions are public and are read or written directly. The class declares no serialVersionUID,
 * so the JVM computes one from the class shape, and adding, removing or retyping a field stops
 * earlier serialized forms from being read.
 */
package com.dortario.common;

import com.dortario.bean.CompanyPermissionInfo;
import com.dortario.bean.DepartmentInfoOfPerson;
import com.dortario.common.appserver.BuyAppServerInfo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serialization writes every non-transient field, so each non-null referenced object, such as
 * user_info or the entries of groups, must itself be Serializable or writing throws
 * NotSerializableException.
 */
public class Company implements Serializable {
    private String group_id;
    private String class_type;
    private String group_name;
    private String logo;
    private String create_uid;

    public BuyAppServerInfo getCompany_auth_info() {
        return company_auth_info;
    }

    public void setCompany_auth_info(BuyAppServerInfo company_auth_info) {
        this.company_auth_info = company_auth_info;
    }

    private BuyAppServerInfo company_auth_info;
    private String pro_id;
    /**
     * group_status and group_state are two separate ints; setting one never changes the other, and
     * both stay 0 until set.
     */
    private int group_status;
    private int group_state;
    private long modify_time;
    private UserInfo user_info;
    private int real_role;
    private int can_click;
    private int is_example;
    /**
     * Kept by reference: setGroups stores the caller's list and getGroups returns that same list,
     * so edits on either side show through; null until set.
     */
    private ArrayList<GroupDiscussionInfo> groups;

    /**
     * Public with no accessors, so department_info and permissions are assigned directly and stay
     * null until then.
     */
    public DepartmentInfoOfPerson department_info;

    public CompanyPermissionInfo permissions;

    public ArrayList<GroupDiscussionInfo> getGroups() {
        return groups;
    }

    public void setGroups(ArrayList<GroupDiscussionInfo> groups) {
        this.groups = groups;
    }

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

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    public String getPro_id() {
        return pro_id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }

    public int getGroup_status() {
        return group_status;
    }

    public void setGroup_status(int group_status) {
        this.group_status = group_status;
    }

    public int getGroup_state() {
        return group_state;
    }

    public void setGroup_state(int group_state) {
        this.group_state = group_state;
    }

    public long getModify_time() {
        return modify_time;
    }

    public void setModify_time(long modify_time) {
        this.modify_time = modify_time;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }


    public int getReal_role() {
        return real_role;
    }

    public void setReal_role(int real_role) {
        this.real_role = real_role;
    }

    public int getCan_click() {
        return can_click;
    }

    public void setCan_click(int can_click) {
        this.can_click = can_click;
    }

    public int getIs_example() {
        return is_example;
    }

    public void setIs_example(int is_example) {
        this.is_example = is_example;
    }
}
