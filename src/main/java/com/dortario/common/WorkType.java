/*
 * A serializable pair of a workName and a selected flag; both are read-only here because no setter
 * exists.
 */
package com.dortario.common;

import java.io.Serializable;

public class WorkType implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean selected;
    private String workName;

    public boolean isSelected() {
        return selected;
    }

    public String getWorkName() {
        return workName;
    }
}

