/*
 * Holds a project name, an id and a selection flag. The name and id are fixed at construction, or
 * left null and 0 by the no-argument constructor. Only the flag can change afterwards.
 */
package com.dortario.common;

import java.io.Serializable;

public class Project implements Serializable {
    private static final long serialVersionUID = 1L;

    private String pro_name;
    private int pid;
    private boolean isSelected;

    public Project() {
    }

    public Project(String pro_name, int pid) {
        this.pro_name = pro_name;
        this.pid = pid;
    }

    public String getPro_name() {
        return pro_name;
    }

    public int getPid() {
        return pid;
    }

    public boolean isIsSelected() {
        return isSelected;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}

