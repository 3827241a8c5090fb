package com.dortario.mvvm.receive_payment.bean;

import java.io.Serializable;

/**
 * An earlier version of a payment received: when, of which type and how much (in hundredths).
 */
public class CollectHistoryListBean implements Serializable {
    private String col_id;
    private String collect_time;
    private String type;
    private String price;

    public String getCol_id() {
        return col_id;
    }

    public String getCollect_time() {
        return collect_time;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }
}
