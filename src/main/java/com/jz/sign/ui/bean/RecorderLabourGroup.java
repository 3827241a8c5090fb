/*
 * Serializable holder for one sign-in setup: address, address note, coordinate string, three scope
 * values and the sign-in method. The getters and setters only read or assign a field; sign_type
 * starts at 2 and every other field at 0 or null.
 */
package com.jz.sign.ui.bean;

import java.io.Serializable;

public class RecorderLabourGroup implements Serializable {
    /** 签到地址 */
    private String sign_addr;
    /** 地址备注 */
    private String sign_addr2;
    /** 地址经纬度 */
    private String coordinate;

    /** 勘探范围 */
    private int pro_scope;
    /** 签到范围 */
    private int sign_scope;
    /** 看样取值范围 */
    private int max_pro_scope;
    /** 签到方式 */
    private int sign_type = 2; //（1：GPS定位签到，2：WI-FI签到)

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

    /**
     * The coordinate is one String; nothing here splits or checks it.
     */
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

    public int getSign_scope() {
        return sign_scope;
    }

    public void setSign_scope(int sign_scope) {
        this.sign_scope = sign_scope;
    }

    public int getMax_pro_scope() {
        return max_pro_scope;
    }

    public void setMax_pro_scope(int max_pro_scope) {
        this.max_pro_scope = max_pro_scope;
    }

    /**
     * A new instance gives 2 (Wi-Fi per the field comment) rather than 0, until setSign_type
     * changes it.
     */
    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }
}
