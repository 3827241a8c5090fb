/*
 * Carries the values for one stock record as a mutable, serializable bean: every field is private
 * and is read and written only through its paired getter and setter, with no validation,
 * conversion or shared state. The int fields read 0 until set, while the Integer ids type_id and
 * child_type_id read null. Only those two can therefore show that no value was given. Quantity,
 * price and the change date travel as raw strings and must be parsed by whoever uses them.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockRecordParam implements Serializable {

    /**
     * Plain int ids such as this one cannot be null; an unset or omitted id reads as 0, so a
     * caller cannot tell 0 from missing.
     */
    private int stock_record_id;
    private int supplier_id;
    private String class_type;
    private String group_id;
    private int material_id;
    private int category_id;
    /**
     * Quantity and price are kept as text, so a value such as "2.50" passes through unchanged and
     * no number format is checked here.
     */
    private String number;
    private String price;
    /**
     * Stored as given, with no date format enforced.
     */
    private String stock_change_date;
    private int take_material_uid;
    private int owner_group_id;
    private int stockman_uid;
    private int purchase_uid;
    private int approved_uid;
    private String used_parts;
    private String remark;
    /**
     * The setter keeps the list reference it receives rather than a copy, so later changes the
     * caller makes to that list show up through getFiles.
     */
    private List<String> files;
    private List<String> old_img;//旧的图片route_path
    private int source_type;//物料来源

    /**
     * Boxed Integer, unlike the other ids, so it stays null rather than 0 when never set.
     */
    private Integer type_id;//物料大类id
    private Integer child_type_id;//物料子类id

    public int getStock_record_id() {
        return stock_record_id;
    }

    public void setStock_record_id(int stock_record_id) {
        this.stock_record_id = stock_record_id;
    }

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

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public int getCategory_id() {
        return category_id;
    }

    public void setCategory_id(int category_id) {
        this.category_id = category_id;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock_change_date() {
        return stock_change_date;
    }

    public void setStock_change_date(String stock_change_date) {
        this.stock_change_date = stock_change_date;
    }

    public int getTake_material_uid() {
        return take_material_uid;
    }

    public void setTake_material_uid(int take_material_uid) {
        this.take_material_uid = take_material_uid;
    }

    public int getOwner_group_id() {
        return owner_group_id;
    }

    public void setOwner_group_id(int owner_group_id) {
        this.owner_group_id = owner_group_id;
    }

    public int getStockman_uid() {
        return stockman_uid;
    }

    public void setStockman_uid(int stockman_uid) {
        this.stockman_uid = stockman_uid;
    }

    public int getPurchase_uid() {
        return purchase_uid;
    }

    public void setPurchase_uid(int purchase_uid) {
        this.purchase_uid = purchase_uid;
    }

    public int getApproved_uid() {
        return approved_uid;
    }

    public void setApproved_uid(int approved_uid) {
        this.approved_uid = approved_uid;
    }

    public String getUsed_parts() {
        return used_parts;
    }

    public void setUsed_parts(String used_parts) {
        this.used_parts = used_parts;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getFiles() {
        return files;
    }

    public void setFiles(List<String> files) {
        this.files = files;
    }

    public List<String> getOld_img() {
        return old_img;
    }

    /**
     * Like setFiles, stores the passed list itself; passing null clears it.
     */
    public void setOld_img(List<String> old_img) {
        this.old_img = old_img;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    /**
     * Returns null, not 0, if setType_id was never called; unboxing the result into an int would
     * then throw NullPointerException.
     */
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
