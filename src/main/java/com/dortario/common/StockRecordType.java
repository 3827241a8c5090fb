/*
 * Wraps a list of record categories, each with an id, a name and a select flag. Only the flag has
 * a setter, so selection is the one thing callers can change.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class StockRecordType implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<TypeDetail> list;

    public List<TypeDetail> getList() {
        return list;
    }

    public static class TypeDetail implements Serializable {
        private static final long serialVersionUID = 1L;

        /**
         * Starts false for each entry until setSelect is called.
         */
        private boolean select;
        private int id;
        private String cat_name;

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public int getId() {
            return id;
        }

        public String getCat_name() {
            return cat_name;
        }
    }
}

