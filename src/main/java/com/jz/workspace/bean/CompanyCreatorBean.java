/*
 * Holds only the creator's real name and phone number as Strings, with plain getters and setters
 * and no checks.
 */
package com.jz.workspace.bean;

import java.io.Serializable;

/**
 * 企业创建人
 */
public class CompanyCreatorBean implements Serializable {

    private String real_name;
    private String telephone;

    public String getReal_name() {
        return real_name;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
