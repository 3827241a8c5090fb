/*
 * Serializable option built with a display name, a selected flag and an int code. The name and
 * code are fixed after construction; only select can be changed later, through setSelect.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class SortFilterBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private boolean select;
    private int code;

    public SortFilterBean(String name, boolean select, int code) {
        this.name = name;
        this.select = select;
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCode() {
        return code;
    }
}

