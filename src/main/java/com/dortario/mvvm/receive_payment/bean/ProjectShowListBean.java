/*
 * Holds one project row keyed by group_id with a name and four amounts, all kept as strings and
 * passed through the accessors unchanged.
 */
package com.dortario.mvvm.receive_payment.bean;

public class ProjectShowListBean {
    private String group_id;
    private String pro_name;
    /**
     * The four amount fields share their names with UnitShowListBean and partly with
     * CollectDetailBean, but nothing here parses or checks them, so an empty or non-numeric string
     * is stored as given.
     */
    private String cv_price;
    private String is_done_price;
    private String contract_price;
    private String none_contract_price;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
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
