/*
 * Holds a unit's billing details, set once through the constructor and then only read, as there
 * are no setters.
 */
package com.dortario.mvvm.unitinfo.bean;

import java.io.Serializable;

/**
 * The billing details of a unit.
 */
public class UnitInvoiceInfoBean implements Serializable {
    private String invoice_title;
    private String taxpayer_number;
    private String address;
    /**
     * Kept as text, so leading zeros and separators stay as entered.
     */
    private String telephone;
    private String open_account_bank;
    private String account;

    /**
     * All six arguments are strings assigned in the order given, so passing two in swapped order
     * compiles and silently swaps their values.
     */
    public UnitInvoiceInfoBean(String invoice_title, String taxpayer_number, String address, String telephone, String open_account_bank, String account) {
        this.invoice_title = invoice_title;
        this.taxpayer_number = taxpayer_number;
        this.address = address;
        this.telephone = telephone;
        this.open_account_bank = open_account_bank;
        this.account = account;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public String getTaxpayer_number() {
        return taxpayer_number;
    }

    public String getAddress() {
        return address;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getOpen_account_bank() {
        return open_account_bank;
    }

    public String getAccount() {
        return account;
    }
}
