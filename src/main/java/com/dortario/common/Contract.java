/*
 * A Serializable contract record. It holds one contract's details and, through list, a page of
 * contracts, so the same class reads either kind of response. Amounts, tax rate and percentages
 * are kept as Strings exactly as received and need parsing before any arithmetic. Only
 * contractName has a setter; every other field is filled by deserialization and read through
 * getters.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class Contract implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * id is an int, while unitId and teamGroupId are Strings, so each is compared by its own type.
     */
    private int id;
    private String contractName;
    private String contractAmount;
    private String unitId;
    private String unitName;
    private String groupName;
    private String contractSn;
    private String teamGroupId;
    private String contractTypeName;
    /**
     * signDate and signDateFormat are separate fields; nothing here derives one from the other.
     */
    private String signDateFormat;
    /**
     * The paid and unpaid amounts are kept as received; this class does not check that they add up
     * to contractAmount.
     */
    private String hasPayMoney;
    private String notPayMoney;
    private String noTaxAmount;
    private String linkmanName;
    private String linkmanTelephone;
    private String expiryDate;
    private String taxRate;
    private String taxAmount;
    /**
     * retentionType is an int stored next to both retentionAmount and retentionPercent. This class
     * does not tie the type to which of the two is filled.
     */
    private int retentionType;
    private String retentionAmount;
    private String retentionPercent;
    private String signDate;
    private String createTime;
    private String creator;
    private String remark;
    /**
     * Image URLs and attached Pdf files are null lists when absent, not empty ones, so readers
     * check before iterating.
     */
    private List<String> imageList;
    private List<Pdf> resourceFileList;
    /** The page of contracts when this answers a list request. */
    private List<Contract> list;

    public int getId() {
        return id;
    }

    public String getContractName() {
        return contractName;
    }

    public void setContractName(String contractName) {
        this.contractName = contractName;
    }

    public String getContractAmount() {
        return contractAmount;
    }

    public String getUnitId() {
        return unitId;
    }

    public String getUnitName() {
        return unitName;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getContractSn() {
        return contractSn;
    }

    public String getTeamGroupId() {
        return teamGroupId;
    }

    public String getContractTypeName() {
        return contractTypeName;
    }

    public String getSignDateFormat() {
        return signDateFormat;
    }

    public String getHasPayMoney() {
        return hasPayMoney;
    }

    public String getNotPayMoney() {
        return notPayMoney;
    }

    public String getNoTaxAmount() {
        return noTaxAmount;
    }

    public String getLinkmanName() {
        return linkmanName;
    }

    public String getLinkmanTelephone() {
        return linkmanTelephone;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getTaxRate() {
        return taxRate;
    }

    public String getTaxAmount() {
        return taxAmount;
    }

    public int getRetentionType() {
        return retentionType;
    }

    public String getRetentionAmount() {
        return retentionAmount;
    }

    public String getRetentionPercent() {
        return retentionPercent;
    }

    public String getSignDate() {
        return signDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreator() {
        return creator;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public List<Pdf> getResourceFileList() {
        return resourceFileList;
    }

    public List<Contract> getList() {
        return list;
    }
}
