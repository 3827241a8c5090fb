/*
 * Holds a project name, an id and a changeable selected flag. It has no constructors, so the name
 * and id can only be set from outside the class.
 */
package com.dortario.common;

import java.io.Serializable;

public class ReleaseProjectInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean selected;
    private String pro_name;
    private int pid;

    public boolean isSelected() {
        return selected;
    }

    public String getPro_name() {
        return pro_name;
    }

    public int getPid() {
        return pid;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
