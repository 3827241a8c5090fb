/*
 * Holds one page of purchase records for MaterialPurchaseListViewModel as a single list that stays
 * null until set.
 */
package com.dortario.mvvm.materialpurchase.bean;

import java.util.List;

public class MaterialPurchaseListResult {
    private List<MaterialPurchaseListBean> list;

    public List<MaterialPurchaseListBean> getList() {
        return list;
    }

    public void setList(List<MaterialPurchaseListBean> list) {
        this.list = list;
    }
}
