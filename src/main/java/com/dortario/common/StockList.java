/*
 * Wraps a list of stock items. Each item carries read-only material data and quantities as
 * strings. It also has three fields callers can change: an input number, a select flag and a
 * red-text flag.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Stock> list;

    public List<Stock> getList() {
        return list;
    }

    /**
     * A static nested class, so items can exist and serialize on their own without the wrapper.
     */
    public static class Stock implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * The input number is a string with a setter and is not checked against the surplus here;
         * a caller comparing the two must parse both.
         */
        private String input_number;
        private String standard;
        private String model;
        private String material_name;
        private String surplus_stock_number;
        private boolean select;
        private int id;
        private String unit;
        /**
         * textRed is only stored. Nothing in the class derives it from the numbers, so whatever
         * sets it owns that rule.
         */
        private boolean textRed;
        private String add_stock_number;
        private String reduce_stock_number;

        public String getInput_number() {
            return input_number;
        }

        public void setInput_number(String input_number) {
            this.input_number = input_number;
        }

        public String getStandard() {
            return standard;
        }

        public String getModel() {
            return model;
        }

        public String getMaterial_name() {
            return material_name;
        }

        public String getSurplus_stock_number() {
            return surplus_stock_number;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getUnit() {
            return unit;
        }

        public boolean isTextRed() {
            return textRed;
        }

        public void setTextRed(boolean textRed) {
            this.textRed = textRed;
        }

        public String getAdd_stock_number() {
            return add_stock_number;
        }

        public String getReduce_stock_number() {
            return reduce_stock_number;
        }
    }
}

