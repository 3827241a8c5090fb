package com.dortario.mvvm.statistics.bean;

import java.io.Serializable;

/**
 * A kind of attendance schedule (1 fixed times, 2 flexible), what it means, whom it suits and
 * whether it is the chosen one.
 */
public class AttendanceTypeBean implements Serializable {
    private String type;
    private String typeName;
    private String desc;
    private String applyUser;
    private boolean selected;

    public AttendanceTypeBean(String type, String typeName, String desc, String applyUser, boolean selected) {
        this.type = type;
        this.typeName = typeName;
        this.desc = desc;
        this.applyUser = applyUser;
        this.selected = selected;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getDesc() {
        return desc;
    }

    public String getApplyUser() {
        return applyUser;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
