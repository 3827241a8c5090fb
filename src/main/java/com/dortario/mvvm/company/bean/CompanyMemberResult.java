/*
 * Top-level result of a company member query. list holds the root departments of the
 * CompanyMemberBean tree, and no_department_users holds members who sit in no department, kept
 * outside the tree.
 */
package com.dortario.mvvm.company.bean;

import com.dortario.common.GroupMemberInfo;

import java.util.List;

public class CompanyMemberResult {
    private List<CompanyMemberBean> list;
    private List<GroupMemberInfo> no_department_users;

    public List<CompanyMemberBean> getList() {
        return list;
    }

    public void setList(List<CompanyMemberBean> list) {
        this.list = list;
    }

    public List<GroupMemberInfo> getNo_department_users() {
        return no_department_users;
    }

    public void setNo_department_users(List<GroupMemberInfo> no_department_users) {
        this.no_department_users = no_department_users;
    }
}
