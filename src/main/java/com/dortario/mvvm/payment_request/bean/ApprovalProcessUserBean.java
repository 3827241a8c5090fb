/*
 * Holds an approver, built either empty or from id, name and picture. The longer constructor
 * chains to the shorter one, then adds telephone and is_active.
 */
package com.dortario.mvvm.payment_request.bean;

import java.io.Serializable;

/**
 * An approver of a process step.
 */
public class ApprovalProcessUserBean implements Serializable {
    /**
     * uid, real_name and head_pic are public and can be written directly. telephone and is_active
     * can only be set through the five-argument constructor.
     */
    public String uid;
    public String real_name;
    public String head_pic;
    private String telephone;
    private int is_active;

    public ApprovalProcessUserBean() {
    }

    public ApprovalProcessUserBean(String uid, String real_name, String head_pic) {
        this.uid = uid;
        this.real_name = real_name;
        this.head_pic = head_pic;
    }

    public ApprovalProcessUserBean(String uid, String real_name, String head_pic, String telephone, int is_active) {
        this(uid, real_name, head_pic);
        this.telephone = telephone;
        this.is_active = is_active;
    }

    public String getUid() {
        return uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getIs_active() {
        return is_active;
    }
}
