package com.dortario.mvvm.payment_request.bean;

import java.io.Serializable;

/**
 * How several approvers of a step approve: one after another (1), all (2) or any one (3).
 */
public class ApprovalWayBean implements Serializable {
    private int way;
    private String wayName;
    private boolean selected;

    public ApprovalWayBean(int way, String wayName, boolean selected) {
        this.way = way;
        this.wayName = wayName;
        this.selected = selected;
    }

    public int getWay() {
        return way;
    }

    public String getWayName() {
        return wayName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
