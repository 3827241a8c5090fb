/*
 * Carries one row of the per-type expenditure list that ProExpenditureTypeBean holds beside its
 * total_amount.
 */
package com.dortario.mvvm.proexpenditure.bean;

import java.io.Serializable;

/**
 * The expenditure of one payment type.
 */
public class TypeShowListBean implements Serializable {
    private int type_id;
    private String name;
    private double amount;

    public int getType_id() {
        return type_id;
    }

    public String getName() {
        return name;
    }

    public double getAmount() {
        return amount;
    }
}
