package com.dortario.mvvm.costbudget.bean.dto;

import java.io.Serializable;

/**
 * A cost item or sub item of a project (pid tells which level), as the item selector lists it.
 */
public class ItemOfProjectDto implements Serializable {
    public int id;
    public String name;
    public int pid;
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
