/*
 * One row of the real-name roster. It pairs a registration id with the same user, bank and
 * identity parts used by IdCardDetailBean. RealNameRegistrationAdapter reads user_info and
 * identity_info from it to draw each row, and passes the whole bean back on a phone tap.
 */
package com.dortario.mvvm.labour_realname.bean;

import java.io.Serializable;

public class RealNameRegistrationBean implements Serializable {
    public IdCardDetailBean.IdCardUserInfo user_info;
    /**
     * Unlike the other three fields, id is private and reachable only through its getter and
     * setter.
     */
    private String id;
    public IdCardDetailBean.IdCardBankInfo bank_info;
    public IdCardDetailBean.IdentityInfo identity_info;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public IdCardDetailBean.IdCardUserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(IdCardDetailBean.IdCardUserInfo user_info) {
        this.user_info = user_info;
    }

    public IdCardDetailBean.IdCardBankInfo getBank_info() {
        return bank_info;
    }

    public void setBank_info(IdCardDetailBean.IdCardBankInfo bank_info) {
        this.bank_info = bank_info;
    }

    public IdCardDetailBean.IdentityInfo getIdentity_info() {
        return identity_info;
    }

    public void setIdentity_info(IdCardDetailBean.IdentityInfo identity_info) {
        this.identity_info = identity_info;
    }

}
