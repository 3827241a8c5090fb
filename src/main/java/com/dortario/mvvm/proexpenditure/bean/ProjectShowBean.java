/*
 * Holds one project's summary row parsed from JSON. It has the same five money and rate fields as
 * Summary, plus the project's numeric id, class type and name. Every field is a plain value with a
 * direct getter and setter and no computation.
 */
package com.dortario.mvvm.proexpenditure.bean;

import java.io.Serializable;

public class ProjectShowBean implements Serializable {
    /**
     * Numeric long here, while ProExpenditureNew stores group_id as String.
     */
    private long group_id;
    private String class_type;
    private String group_name;
    /**
     * Rate is held as text, so it is shown exactly as received and never computed from the money
     * fields.
     */
    private String contact_paid_rate;
    private String money_with_contact;
    private String money_without_contact;
    /**
     * Total is stored separately; no code here checks it against money_with_contact or
     * money_without_contact.
     */
    private String money_total;
    private String contact_with_visa_money;

    public long getGroup_id() {
        return group_id;
    }

    public void setGroup_id(long group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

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
