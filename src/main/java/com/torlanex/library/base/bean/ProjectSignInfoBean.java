/*
 * Serializable holder of a project's sign-in settings: group id, a single coordinate string, three
 * integer scopes and two addresses. It only stores values, and the scope units are not fixed by
 * this code.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

/**
 * A project's sign-in settings: coordinate "longitude,latitude", the sign range and addresses.
 */
public class ProjectSignInfoBean implements Serializable {

    private String group_id;

    /**
     * One string with longitude first, so after splitting on ",", index 0 is the longitude and
     * index 1 the latitude. This is the reverse of the common latitude-first order.
     */
    private String coordinate;

    /**
     * The three scope fields are ints that default to 0 when the data leaves them out. Nothing
     * here keeps pro_scope within max_pro_scope.
     */
    private int pro_scope;

    private int max_pro_scope;

    private int sign_scope;

    private String sign_addr;

    /**
     * A second address, stored independently of sign_addr.
     */
    private String sign_addr2;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public int getPro_scope() {
        return pro_scope;
    }

    public void setPro_scope(int pro_scope) {
        this.pro_scope = pro_scope;
    }

    public int getMax_pro_scope() {
        return max_pro_scope;
    }

    public void setMax_pro_scope(int max_pro_scope) {
        this.max_pro_scope = max_pro_scope;
    }

    public int getSign_scope() {
        return sign_scope;
    }

    public void setSign_scope(int sign_scope) {
        this.sign_scope = sign_scope;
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
}
