/*
 * Serializable holder of a tab's type, name and value; since it has getters only, its fields are
 * set from outside, for example by a reflection-based JSON parser.
 */
package com.dortario.fragment.home.bean;

import java.io.Serializable;

public class TabListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private int type;
    private String name;
    private String value;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}

