/*
 * Holds a project's sign-in settings. sign_type can only be read, while the address lines, range
 * and coordinate have setters, so they can be changed in place.
 */
package com.dortario.mvvm.signin.bean;

import java.io.Serializable;

/**
 * How a project signs in (sign_type) and where: address lines, the range and the coordinate
 * ("longitude,latitude").
 */
public class SignTypeDataBean implements Serializable {
    private int sign_type;
    private String sign_addr;
    private String sign_addr2;
    /**
     * Kept as text, so it must be parsed before it is used as a number.
     */
    private String pro_scope;
    private String coordinate;

    public int getSign_type() {
        return sign_type;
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

    public String getPro_scope() {
        return pro_scope;
    }

    public void setPro_scope(String pro_scope) {
        this.pro_scope = pro_scope;
    }

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * Takes any string without checking its format, so a reader that splits on the comma must
     * handle a missing part or null.
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
