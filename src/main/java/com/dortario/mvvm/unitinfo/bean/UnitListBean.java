/*
 * Holds one cooperating unit as read-only values: its identity and type, its contact person and
 * its billing details, all read through getters only.
 */
package com.dortario.mvvm.unitinfo.bean;

import java.io.Serializable;

/**
 * A cooperating unit (owner, supplier, labour company...): its name and type, contact person,
 * and billing details.
 */
public class UnitListBean implements Serializable {
    /**
     * There are two ids, an int id and a string unit_id; the class does not tie them together, so
     * callers must pick the one their request expects.
     */
    private int id;
    private String unit_id;
    private String unit_name;
    /**
     * unit_type is a number and tag_type_name is text; nothing in this class keeps the two in
     * step.
     */
    private int unit_type;
    private String tag_type_name;
    private String linkman_name;
    private String linkman_telephone;
    private String duty;
    /**
     * From here on, the billing fields use camelCase names, unlike the fields above; any
     * name-based mapping has to match these exact spellings.
     */
    private String invoiceName;
    private String taxpayerNum;
    private String address;
    private String telephone;
    private String openAccountBank;
    private String account;

    public int getId() {
        return id;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public int getUnit_type() {
        return unit_type;
    }

    public String getTag_type_name() {
        return tag_type_name;
    }

    public String getLinkman_name() {
        return linkman_name;
    }

    public String getLinkman_telephone() {
        return linkman_telephone;
    }

    public String getDuty() {
        return duty;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public String getTaxpayerNum() {
        return taxpayerNum;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOpenAccountBank() {
        return openAccountBank;
    }

    public String getAccount() {
        return account;
    }
}
