/*
 * Holds a principal's details: user and group ids, class_type, phone, real name and head picture,
 * all as strings with a getter and a setter each.
 */
package com.dortario.principal.bean;

import java.io.Serializable;

public class AddPrincipalBean implements Serializable {
    /**
     * Fixes the serialization version at 1, so serialized instances still read back after
     * compatible field changes, as long as this number stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Ids are strings, so no numeric range is checked; both empty and null are possible.
     */
    private String uid;
    private String class_type;
    private String group_id;
    private String telephone;
    private String real_name;
    private String head_pic;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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
}

