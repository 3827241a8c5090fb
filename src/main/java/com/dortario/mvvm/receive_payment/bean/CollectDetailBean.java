/*
 * Holds one record's detail as plain string fields, with amounts, dates and ids kept as text
 * exactly as set, so no parsing or numeric checks happen here. Besides the getter and setter
 * pairs, three boolean helpers read the is_admin, is_allow_edit and is_allow_del strings and
 * compare each against the same marker value, so callers can test flags without handling the raw
 * text. The class is Serializable, so an instance can be written as a single object wherever Java
 * serialization is used.
 */
package com.dortario.mvvm.receive_payment.bean;

import android.text.TextUtils;

import com.dortario.common.Pdf;

import java.io.Serializable;
import java.util.List;

public class CollectDetailBean implements Serializable {
    /**
     * Single marker shared by all three flag helpers below; a flag counts as set only when its
     * string equals this value exactly, so "01", " 1" or "true" all read as not set.
     */
    private static final String IS_EDIT = "1";
    private String collection_id;
    private String price;
    private String collect_date;
    private String create_time;

    private String group_id;
    private String group_name;
    private String contract_id;
    private String contract_name;
    private String cooper_id;
    private String cooper_name;
    private String cv_price;
    private String is_done_price;
    private String desc;
    /**
     * Both lists are stored and returned by reference through the setter and getter, and stay null
     * when never set, so callers should check before iterating.
     */
    private List<String> col_img;
    private List<Pdf> resource_file_list;
    private String create_user_name;
    /**
     * An int rather than a String like the other fields, so an unset value reads as 0 instead of
     * null.
     */
    private int collection_type_id;
    private String collection_type_name;
    /**
     * These three strings feed isAdminChange, isEditChange and isDelChange; a null or absent value
     * makes the matching helper return false.
     */
    private String is_admin;
    private String is_allow_del;
    private String is_allow_edit;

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

    public String getCollect_date() {
        return collect_date;
    }

    public void setCollect_date(String collect_date) {
        this.collect_date = collect_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getContract_id() {
        return contract_id;
    }

    public void setContract_id(String contract_id) {
        this.contract_id = contract_id;
    }

    public String getContract_name() {
        return contract_name;
    }

    public void setContract_name(String contract_name) {
        this.contract_name = contract_name;
    }

    public String getCooper_id() {
        return cooper_id;
    }

    public void setCooper_id(String cooper_id) {
        this.cooper_id = cooper_id;
    }

    public String getCooper_name() {
        return cooper_name;
    }

    public void setCooper_name(String cooper_name) {
        this.cooper_name = cooper_name;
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

    public List<String> getCol_img() {
        return col_img;
    }

    public void setCol_img(List<String> col_img) {
        this.col_img = col_img;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public List<Pdf> getResource_file_list() {
        return resource_file_list;
    }

    public void setResource_file_list(List<Pdf> resource_file_list) {
        this.resource_file_list = resource_file_list;
    }

    public String getCreate_user_name() {
        return create_user_name;
    }

    public void setCreate_user_name(String create_user_name) {
        this.create_user_name = create_user_name;
    }

    public int getCollection_type_id() {
        return collection_type_id;
    }

    public void setCollection_type_id(int collection_type_id) {
        this.collection_type_id = collection_type_id;
    }

    public String getCollection_type_name() {
        return collection_type_name;
    }

    public void setCollection_type_name(String collection_type_name) {
        this.collection_type_name = collection_type_name;
    }

    public String getIs_admin() {
        return is_admin;
    }

    public void setIs_admin(String is_admin) {
        this.is_admin = is_admin;
    }

    public String getIs_allow_del() {
        return is_allow_del;
    }

    public void setIs_allow_del(String is_allow_del) {
        this.is_allow_del = is_allow_del;
    }

    public String getIs_allow_edit() {
        return is_allow_edit;
    }

    public void setIs_allow_edit(String is_allow_edit) {
        this.is_allow_edit = is_allow_edit;
    }

    /**
     * True only when is_admin equals IS_EDIT; TextUtils.equals accepts a null field, so null gives
     * false instead of throwing, and "1" gives true.
     */
    public boolean isAdminChange() {
        return TextUtils.equals(getIs_admin(), IS_EDIT);
    }

    /**
     * Same exact-match test as isAdminChange but on is_allow_edit, and independent of the admin
     * flag: is_admin "1" with is_allow_edit null still returns false here.
     */
    public boolean isEditChange() {
        return TextUtils.equals(getIs_allow_edit(), IS_EDIT);
    }

    /**
     * Tests is_allow_del the same way; for example "0" returns false and "1" returns true.
     */
    public boolean isDelChange() {
        return TextUtils.equals(getIs_allow_del(), IS_EDIT);
    }
}
