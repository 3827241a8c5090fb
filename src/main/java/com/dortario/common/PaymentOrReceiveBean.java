/*
 * Bundles six String identifiers and labels, each read and written through its own getter and
 * setter with no checks. The class does not implement Serializable, so it cannot go through Java
 * serialization, and every field starts as null until a setter runs.
 */
package com.dortario.common;

public class PaymentOrReceiveBean {
    private String paymentOrCollectionId;
    private String proName;
    private String belongCompanyId;
    /**
     * Kept as a String, so any comparison with it must be a string comparison, not a numeric one.
     */
    private String classType;
    private String planType;
    private String groupId;

    public String getPlanType() {
        return planType;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public String getBelongCompanyId() {
        return belongCompanyId;
    }

    public void setBelongCompanyId(String belongCompanyId) {
        this.belongCompanyId = belongCompanyId;
    }

    public String getPaymentOrCollectionId() {
        return paymentOrCollectionId;
    }

    public void setPaymentOrCollectionId(String paymentOrCollectionId) {
        this.paymentOrCollectionId = paymentOrCollectionId;
    }
}
