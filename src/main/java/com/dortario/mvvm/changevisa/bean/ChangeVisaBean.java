/*
 * One class models both a single change or visa record and the list response. The outer object
 * uses list and statistics, and each element of list is itself a ChangeVisaBean with its record
 * fields filled. Setters exist for the editable record fields but not for id, estimateAmount,
 * imageList, resourceFileList, isAllowEdit, list or statistics, so those come only from parsed
 * data. Amounts and the date are strings, while visaType, changeType and visaInfoType are int
 * codes that stay 0 when absent.
 */
package com.dortario.mvvm.changevisa.bean;

import com.dortario.common.Pdf;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A contract change or visa record. The list endpoint answers with the same type: one page of
 * records in list and the add/reduce totals in statistics.
 */
public class ChangeVisaBean implements Serializable {
    /**
     * The record id is a String while contractId is an int, so the two ids are handled in
     * different forms.
     */
    private String id;
    private String groupId;
    private String teamGroupId;
    private String groupName;
    private String visaName;
    private int visaType;
    private int contractId;
    private String contractName;
    private int changeType;
    private int visaInfoType;
    private String changeAmount;
    private String changeDate;
    private String estimateAmount;
    private String remark;
    private List<String> imageList;
    /**
     * Declared as ArrayList rather than List, so getResourceFileList hands callers that concrete
     * type.
     */
    private ArrayList<Pdf> resourceFileList;
    /**
     * An int flag kept as received, 0 when the response leaves it out.
     */
    private int isAllowEdit;
    /**
     * Self-referencing: each element is a full ChangeVisaBean, so the same getters read a record
     * whether it came alone or inside a page.
     */
    private List<ChangeVisaBean> list;
    private StatisticsBean statistics;

    public String getId() {
        return id;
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

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getVisaName() {
        return visaName;
    }

    public void setVisaName(String visaName) {
        this.visaName = visaName;
    }

    public int getVisaType() {
        return visaType;
    }

    public void setVisaType(int visaType) {
        this.visaType = visaType;
    }

    public int getContractId() {
        return contractId;
    }

    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public int getChangeType() {
        return changeType;
    }

    public void setChangeType(int changeType) {
        this.changeType = changeType;
    }

    public int getVisaInfoType() {
        return visaInfoType;
    }

    public void setVisaInfoType(int visaInfoType) {
        this.visaInfoType = visaInfoType;
    }

    public String getChangeAmount() {
        return changeAmount;
    }

    public void setChangeAmount(String changeAmount) {
        this.changeAmount = changeAmount;
    }

    public String getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(String changeDate) {
        this.changeDate = changeDate;
    }

    public String getEstimateAmount() {
        return estimateAmount;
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

    public ArrayList<Pdf> getResourceFileList() {
        return resourceFileList;
    }

    public int getIsAllowEdit() {
        return isAllowEdit;
    }

    public List<ChangeVisaBean> getList() {
        return list;
    }

    public StatisticsBean getStatistics() {
        return statistics;
    }

    /**
     * Totals of the added and reduced amounts over the filtered records.
     */
    public static class StatisticsBean implements Serializable {
        /**
         * Both totals stay strings as sent and must be parsed before summing or comparing; either
         * is null when missing.
         */
        private String addAmount;
        private String reduceAmount;

        public String getAddAmount() {
            return addAmount;
        }

        public String getReduceAmount() {
            return reduceAmount;
        }
    }
}
