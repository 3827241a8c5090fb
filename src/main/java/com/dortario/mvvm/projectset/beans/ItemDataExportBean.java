package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * A kind of data that can be exported: its type, name and icon.
 */
public class ItemDataExportBean implements Serializable {
    private int type;
    private String name;
    private int icon;

    public ItemDataExportBean(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
