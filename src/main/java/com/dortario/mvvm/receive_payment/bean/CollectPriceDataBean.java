/*
 * Carries four amount values as strings with plain getters and setters; no conversion, defaults or
 * checks are applied, so unset fields stay null.
 */
package com.dortario.mvvm.receive_payment.bean;

public class CollectPriceDataBean {
    /**
     * Field names here are camelCase, unlike the snake_case beans beside it, so any mapping by
     * field name must use these spellings.
     */
    private String isDonePrice;
    private String contractPrice;
    private String noneContractPrice;
    private String cvPrice;

    public String getIsDonePrice() {
        return isDonePrice;
    }

    public void setIsDonePrice(String isDonePrice) {
        this.isDonePrice = isDonePrice;
    }

    public String getContractPrice() {
        return contractPrice;
    }

    public void setContractPrice(String contractPrice) {
        this.contractPrice = contractPrice;
    }

    public String getNoneContractPrice() {
        return noneContractPrice;
    }

    public void setNoneContractPrice(String noneContractPrice) {
        this.noneContractPrice = noneContractPrice;
    }

    public String getCvPrice() {
        return cvPrice;
    }

    public void setCvPrice(String cvPrice) {
        this.cvPrice = cvPrice;
    }
}
