package com.dortario.common;

import java.io.Serializable;

/**
 * The state handed to a web page as JSON, e.g. {"state":"1"} after a share succeeded.
 */
public class LoginInf implements Serializable {
    private static final long serialVersionUID = 1L;

    private String state;

    public LoginInf(String state) {
        this.state = state;
    }
}
