package com.dortario.mvvm.cooperator.bean;

import java.io.Serializable;

/**
 * A selectable type (cooperator type, material source, penalty category): id, name and whether it
 * is the chosen one.
 */
public class CommonTypeDataBean implements Serializable {
    private int id;
    private String type_name;
    private boolean selected;

    public CommonTypeDataBean(int id, String type_name) {
        this.id = id;
        this.type_name = type_name;
    }

    public CommonTypeDataBean(boolean selected, int id, String type_name) {
        this.selected = selected;
        this.id = id;
        this.type_name = type_name;
    }

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
