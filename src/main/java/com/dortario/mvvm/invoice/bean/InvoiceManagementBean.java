/*
 * Plain serializable holder for one invoice and, at the top level, for a whole list response. Most
 * invoice fields come with a getter and a setter. id, operateType, the image and file lists, the
 * two int flags, creation time and user, list and statistics only have getters. The nested
 * StatisticsBean holds totals as text and is reached through getStatistics.
 */
package com.dortario.mvvm.invoice.bean;

import com.dortario.common.Pdf;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An invoice received or issued: amounts, tax, type (1 ordinary, otherwise special), the unit,
 * project and contract it belongs to and the billing details. The list endpoint answers with the
 * same type: one page in list and the totals in statistics.
 */
public class InvoiceManagementBean implements Serializable {
    private String id;
    /**
     * Int code with no setter; it stays 0 unless filled in.
     */
    private int operateType;
    private String groupId;
    /**
     * Team group id and name are kept apart from groupId and each has its own setter, so changing
     * one leaves the others as they were.
     */
    private String teamGroupId;
    private String teamGroupName;
    private String unitId;
    private String unitName;
    /**
     * Contract id and name have separate setters and nothing ties them together, so a caller
     * choosing a contract has to set both.
     */
    private String contractId;
    private String contractName;
    /**
     * Stored as an int here, while InvoiceTypeBean carries its code as a String, so a chosen code
     * has to be converted before setInvoiceType.
     */
    private int invoiceType;
    private String invoiceDate;
    /**
     * Amounts, tax and rate are text, not numbers: callers parse them before any arithmetic, and
     * an unset value reads as null rather than zero.
     */
    private String invoiceAmount;
    private String noTaxAmount;
    private String taxAmount;
    private String rate;
    private String invoiceNo;
    private String invoiceName;
    private String taxpayerNo;
    private String address;
    private String telephone;
    private String openAccountBank;
    private String account;
    private String remark;
    /**
     * Neither list has an initializer, so both are null until filled and callers must check before
     * iterating.
     */
    private List<String> imageList;
    private ArrayList<Pdf> resourceFileList;
    private int isAllowEdit;
    /**
     * Int flag with no setter, 0 unless filled in.
     */
    private int is_update_revenue_amount;
    private String createTime;
    private String createUserName;
    /**
     * Rows of a list response use this same class, so one type serves both the page and each row.
     * The field has no initializer and is null until filled.
     */
    private List<InvoiceManagementBean> list;
    /**
     * Totals for the filtered list; null until filled, so callers check it before reading any
     * amount.
     */
    private StatisticsBean statistics;

    public String getId() {
        return id;
    }

    public int getOperateType() {
        return operateType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public void setTeamGroupId(String teamGroupId) {
        this.teamGroupId = teamGroupId;
    }

    public String getTeamGroupName() {
        return teamGroupName;
    }

    public void setTeamGroupName(String teamGroupName) {
        this.teamGroupName = teamGroupName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public String getNoTaxAmount() {
        return noTaxAmount;
    }

    public void setNoTaxAmount(String noTaxAmount) {
        this.noTaxAmount = noTaxAmount;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        this.taxAmount = taxAmount;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getInvoiceName() {
        return invoiceName;
    }

    public void setInvoiceName(String invoiceName) {
        this.invoiceName = invoiceName;
    }

    public String getTaxpayerNo() {
        return taxpayerNo;
    }

    public void setTaxpayerNo(String taxpayerNo) {
        this.taxpayerNo = taxpayerNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getOpenAccountBank() {
        return openAccountBank;
    }

    public void setOpenAccountBank(String openAccountBank) {
        this.openAccountBank = openAccountBank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImageList() {
        return imageList;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this bean.
     */
    public ArrayList<Pdf> getResourceFileList() {
        return resourceFileList;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public int getIs_update_revenue_amount() {
        return is_update_revenue_amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public List<InvoiceManagementBean> getList() {
        return list;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    /**
     * Invoice totals of the filtered list, for project and non-project invoices.
     */
    public static class StatisticsBean implements Serializable {
        /**
         * Each total is text. The four pro fields cover project invoices, and the four notPro
         * fields hold the expense and income amounts and taxes for the rest.
         */
        private String proExpendAmount;
        private String proIncomeAmount;
        private String proExportTax;
        private String proIncomeTax;
        private String notProExpendAmount;
        private String notProExpandTax;
        private String notProIncomeAmount;
        private String notProIncomeTax;

        public String getProExpendAmount() {
            return proExpendAmount;
        }

        public String getProIncomeAmount() {
            return proIncomeAmount;
        }

        public String getProExportTax() {
            return proExportTax;
        }

        public String getProIncomeTax() {
            return proIncomeTax;
        }

        public String getNotProExpendAmount() {
            return notProExpendAmount;
        }

        public String getNotProExpandTax() {
            return notProExpandTax;
        }

        public String getNotProIncomeAmount() {
            return notProIncomeAmount;
        }

        public String getNotProIncomeTax() {
            return notProIncomeTax;
        }
    }
}
