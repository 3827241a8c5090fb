/*
 * Department node of a company member tree, filled from JSON by Gson. Each node carries its own
 * members in users and its sub-departments in child, so the whole organisation is walked
 * recursively from the roots in CompanyMemberResult. The SerializedName alternates let one class
 * parse both department-style keys (department_id, department_name, users, user_count) and
 * group-style keys (group_id, group_name, members, members_num). isSelected and clickable hold
 * screen state kept on the same object.
 */
package com.dortario.mvvm.company.bean;

import com.dortario.common.GroupMemberInfo;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CompanyMemberBean implements Serializable {
    @SerializedName(value = "department_id", alternate = {"group_id"})
    private int department_id;
    @SerializedName(value = "department_name", alternate = {"group_name"})
    private String department_name;
    private String parent_department_name;
    private int pid;
    private int is_presuppose;
    private ItemOfProjectDto position_info;

    @SerializedName(value = "user_count",alternate = {"members_num"})
    private int user_count;
    /**
     * alternate is written as a single string rather than an array; Java accepts that for an
     * array-typed annotation element.
     */
    @SerializedName(value = "users",alternate = "members")
    private List<GroupMemberInfo> users;
    /**
     * Nested departments of the same type; null when the JSON has no child key, so recursive walks
     * must check before iterating.
     */
    private List<CompanyMemberBean> child;
    private GroupMemberInfo leader_info;
    private boolean isSelected;
    /**
     * Gson builds this class through the no-argument constructor, so the initializer runs and a
     * node stays clickable unless the JSON or a caller sets it false.
     */
    private boolean clickable = true;

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public CompanyMemberBean() {

    }

    /**
     * Sets only the id; every other field keeps its default, so users and child are null and
     * clickable is true.
     */
    public CompanyMemberBean(int department_id) {
        this.department_id = department_id;
    }

    /**
     * Sets only the name, with the same defaults as the id-only constructor.
     */
    public CompanyMemberBean(String department_name) {
        this.department_name = department_name;
    }

    public String getParent_department_name() {
        return parent_department_name;
    }

    public void setParent_department_name(String parent_department_name) {
        this.parent_department_name = parent_department_name;
    }

    public GroupMemberInfo getLeader_info() {
        return leader_info;
    }

    public void setLeader_info(GroupMemberInfo leader_info) {
        this.leader_info = leader_info;
    }

    public ItemOfProjectDto getPosition_info() {
        return position_info;
    }

    public void setPosition_info(ItemOfProjectDto position_info) {
        this.position_info = position_info;
    }

    public int getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(int department_id) {
        this.department_id = department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public int getIs_presuppose() {
        return is_presuppose;
    }

    public void setIs_presuppose(int is_presuppose) {
        this.is_presuppose = is_presuppose;
    }

    public int getUser_count() {
        return user_count;
    }

    public void setUser_count(int user_count) {
        this.user_count = user_count;
    }

    public List<GroupMemberInfo> getUsers() {
        return users;
    }

    public void setUsers(List<GroupMemberInfo> users) {
        this.users = users;
    }

    public List<CompanyMemberBean> getChild() {
        return child;
    }

    public void setChild(List<CompanyMemberBean> child) {
        this.child = child;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
