/*
 * Holds one page of materials as returned by the material list request, as a single list that
 * stays null until set.
 */
package com.dortario.mvvm.materialpurchase.bean;

import java.util.List;

public class MaterialListResult {
    private List<MaterialDataBean> list;

    public List<MaterialDataBean> getList() {
        return list;
    }

    public void setList(List<MaterialDataBean> list) {
        this.list = list;
    }
}
