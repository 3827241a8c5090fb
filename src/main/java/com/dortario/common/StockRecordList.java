/*
 * Wraps a list of stock change details; each detail holds an id, a material description, a
 * quantity and a change date, all read-only.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockRecordList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Detail> list;

    public List<Detail> getList() {
        return list;
    }

    /**
     * A static nested class, so a detail needs no wrapper instance to exist or serialize.
     */
    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String standard;
        private String model;
        /**
         * The quantity and the date are both strings; parse them before doing arithmetic or
         * sorting chronologically.
         */
        private String number;
        private String unit;
        private String material_name;
        private String stock_change_date;

        public int getId() {
            return id;
        }

        public String getStandard() {
            return standard;
        }

        public String getModel() {
            return model;
        }

        public String getNumber() {
            return number;
        }

        public String getUnit() {
            return unit;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public String getStock_change_date() {
            return stock_change_date;
        }
    }
}

