/*
 * One node of the department tree: id, name, parent id, sub-departments in child, members in users
 * and a selection flag. Nodes nest downward through child, and pid points back up by id.
 */
package com.jz.workspace.ui.organizationalstructure.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 组织架构部门：下级部门与部门成员
 */
public class DepartmentBean implements Serializable {

    private int department_id;
    private String department_name;
    /**
     * 上级部门id，0 为顶级
     */
    private int pid;
    /**
     * Nothing initializes child or users here, so they stay null until they are set or filled from
     * data.
     */
    private List<DepartmentBean> child;
    private List<UserBean> users;

    /**
     * The flag is reached only through isSelect/setSelect and starts false.
     */
    private boolean select;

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

    public List<DepartmentBean> getChild() {
        return child;
    }

    public void setChild(List<DepartmentBean> child) {
        this.child = child;
    }

    public List<UserBean> getUsers() {
        return users;
    }

    public void setUsers(List<UserBean> users) {
        this.users = users;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
