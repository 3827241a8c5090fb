/*
 * Stores one list entry of a collection record as seven strings with plain accessors, and
 * implements Serializable so the entry can be written as one object.
 */
package com.dortario.mvvm.receive_payment.bean;

import java.io.Serializable;

public class ReceivePaymentBean implements Serializable {
    private String collection_id;
    private String price;
    private String pro_name;
    /**
     * Named collection_date here, while CollectDetailBean uses collect_date for its date field, so
     * code copying between the two must map the names by hand.
     */
    private String collection_date;
    private String contract_name;
    /**
     * collection_type is a single String here, whereas CollectDetailBean splits the type into an
     * int id and a separate name.
     */
    private String collection_type;
    private String unit_name;

    public String getCollection_id() {
        return collection_id;
    }

    public void setCollection_id(String collection_id) {
        this.collection_id = collection_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public String getCollection_date() {
        return collection_date;
    }

    public void setCollection_date(String collection_date) {
        this.collection_date = collection_date;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getCollection_type() {
        return collection_type;
    }

    public void setCollection_type(String collection_type) {
        this.collection_type = collection_type;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }
}
