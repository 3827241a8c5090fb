/*
 * Serializable option whose id and name are read-only here. The select flag can be changed through
 * setSelect to mark the option as chosen or not.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class EvaConfigBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean select;
    private String name;
    private int id;

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }
}

