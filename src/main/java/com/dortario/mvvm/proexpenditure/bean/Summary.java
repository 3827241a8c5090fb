/*
 * Holds aggregate money figures for a payment listing, reached through
 * ProExpenditureNew.getSummary. All five values are Strings taken as received, and no field is
 * derived from another inside this class.
 */
package com.dortario.mvvm.proexpenditure.bean;

import java.io.Serializable;

public class Summary implements Serializable {
    /**
     * Text rate; nothing here relates it to the money amounts.
     */
    private String contact_paid_rate;
    private String money_with_contact;
    private String money_without_contact;
    /**
     * Stored as given rather than summed from the two partial amounts.
     */
    private String money_total;
    private String contact_with_visa_money;

    public String getContact_paid_rate() {
        return contact_paid_rate;
    }

    public void setContact_paid_rate(String contact_paid_rate) {
        this.contact_paid_rate = contact_paid_rate;
    }

    public String getMoney_with_contact() {
        return money_with_contact;
    }

    public void setMoney_with_contact(String money_with_contact) {
        this.money_with_contact = money_with_contact;
    }

    public String getMoney_without_contact() {
        return money_without_contact;
    }

    public void setMoney_without_contact(String money_without_contact) {
        this.money_without_contact = money_without_contact;
    }

    public String getMoney_total() {
        return money_total;
    }

    public void setMoney_total(String money_total) {
        this.money_total = money_total;
    }

    public String getContact_with_visa_money() {
        return contact_with_visa_money;
    }

    public void setContact_with_visa_money(String contact_with_visa_money) {
        this.contact_with_visa_money = contact_with_visa_money;
    }
}
