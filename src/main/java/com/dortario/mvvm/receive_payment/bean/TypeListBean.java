package com.dortario.mvvm.receive_payment.bean;

import java.io.Serializable;

/**
 * Payments received summed per type: the amount (in hundredths) and its share.
 */
public class TypeListBean implements Serializable {
    private int type_id;
    private String type_name;
    private String type_price;
    private String percent;

    public int getType_id() {
        return type_id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_price() {
        return type_price;
    }

    public String getPercent() {
        return percent;
    }
}
