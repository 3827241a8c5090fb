/*
 * Describes one stock record: its material, the people involved, grouping, pricing and a history
 * list of Log_list entries. People and categories appear twice, once as an int id and once as a
 * name, and only whoever fills the object keeps each pair in step. Quantities, price and balance
 * are strings. Most ids are ints that read 0 when unset, while type_id and child_type_id are
 * Integer objects that read null. All methods are plain getters and setters, so nothing is
 * computed here.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockDetail implements Serializable {
    /**
     * Matches stock_record_id in each Log_list entry only if the filler sets them alike; the class
     * neither links nor checks the two.
     */
    private int stock_record_id;
    private String stock_change_date;
    private String create_time;
    /**
     * number, price and surplus_stock_number are strings, so no rounding or arithmetic happens
     * here. A caller must parse them before comparing or summing and may receive null.
     */
    private String number;
    private String remark;
    /**
     * Stored and returned as the same reference, so changes made through the getter alter this
     * record's list.
     */
    private List<String> image_list;
    private int stockman_uid;//仓管员id
    private int approved_uid;//核准人id
    private int purchase_uid;//采购员id
    private String stockman_user_name;//仓管员名字
    private String approved_user_name;//核准人名字
    private String purchase_user_name;//采购员名字
    private int owner_group_id;//所属分组
    private String owner_group;//所属分组名字
    private int take_material_uid;//领用人id
    private String take_material_user_name;//领用人名字
    private int cat_id;//材料类别id
    private int material_id;//材料列表id
    private String cat_name;//材料类别名字
    private String material_name;//材料列表名字
    private String standard;//材料规格
    private String model;//材料型号
    private String unit;//单位
    private String price;//单价
    private String surplus_stock_number;//结余
    /**
     * History entries for this record; null when none were set, so check before iterating.
     */
    private List<Log_list> log_list;
    private String used_parts;
    /**
     * An int rather than a boolean, stored as given with no range check.
     */
    private int is_allow_edit;
    private int supplier_id;
    private int source_type;

    /**
     * Names that pair with source_type and supplier_id; each name and its id are set separately.
     */
    private String source_type_name;
    private String supplier_name;

    public Integer getType_id() {
        return type_id;
    }

    public void setType_id(Integer type_id) {
        this.type_id = type_id;
    }

    /**
     * An Integer rather than an int, so null can mark an unset type where a primitive would read
     * 0. Unboxing a null value into an int throws NullPointerException.
     */
    private Integer type_id;



    public Integer getChild_type_id() {
        return child_type_id;
    }

    public void setChild_type_id(Integer child_type_id) {
        this.child_type_id = child_type_id;
    }

    /**
     * Same nullable form as type_id; nothing here requires a parent type before a child type is
     * set.
     */
    private Integer child_type_id;

    public String getType_name() {
        return type_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public String getChild_type_name() {
        return child_type_name;
    }

    public void setChild_type_name(String child_type_name) {
        this.child_type_name = child_type_name;
    }

    /**
     * Names for type_id and child_type_id, set independently of those ids.
     */
    private String type_name;
    private String child_type_name;

    public String getSource_type_name() {
        return source_type_name;
    }

    public void setSource_type_name(String source_type_name) {
        this.source_type_name = source_type_name;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public void setSupplier_name(String supplier_name) {
        this.supplier_name = supplier_name;
    }

    public int getMaterial_id() {
        return material_id;
    }

    public void setMaterial_id(int material_id) {
        this.material_id = material_id;
    }

    public int getCat_id() {
        return cat_id;
    }

    public void setCat_id(int cat_id) {
        this.cat_id = cat_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStock_record_id() {
        return stock_record_id;
    }

    public void setStock_record_id(int stock_record_id) {
        this.stock_record_id = stock_record_id;
    }

    public String getStock_change_date() {
        return stock_change_date;
    }

    public int getIs_allow_edit() {
        return is_allow_edit;
    }

    public void setIs_allow_edit(int is_allow_edit) {
        this.is_allow_edit = is_allow_edit;
    }

    public void setStock_change_date(String stock_change_date) {
        this.stock_change_date = stock_change_date;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getImage_list() {
        return image_list;
    }

    public void setImage_list(List<String> image_list) {
        this.image_list = image_list;
    }

    public String getUsed_parts() {
        return used_parts;
    }

    public void setUsed_parts(String used_parts) {
        this.used_parts = used_parts;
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

    public int getTake_material_uid() {
        return take_material_uid;
    }

    public void setTake_material_uid(int take_material_uid) {
        this.take_material_uid = take_material_uid;
    }

    public String getStockman_user_name() {
        return stockman_user_name;
    }

    public void setStockman_user_name(String stockman_user_name) {
        this.stockman_user_name = stockman_user_name;
    }

    public String getPurchase_user_name() {
        return purchase_user_name;
    }

    public void setPurchase_user_name(String purchase_user_name) {
        this.purchase_user_name = purchase_user_name;
    }

    public String getApproved_user_name() {
        return approved_user_name;
    }

    public void setApproved_user_name(String approved_user_name) {
        this.approved_user_name = approved_user_name;
    }

    public int getOwner_group_id() {
        return owner_group_id;
    }

    public void setOwner_group_id(int owner_group_id) {
        this.owner_group_id = owner_group_id;
    }

    public String getOwner_group() {
        return owner_group;
    }

    public void setOwner_group(String owner_group) {
        this.owner_group = owner_group;
    }

    public String getTake_material_user_name() {
        return take_material_user_name;
    }

    public void setTake_material_user_name(String take_material_user_name) {
        this.take_material_user_name = take_material_user_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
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

    public String getSurplus_stock_number() {
        return surplus_stock_number;
    }

    public void setSurplus_stock_number(String surplus_stock_number) {
        this.surplus_stock_number = surplus_stock_number;
    }

    public List<Log_list> getLog_list() {
        return log_list;
    }

    public void setLog_list(List<Log_list> log_list) {
        this.log_list = log_list;
    }

    public int getSupplier_id() {
        return supplier_id;
    }

    public void setSupplier_id(int supplier_id) {
        this.supplier_id = supplier_id;
    }

    public int getSource_type() {
        return source_type;
    }

    public void setSource_type(int source_type) {
        this.source_type = source_type;
    }

    /**
     * One history entry; being Serializable lets the outer record serialize when log_list holds
     * entries.
     */
    public static class Log_list implements Serializable {
        private int id;
        /**
         * A long here while the outer class keeps user ids as ints, so copying one into the other
         * needs a cast and can overflow past the int range.
         */
        private long uid;//操作人id
        private int stock_record_id;
        private String content;//操作内容
        /**
         * Kept as a string in whatever form it was set and never parsed, so any ordering by this
         * field compares text.
         */
        private String create_time;
        private String real_name;//操作人姓名

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public long getUid() {
            return uid;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }

        public int getStock_record_id() {
            return stock_record_id;
        }

        public void setStock_record_id(int stock_record_id) {
            this.stock_record_id = stock_record_id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getReal_name() {
            return real_name;
        }

        public void setReal_name(String real_name) {
            this.real_name = real_name;
        }
    }
}
