/*
 * Plain holder for four order values, the record_id, pay_sn and code_url strings and the int
 * order_id, each with a getter and setter. The strings stay null and order_id stays 0 until set.
 */
package com.jz.workspace.bean;

public class PayComboOrderBean {

    private String record_id;
    private String pay_sn;
    private String code_url;
    private int order_id;

    public String getRecord_id() {
        return record_id;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public String getCode_url() {
        return code_url;
    }

    public void setCode_url(String code_url) {
        this.code_url = code_url;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
