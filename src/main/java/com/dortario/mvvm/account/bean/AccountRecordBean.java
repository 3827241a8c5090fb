/*
 * Read-only record of one statistics entry, filled by parsing. Amount and time stay strings as
 * received, and changeType is an int code that this class does not interpret.
 */
package com.dortario.mvvm.account.bean;

import java.io.Serializable;

/**
 * One record in the contract, visa, invoice or payment statistics list of an account.
 */
public class AccountRecordBean implements Serializable {
    private String id;
    /**
     * Stays 0 when the parsed data leaves the field out.
     */
    private int changeType;
    private String amount;
    private String name;
    private String unitName;
    private String teamGroupName;
    private String createTime;

    public String getId() {
        return id;
    }

    public int getChangeType() {
        return changeType;
    }

    public String getAmount() {
        return amount;
    }

    public String getName() {
        return name;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getTeamGroupName() {
        return teamGroupName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
