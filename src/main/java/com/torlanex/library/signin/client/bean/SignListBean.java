/*
 * Holds one sign-in record as the sign lists and the detail request return it, a serializable bean
 * with plain getters and setters; SignClientHttpUtil parses replies into it both singly and as
 * lists.
 */
package com.torlanex.library.signin.client.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;
import java.util.List;

/**
 * One sign-in record of the sign lists: who signed, time, place (sign_addr the name, sign_addr2
 * the address), coordinate ("lng,lat"), remark and pictures.
 */
public class SignListBean implements Serializable {
    private String id;
    private UserInfo sign_user_info;
    private String sign_time;
    /**
     * sign_addr and sign_addr2 match the fields the group sign-in request sends: the place title
     * goes in sign_addr and the detailed address in sign_addr2.
     */
    private String sign_addr;
    private String sign_addr2;
    /**
     * Longitude first, as the sign-in requests build it, e.g. "116.39,39.9" has longitude 116.39;
     * split on the comma to read the two parts.
     */
    private String coordinate;
    private String sign_desc;
    /**
     * Picture paths as a list here, unlike the comma-joined string of a make-up request; null
     * until set, so check before iterating.
     */
    private List<String> sign_pic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserInfo getSign_user_info() {
        return sign_user_info;
    }

    public void setSign_user_info(UserInfo sign_user_info) {
        this.sign_user_info = sign_user_info;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getSign_addr() {
        return sign_addr;
    }

    public void setSign_addr(String sign_addr) {
        this.sign_addr = sign_addr;
    }

    public String getSign_addr2() {
        return sign_addr2;
    }

    public void setSign_addr2(String sign_addr2) {
        this.sign_addr2 = sign_addr2;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getSign_desc() {
        return sign_desc;
    }

    public void setSign_desc(String sign_desc) {
        this.sign_desc = sign_desc;
    }

    public List<String> getSign_pic() {
        return sign_pic;
    }

    public void setSign_pic(List<String> sign_pic) {
        this.sign_pic = sign_pic;
    }
}
