/*
 * Carries attendance location settings as a serializable value object: two address strings, a
 * coordinate string, three int ranges and a sign type. Every accessor is a plain get or set with
 * no checks. sign_type is the only field with a non-zero default, starting at 2 until a setter or
 * deserialization changes it. The other ints start at 0 and the strings at null.
 */
package com.torlanex.library.base.bean;

import java.io.Serializable;

public class RecorderLabourGroup implements Serializable {
    /**
     * 考勤地址1
     */
    private String sign_addr;
    /**
     * 考勤地址2
     */
    private String sign_addr2;
    /**
     * 考勤坐标点
     */
    private String coordinate;
    /**
     * 用户属于项目管理员的范围
     */
    private int pro_scope;
    /**
     * 地点范围
     */
    private int sign_scope;
    /**
     * 所有项目有一个最大 最妙 范围
     */
    private int max_pro_scope;

    /**
     * 考勤类型  规则
     * 1 动态考勤 2 固定地点 3自由考勤
     */
    private int sign_type=2;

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
     * Returns 2 unless setSign_type was called, and nothing keeps a set value within the 1 to 3
     * listed in the field comment.
     */
    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }
}
