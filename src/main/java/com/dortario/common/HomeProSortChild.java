/*
 * A serializable pair of an int id and an int sort value, both settable. Nothing here orders or
 * validates them, so duplicate and negative values pass through unchanged.
 */
package com.dortario.common;

import java.io.Serializable;

public class HomeProSortChild implements Serializable {
    private static final long serialVersionUID = 1L;

    private int id;
    private int sort;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}

