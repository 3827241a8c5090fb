/*
 * Holds one page of make-up sign records. It is Serializable, and so is each
 * ReplenishSignDetailBean in the list, so a page can be passed whole in an Intent or a Bundle.
 */
package com.jz.sign.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of make-up sign records.
 */
public class RepairListBean implements Serializable {
    private List<ReplenishSignDetailBean> list;

    public List<ReplenishSignDetailBean> getList() {
        return list;
    }

    public void setList(List<ReplenishSignDetailBean> list) {
        this.list = list;
    }
}
