/*
 * Contract for objects whose selection flag callers can read and set.
 */
package com.dortario.mvvm.costbudget.bean;

public interface Selectable {
    boolean isSelected();

    void setSelected(boolean selected);
}
