/*
 * Wraps a list of material categories, where each Detail has an int id, a cat_name and a select
 * flag, all settable. Unlike MaterialList.Detail, this Detail keeps the default Object equality,
 * so two entries with the same id and name are still different objects to contains or a set.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class MaterialTypeList implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<Detail> list;

    public List<Detail> getList() {
        return list;
    }

    public static class Detail implements Serializable {
        private static final long serialVersionUID = 1L;

        private int id;
        private String cat_name;
        private boolean select;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getCat_name() {
            return cat_name;
        }

        public void setCat_name(String cat_name) {
            this.cat_name = cat_name;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}

