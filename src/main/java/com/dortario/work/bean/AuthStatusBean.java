/*
 * Serializable holder of a telephone string and an int status. Both can be read only through
 * getters, and nothing here sets them.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class AuthStatusBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String telephone;
    private int status;

    public String getTelephone() {
        return telephone;
    }

    public int getStatus() {
        return status;
    }
}

