/*
 * Serializable holder for a contract filter choice: the chosen group option, the chosen contract
 * type, and a start and end time kept both as strings and as long timestamps. Every field has a
 * plain getter and setter with no checks. Nothing here converts a string time into its timestamp
 * or back, so callers must keep the two forms of each bound in step themselves.
 */
package com.dortario.common;

import com.dortario.functionmodule.widget.personfiltrate.secondlevel.FiltrateCommonOptionView.CommonOptionBean;

import java.io.Serializable;

public class ContractOption implements Serializable {
    private static final long serialVersionUID = 1L;

    private CommonOptionBean select_group;
    private ContractType select_contrat_type;
    private String startTime;
    private String endTime;
    /**
     * Starts at 0 until setStartTimeStamp is called, so an unset bound cannot be told apart from a
     * timestamp of zero; the same holds for endTimeStamp.
     */
    private long startTimeStamp;
    private long endTimeStamp;

    public CommonOptionBean getSelect_group() {
        return select_group;
    }

    public void setSelect_group(CommonOptionBean select_group) {
        this.select_group = select_group;
    }

    public ContractType getSelect_contrat_type() {
        return select_contrat_type;
    }

    public void setSelect_contrat_type(ContractType select_contrat_type) {
        this.select_contrat_type = select_contrat_type;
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

    public long getStartTimeStamp() {
        return startTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }
}

