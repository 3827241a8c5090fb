/*
 * Holds the list of cooperator type options returned by the type request, which feeds the type
 * LiveData.
 */
package com.dortario.mvvm.cooperator.bean;

import java.util.List;

public class CooperatorTypeDataResult {
    private List<CommonTypeDataBean> list;

    public List<CommonTypeDataBean> getList() {
        return list;
    }

    public void setList(List<CommonTypeDataBean> list) {
        this.list = list;
    }
}
