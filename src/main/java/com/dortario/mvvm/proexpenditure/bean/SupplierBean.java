/*
 * Holds one supplier row of the expenditure summary as read from a response; it only offers
 * getters, with no setters or logic.
 */
package com.dortario.mvvm.proexpenditure.bean;

import java.io.Serializable;

/**
 * The expenditure paid to one supplier: with and without contract, contract plus visa, in total.
 */
public class SupplierBean implements Serializable {
    private long id;
    private String unit_name;
    private String money_with_contact;
    private String money_without_contact;
    /**
     * All four amounts are strings, so no arithmetic happens here and money_total is not worked
     * out from the other three.
     */
    private String contact_with_visa_money;
    private String money_total;

    public long getId() {
        return id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public String getMoney_with_contact() {
        return money_with_contact;
    }

    public String getMoney_without_contact() {
        return money_without_contact;
    }

    public String getContact_with_visa_money() {
        return contact_with_visa_money;
    }

    public String getMoney_total() {
        return money_total;
    }
}
