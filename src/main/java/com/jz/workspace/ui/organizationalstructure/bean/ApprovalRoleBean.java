/*
 * Holds one approval role (id, name, member count, members and a selected flag) as Serializable
 * data. When the class is the response wrapper, list holds the roles instead.
 */
package com.jz.workspace.ui.organizationalstructure.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 审批角色及其成员；接口返回时 list 为角色列表
 */
public class ApprovalRoleBean implements Serializable {

    private List<ApprovalRoleBean> list;

    private String id;
    private String name;
    /**
     * userCount is set on its own and is not computed from userList, so the two can differ.
     */
    private int userCount;
    private List<UserBean> userList;

    /**
     * The public field and isSelected/setSelected read and write the same flag, which starts
     * false.
     */
    public boolean selected;

    public List<ApprovalRoleBean> getList() {
        return list;
    }

    public void setList(List<ApprovalRoleBean> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public List<UserBean> getUserList() {
        return userList;
    }

    public void setUserList(List<UserBean> userList) {
        this.userList = userList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
