/*
 * A read-only serializable pair of a name and an int code, with getters and no setters.
 */
package com.dortario.common;

import java.io.Serializable;

public class WorkLevel implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    private int code;

    public String getName() {
        return name;
    }

    public int getCode() {
        return code;
    }
}

