/*
 * Holds one row of a purchase or stock list, read-only with getters only. A record may carry its
 * full materials list, or just material_info with material_num as the count, so a row view must
 * handle either being null. Both amount and purchase_time are text and are not parsed here.
 */
package com.dortario.mvvm.materialpurchase.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A purchase or stock record in a list: supplier, state, materials (or the first of them with the
 * count), amount and date.
 */
public class MaterialPurchaseListBean implements Serializable {
    private int id;
    private String supplier_unit_name;
    private String supplier_name;
    private int status;
    private List<MaterialDataBean> materials;
    private MaterialDataBean material_info;
    /**
     * The count of materials in the record, which can be more than the single one held in
     * material_info.
     */
    private int material_num;
    private String amount;
    private String group_name;
    private String purchase_time;

    public int getId() {
        return id;
    }

    public String getSupplier_unit_name() {
        return supplier_unit_name;
    }

    public String getSupplier_name() {
        return supplier_name;
    }

    public int getStatus() {
        return status;
    }

    public List<MaterialDataBean> getMaterials() {
        return materials;
    }

    public MaterialDataBean getMaterial_info() {
        return material_info;
    }

    public int getMaterial_num() {
        return material_num;
    }

    public String getAmount() {
        return amount;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getPurchase_time() {
        return purchase_time;
    }
}
