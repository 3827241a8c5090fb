package com.dortario.mvvm.proexpenditure.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Project expenditure summed per payment type: the total and one page of types.
 */
public class ProExpenditureTypeBean implements Serializable {
    private double total_amount;
    private List<TypeShowListBean> list;

    public double getTotal_amount() {
        return total_amount;
    }

    public List<TypeShowListBean> getList() {
        return list;
    }
}
