/*
 * Holds a person's real name, full name, uid and telephone, all as strings with getters and
 * setters, so callers can build one field by field.
 */
package com.dortario.common;

import java.io.Serializable;

public class TempJgjAddrList implements Serializable {
    private static final long serialVersionUID = 1L;

    private String real_name;
    private String full_name;
    /**
     * uid is a string here, so comparing it with an int uid such as the one in StockUser.User
     * needs a conversion.
     */
    private String uid;
    private String telephone;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getFull_name() {
        return full_name;
    }

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}

