package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;

/**
 * A labour group of the company with its member count, and whether it is chosen.
 */
public class CompanyGroupLaboursBean implements Serializable {
    private String group_id;
    private String group_name;
    private int members_num;
    private boolean selected;

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public int getMembers_num() {
        return members_num;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
