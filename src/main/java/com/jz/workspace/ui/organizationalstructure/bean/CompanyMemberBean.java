/*
 * Carries a company's members in two parts. list holds the department tree, where each
 * DepartmentBean has its sub-departments and users. no_department_users holds the members that
 * have no department.
 */
package com.jz.workspace.ui.organizationalstructure.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 企业成员：部门树与未分配部门的成员
 */
public class CompanyMemberBean implements Serializable {

    private List<DepartmentBean> list;
    private List<UserBean> no_department_users;

    public List<DepartmentBean> getList() {
        return list;
    }

    public void setList(List<DepartmentBean> list) {
        this.list = list;
    }

    public List<UserBean> getNo_department_users() {
        return no_department_users;
    }

    public void setNo_department_users(List<UserBean> no_department_users) {
        this.no_department_users = no_department_users;
    }
}
