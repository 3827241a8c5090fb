/*
 * Pairs an element name with a value. Only the value has a setter, so the name keeps whatever was
 * put in from outside, null by default.
 */
package com.dortario.common;

import java.io.Serializable;

public class ProjectLevel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String element_name;
    private String element_value;

    public String getElement_name() {
        return element_name;
    }

    public String getElement_value() {
        return element_value;
    }

    public void setElement_value(String element_value) {
        this.element_value = element_value;
    }
}

