/*
 * Summarises stock movement for one material: descriptive text, three quantity totals and a list
 * of individual records. Everything is read through getters only.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockFlow implements Serializable {
    private static final long serialVersionUID = 1L;

    private String material_name;
    private String cat_name;
    private String standard;
    private String model;
    private String unit;
    /**
     * The quantities are strings, so summing or comparing them means parsing first. Nothing here
     * checks that the surplus equals the added amount minus the reduced amount.
     */
    private String reduce_stock_number;
    private String add_stock_number;
    private String surplus_stock_number;
    private List<RecordList> record_list;

    public String getMaterial_name() {
        return material_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getStandard() {
        return standard;
    }

    public String getModel() {
        return model;
    }

    public String getUnit() {
        return unit;
    }

    public String getReduce_stock_number() {
        return reduce_stock_number;
    }

    public String getAdd_stock_number() {
        return add_stock_number;
    }

    public String getSurplus_stock_number() {
        return surplus_stock_number;
    }

    public List<RecordList> getRecord_list() {
        return record_list;
    }

    /**
     * One movement record, as a static nested class, so it needs no StockFlow instance. Its type
     * is an int whose values are given meaning outside this class.
     */
    public static class RecordList implements Serializable {
        private static final long serialVersionUID = 1L;

        private String take_material_user_name;
        private int type;
        private String create_time;
        private String number;

        public String getTake_material_user_name() {
            return take_material_user_name;
        }

        public int getType() {
            return type;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getNumber() {
            return number;
        }
    }
}

