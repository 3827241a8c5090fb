/*
 * Gathers one request's values: a group, a class type, the stock items, a date, two user ids, an
 * owner group, a remark, two image lists and optional type ids. Every id here is a string, unlike
 * the int ids in StockDetail, so moving values between the two needs an explicit conversion. All
 * members are plain getters and setters with no checks.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockOutParam implements Serializable {
    private String group_id;
    private String class_type;
    /**
     * Items use the nested Stock type of StockList; the list is kept by reference and may be null.
     */
    private List<StockList.Stock> stock;
    private String stock_change_date;
    private String stockman_uid;
    private String take_material_uid;
    private String owner_group_id;
    private String remark;
    /**
     * file and old_img are separate lists with no rule about overlap or order between them.
     */
    private List<String> file;
    private List<String> old_img;
    /**
     * Nullable Integer ids like the same-named fields in StockDetail, so an unset value reads null
     * rather than 0.
     */
    private Integer type_id;
    private Integer child_type_id;

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public List<StockList.Stock> getStock() {
        return stock;
    }

    public void setStock(List<StockList.Stock> stock) {
        this.stock = stock;
    }

    public String getStock_change_date() {
        return stock_change_date;
    }

    public void setStock_change_date(String stock_change_date) {
        this.stock_change_date = stock_change_date;
    }

    public String getStockman_uid() {
        return stockman_uid;
    }

    public void setStockman_uid(String stockman_uid) {
        this.stockman_uid = stockman_uid;
    }

    public String getTake_material_uid() {
        return take_material_uid;
    }

    public void setTake_material_uid(String take_material_uid) {
        this.take_material_uid = take_material_uid;
    }

    public String getOwner_group_id() {
        return owner_group_id;
    }

    public void setOwner_group_id(String owner_group_id) {
        this.owner_group_id = owner_group_id;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getFile() {
        return file;
    }

    public void setFile(List<String> file) {
        this.file = file;
    }

    public List<String> getOld_img() {
        return old_img;
    }

    public void setOld_img(List<String> old_img) {
        this.old_img = old_img;
    }

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    public Integer getChild_type_id() {
        return child_type_id;
    }

    public void setChild_type_id(Integer child_type_id) {
        this.child_type_id = child_type_id;
    }
}
