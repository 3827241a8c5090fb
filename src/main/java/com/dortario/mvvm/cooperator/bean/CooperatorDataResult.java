/*
 * Holds the list of cooperator records carried in a cooperator list response, read by
 * CooperatorListViewModel.
 */
package com.dortario.mvvm.cooperator.bean;

import java.util.List;

public class CooperatorDataResult {
    private List<CooperatorDataBean> list;

    public List<CooperatorDataBean> getList() {
        return list;
    }

    public void setList(List<CooperatorDataBean> list) {
        this.list = list;
    }
}
