/*
 * A Serializable, read-only pair of response fields: a message and a code, where the code is a
 * String.
 */
package com.dortario.common;

import java.io.Serializable;

public class BaseNetNewBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msg;
    private String code;

    public String getMsg() {
        return msg;
    }

    public String getCode() {
        return code;
    }
}

