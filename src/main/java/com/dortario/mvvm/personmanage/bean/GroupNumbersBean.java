package com.dortario.mvvm.personmanage.bean;

import java.io.Serializable;

/**
 * A person to add to a company or project: who, and whether to make them a manager (is_demand 1).
 */
public class GroupNumbersBean implements Serializable {
    private String uid;
    private String real_name;
    private String telephone;
    private int is_demand;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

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

    public int getIs_demand() {
        return is_demand;
    }
}
