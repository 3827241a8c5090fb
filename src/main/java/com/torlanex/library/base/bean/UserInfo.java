/*
 * Serializable holder of a user as received: id, real name, head picture, telephone, age, work
 * type and hometown, all stored as strings. It has only getters and setters.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A user as the server sends it.
 */
public class UserInfo implements Serializable {

    private String uid;

    private String real_name;

    private String head_pic;

    /**
     * Stored as a String, so leading zeros and any "+" prefix are kept as they are.
     */
    private String telephone;

    /**
     * Age is text, not a number; parse it, and handle a null or non-numeric value, before
     * comparing or calculating.
     */
    private String age;

    private String work_type;

    private String hometown;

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

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getWork_type() {
        return work_type;
    }

    public void setWork_type(String work_type) {
        this.work_type = work_type;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }
}
