/*
 * Carries a single list of WorkTypeListBean entries behind one getter and setter; the list is kept
 * by reference and is null until set.
 */
package com.dortario.work.bean;

import com.dortario.db.datacenter.entity.WorkTypeListBean;

import java.util.List;

public class WorkTypeForUserStatus {
    private List<WorkTypeListBean> worktype;

    public List<WorkTypeListBean> getWorktype() {
        return worktype;
    }

    public void setWorktype(List<WorkTypeListBean> worktype) {
        this.worktype = worktype;
    }
}
