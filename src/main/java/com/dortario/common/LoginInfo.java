/*
 * Mutable holder of two strings, id and uid, each with a plain getter and setter. The two are not
 * linked, and either may be null.
 */
package com.dortario.common;

import java.io.Serializable;

public class LoginInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String uid;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}

