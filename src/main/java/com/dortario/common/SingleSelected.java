package com.dortario.common;

import java.io.Serializable;

public class SingleSelected implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private String selecteNumber;
    private boolean selected;

    public String getName() {
        return name;
    }

    public String getSelecteNumber() {
        return selecteNumber;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}

