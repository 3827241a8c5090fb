/*
 * Holds three money totals received as strings, like the sample 0.0 values. total_amount is stored
 * as given and is not computed from the other two fields here.
 */
package com.dortario.mvvm.statistics.bean;

public class JgRecordTopBean {

    /**
     * hour_work_amount : 0.0
     * total_amount : 0.0
     * contract_work_amount : 0.0
     */

    private String hour_work_amount;//点工总金额
    private String total_amount;//合计
    private String contract_work_amount;//包工总金额

    public String getContract_work_amount() {
        return contract_work_amount;
    }

    public void setContract_work_amount(String contract_work_amount) {
        this.contract_work_amount = contract_work_amount;
    }

    public String getHour_work_amount() {
        return hour_work_amount;
    }

    public void setHour_work_amount(String hour_work_amount) {
        this.hour_work_amount = hour_work_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(String total_amount) {
        this.total_amount = total_amount;
    }
}
