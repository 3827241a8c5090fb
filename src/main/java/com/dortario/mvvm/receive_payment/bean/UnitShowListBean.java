/*
 * Mirrors ProjectShowListBean's four amount fields but keys rows by a unit id and name instead of
 * group_id and pro_name, and, unlike that class, implements Serializable.
 */
package com.dortario.mvvm.receive_payment.bean;

import java.io.Serializable;

/**
 * One unit row keyed by unit_id. The amounts are strings passed through unchanged, so a missing
 * value stays null.
 */
public class UnitShowListBean implements Serializable {
    /**
     * No setter validates the id, so duplicate or null ids are stored as given, and any lookup by
     * id must handle both.
     */
    private String unit_id;
    private String unit_name;
    /**
     * Read and written as raw text; nothing here converts it to a number, so formatting and
     * arithmetic are left to callers.
     */
    private String cv_price;
    private String is_done_price;
    private String contract_price;
    private String none_contract_price;

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    public String getCv_price() {
        return cv_price;
    }

    public void setCv_price(String cv_price) {
        this.cv_price = cv_price;
    }

    public String getIs_done_price() {
        return is_done_price;
    }

    public void setIs_done_price(String is_done_price) {
        this.is_done_price = is_done_price;
    }

    public String getContract_price() {
        return contract_price;
    }

    public void setContract_price(String contract_price) {
        this.contract_price = contract_price;
    }

    public String getNone_contract_price() {
        return none_contract_price;
    }

    public void setNone_contract_price(String none_contract_price) {
        this.none_contract_price = none_contract_price;
    }
}
