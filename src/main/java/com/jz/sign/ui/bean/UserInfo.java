package com.jz.sign.ui.bean;

import java.io.Serializable;

/**
 * The user a sign-in record, approval or statistic belongs to.
 */
public class UserInfo implements Serializable {
    private String uid;
    private String real_name;
    private String head_pic;
    private String telephone;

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

    public String getHead_pic() {
        return head_pic;
    }

    public void setHead_pic(String head_pic) {
        this.head_pic = head_pic;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }
}
