/*
 * Holds the department list returned by the department-list request, read through getList by both
 * view models.
 */
package com.dortario.mvvm.department.bean;

import com.dortario.mvvm.company.bean.CompanyMemberBean;

import java.util.List;

public class DepartmentManageBean {
    private List<CompanyMemberBean> list;

    public List<CompanyMemberBean> getList() {
        return list;
    }

    public void setList(List<CompanyMemberBean> list) {
        this.list = list;
    }
}
