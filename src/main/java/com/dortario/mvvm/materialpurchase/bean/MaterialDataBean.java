/*
 * Holds one material as it moves through listing, choosing and recording. Fields that arrive with
 * the material (id, material_id, num, price, the warning flag) sit beside fields the screens set
 * (purchaseNum, purchaseUnitPrice, add, selected and the category). Name, standard, model and unit
 * have setters too, so a material can be built by hand as well as received. Quantities and prices
 * are all text, so any sum must parse them and cope with null or blank values.
 */
package com.dortario.mvvm.materialpurchase.bean;

import java.io.Serializable;

/**
 * A material (name, standard, model, unit) as listed, chosen or put into a purchase or stock
 * record, with the quantity and price entered for it and its category.
 */
public class MaterialDataBean implements Serializable {
    /**
     * The id and material_id are separate. Only id has a setter, so callers can reassign id but
     * not material_id.
     */
    private int id;
    private int material_id;
    private String material_name;
    private String standard;
    private String model;
    private String unit;
    /**
     * num and price have no setters. Values entered for a purchase go into purchaseNum and
     * purchaseUnitPrice instead, and these two stay as received.
     */
    private String num;
    private String price;
    private String purchaseNum;
    private String purchaseUnitPrice;
    private int is_exists_early_warning;
    private MaterialRecordCatInfo record_cat_info;
    /**
     * Both flags are false until set through their setters.
     */
    private boolean add;
    private boolean selected;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public String getMaterial_name() {
        return material_name;
    }

    public void setMaterial_name(String material_name) {
        this.material_name = material_name;
    }

    public String getStandard() {
        return standard;
    }

    public void setStandard(String standard) {
        this.standard = standard;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getPurchaseNum() {
        return purchaseNum;
    }

    public void setPurchaseNum(String purchaseNum) {
        this.purchaseNum = purchaseNum;
    }

    public String getPurchaseUnitPrice() {
        return purchaseUnitPrice;
    }

    public void setPurchaseUnitPrice(String purchaseUnitPrice) {
        this.purchaseUnitPrice = purchaseUnitPrice;
    }

    public int getIs_exists_early_warning() {
        return is_exists_early_warning;
    }

    public MaterialRecordCatInfo getRecord_cat_info() {
        return record_cat_info;
    }

    public void setRecord_cat_info(MaterialRecordCatInfo record_cat_info) {
        this.record_cat_info = record_cat_info;
    }

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * The category a material is filed under in a stock record.
     */
    public static class MaterialRecordCatInfo implements Serializable {
        private int cat_id;
        private String cat_name;

        /**
         * This constructor leaves cat_id at 0 and cat_name null, so a category built this way must
         * be filled through the setters.
         */
        public MaterialRecordCatInfo() {
        }

        public MaterialRecordCatInfo(int cat_id, String cat_name) {
            this.cat_id = cat_id;
            this.cat_name = cat_name;
        }

        public int getCat_id() {
            return cat_id;
        }

        public void setCat_id(int cat_id) {
            this.cat_id = cat_id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }
    }
}
