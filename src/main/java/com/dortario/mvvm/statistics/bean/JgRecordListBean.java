package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;

/**
 * The recorded work amounts of one project: by contract, by hour and in total.
 */
public class JgRecordListBean implements Serializable {
    private String pro_name;
    private String contract_work_amount;
    private String hour_work_amount;
    private String total_amount;

    public String getPro_name() {
        return pro_name;
    }

    public String getContract_work_amount() {
        return contract_work_amount;
    }

    public String getHour_work_amount() {
        return hour_work_amount;
    }

    public String getTotal_amount() {
        return total_amount;
    }
}
