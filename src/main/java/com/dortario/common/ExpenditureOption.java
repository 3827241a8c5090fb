/*
 * Holds a set of expenditure filter choices as a mutable Serializable bean: status, group and unit
 * options, operators, project item and sub-item, fee item, contract and a time range. Each field
 * has a plain getter and setter that store and return references without checks, so every choice
 * is null until set. The time range is kept twice, as start and end strings and as boxed Long
 * timestamps, and the setters never keep the two forms in step.
 */
package com.dortario.common;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView;
import com.dortario.mvvm.costbudget.bean.dto.FeeItemInfoForAddedDto;
import com.dortario.mvvm.costbudget.bean.dto.ItemOfProjectDto;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes each non-null referenced object, so CommonOptionBean,
 * the DTOs, UserInfo and Contract must be Serializable whenever they are set.
 */
public class ExpenditureOption  implements Serializable {

    private FiltrateCommonOptionView.CommonOptionBean statusData;
    /**
     * The operator list is kept by reference, so later edits to the caller's list change this
     * option too.
     */
    private List<UserInfo> operater;
    private FiltrateCommonOptionView.CommonOptionBean selectGroup;
    private ItemOfProjectDto subItem;
    private ItemOfProjectDto subChildItem;
    private FeeItemInfoForAddedDto fee;
    private String startTime;
    private String endTime;
    /**
     * Boxed Long, so an unset bound is null; unboxing getStartTimeStamp() or getEndTimeStamp()
     * into a long before its setter runs throws NullPointerException.
     */
    private Long startTimeStamp;
    private Long endTimeStamp;

    private FiltrateCommonOptionView.CommonOptionBean selectUnit;

    private Contract contract;

    public FiltrateCommonOptionView.CommonOptionBean getStatusData() {
        return statusData;
    }

    public void setStatusData(FiltrateCommonOptionView.CommonOptionBean statusData) {
        this.statusData = statusData;
    }

    public List<UserInfo> getOperater() {
        return operater;
    }

    public void setOperater(List<UserInfo> operater) {
        this.operater = operater;
    }

    public FiltrateCommonOptionView.CommonOptionBean getSelectGroup() {
        return selectGroup;
    }

    public void setSelectGroup(FiltrateCommonOptionView.CommonOptionBean selectGroup) {
        this.selectGroup = selectGroup;
    }

    public ItemOfProjectDto getSubItem() {
        return subItem;
    }

    public void setSubItem(ItemOfProjectDto subItem) {
        this.subItem = subItem;
    }

    public ItemOfProjectDto getSubChildItem() {
        return subChildItem;
    }

    public void setSubChildItem(ItemOfProjectDto subChildItem) {
        this.subChildItem = subChildItem;
    }

    public FeeItemInfoForAddedDto getFee() {
        return fee;
    }

    public void setFee(FeeItemInfoForAddedDto fee) {
        this.fee = fee;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public Long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(Long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public Long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(Long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public FiltrateCommonOptionView.CommonOptionBean getSelectUnit() {
        return selectUnit;
    }

    public void setSelectUnit(FiltrateCommonOptionView.CommonOptionBean selectUnit) {
        this.selectUnit = selectUnit;
    }

    public Contract getContract() {
        return contract;
    }

    public void setContract(Contract contract) {
        this.contract = contract;
    }
}
