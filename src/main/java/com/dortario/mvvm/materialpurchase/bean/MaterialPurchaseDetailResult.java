/*
 * Carries one material purchase record as returned by the detail request in
 * MaterialPurchaseDetailViewModel. It holds header values such as purchase time, serial, supplier,
 * amount and status, plus the purchasing member, the purchased materials and a nested stock
 * record. Each member is a plain getter and setter pair with no validation, so nulls and defaults
 * pass straight through to whoever reads the record. Both the outer class and its nested class are
 * Serializable, so the record can be handed between components as one object. That only works when
 * GroupMemberInfo and MaterialDataBean are serializable as well.
 */
package com.dortario.mvvm.materialpurchase.bean;

import com.dortario.common.GroupMemberInfo;

import java.io.Serializable;
import java.util.List;

public class MaterialPurchaseDetailResult implements Serializable {
    /**
     * Int fields default to 0 when never set, so a 0 here cannot be told apart from a value the
     * response left out.
     */
    private int id;
    private String group_id;
    private String class_type;
    private String team_group_id;
    private String purchase_time;
    /**
     * purchase_uid is a bare numeric id while purchase_user holds a whole member object; nothing
     * in this class keeps the two consistent.
     */
    private int purchase_uid;
    private int supplier_id;
    private String supplier_unit_name;

    private String purchase_sn;
    /**
     * amount is kept as text rather than a number, so any sum or comparison needs the caller to
     * parse it first.
     */
    private String amount;
    /**
     * status, can_opt and is_active are raw ints with no constants defined here, so their meaning
     * lives with whoever reads them.
     */
    private int status;
    private int can_opt;
    private int is_active;
    private String create_time;
    private String update_time;
    private String group_name;
    private GroupMemberInfo purchase_user;
    private String format_time;

    /**
     * Stays null if the response carries no material list, so readers must check before iterating.
     */
    private List<MaterialDataBean> material_list;

    /**
     * The stock_out_info field is typed by the nested PutInInfo class and stays null when absent.
     */
    private PutInInfo stock_out_info;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getTeam_group_id() {
        return team_group_id;
    }

    public void setTeam_group_id(String team_group_id) {
        this.team_group_id = team_group_id;
    }

    public String getPurchase_time() {
        return purchase_time;
    }

    public void setPurchase_time(String purchase_time) {
        this.purchase_time = purchase_time;
    }

    public int getPurchase_uid() {
        return purchase_uid;
    }

    public void setPurchase_uid(int purchase_uid) {
        this.purchase_uid = purchase_uid;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public String getSupplier_unit_name() {
        return supplier_unit_name;
    }

    public void setSupplier_unit_name(String supplier_unit_name) {
        this.supplier_unit_name = supplier_unit_name;
    }

    public String getPurchase_sn() {
        return purchase_sn;
    }

    public void setPurchase_sn(String purchase_sn) {
        this.purchase_sn = purchase_sn;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCan_opt() {
        return can_opt;
    }

    public void setCan_opt(int can_opt) {
        this.can_opt = can_opt;
    }

    public int getIs_active() {
        return is_active;
    }

    public void setIs_active(int is_active) {
        this.is_active = is_active;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public GroupMemberInfo getPurchase_user() {
        return purchase_user;
    }

    public void setPurchase_user(GroupMemberInfo purchase_user) {
        this.purchase_user = purchase_user;
    }

    public String getFormat_time() {
        return format_time;
    }

    public void setFormat_time(String format_time) {
        this.format_time = format_time;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * record too.
     */
    public List<MaterialDataBean> getMaterial_list() {
        return material_list;
    }

    public void setMaterial_list(List<MaterialDataBean> material_list) {
        this.material_list = material_list;
    }

    public PutInInfo getStock_out_info() {
        return stock_out_info;
    }

    public void setStock_out_info(PutInInfo stock_out_info) {
        this.stock_out_info = stock_out_info;
    }

    /**
     * Carries the stock change date and the uid and display name of both the stockman and the
     * approver, each as a separate field.
     */
    public static class PutInInfo implements Serializable{
        private String stock_change_date;
        /**
         * Each uid has a matching name field, and setting one does not update the other.
         */
        private int stockman_uid;
        private int approved_uid;
        private String stockman_user_name;
        private String approved_user_name;

        public String getStock_change_date() {
            return stock_change_date;
        }

        public void setStock_change_date(String stock_change_date) {
            this.stock_change_date = stock_change_date;
        }

        public int getStockman_uid() {
            return stockman_uid;
        }

        public void setStockman_uid(int stockman_uid) {
            this.stockman_uid = stockman_uid;
        }

        public int getApproved_uid() {
            return approved_uid;
        }

        public void setApproved_uid(int approved_uid) {
            this.approved_uid = approved_uid;
        }

        public String getStockman_user_name() {
            return stockman_user_name;
        }

        public void setStockman_user_name(String stockman_user_name) {
            this.stockman_user_name = stockman_user_name;
        }

        public String getApproved_user_name() {
            return approved_user_name;
        }

        public void setApproved_user_name(String approved_user_name) {
            this.approved_user_name = approved_user_name;
        }
    }

}
