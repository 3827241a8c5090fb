/*
 * Holds one project's invoice totals as they arrive in JSON. Gson maps the snake_case keys in the
 * SerializedName annotations onto these fields, and the getters and setters read and write them
 * directly. All amounts are kept as String, so any arithmetic or number formatting is left to the
 * caller. Being Serializable lets an instance travel inside a Bundle or Intent.
 */
package com.dortario.mvvm.invoice.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProjectInvoiceBean implements Serializable {

    @SerializedName("group_id")
    private String groupId;
    @SerializedName("pro_name")
    private String proName;
    @SerializedName("pro_income_amount")
    private String proIncomeAmount;
    @SerializedName("pro_expend_amount")
    private String proExpendAmount;
    /**
     * Gson matches on the key in the annotation, not the field name. Renaming this field leaves
     * parsing intact, but changing the key breaks it.
     */
    @SerializedName("pro_expend_revenue_amount")
    private String proExpendTax;
    @SerializedName("pro_income_revenue_amount")
    private String proIncomeTax;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getProIncomeAmount() {
        return proIncomeAmount;
    }

    public void setProIncomeAmount(String proIncomeAmount) {
        this.proIncomeAmount = proIncomeAmount;
    }

    public String getProExpendAmount() {
        return proExpendAmount;
    }

    public void setProExpendAmount(String proExpendAmount) {
        this.proExpendAmount = proExpendAmount;
    }

    public String getProExpendTax() {
        return proExpendTax;
    }

    public void setProExpendTax(String proExpendTax) {
        this.proExpendTax = proExpendTax;
    }

    public String getProIncomeTax() {
        return proIncomeTax;
    }

    public void setProIncomeTax(String proIncomeTax) {
        this.proIncomeTax = proIncomeTax;
    }
}
