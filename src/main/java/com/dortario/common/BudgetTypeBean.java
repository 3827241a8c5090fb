/*
 * A Serializable budget type with a mutable selection flag. The type is fixed at construction, and
 * the no-argument constructor leaves it at 0 and unselected.
 */
package com.dortario.common;

import java.io.Serializable;

public class BudgetTypeBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean select;
    private int type;

    public BudgetTypeBean() {
    }

    public BudgetTypeBean(int type) {
        this.type = type;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getType() {
        return type;
    }
}

