/*
 * Serializable holder of two ints, a refresh-tag flag and an evaluate count, both 0 until set; it
 * has no logic.
 */
package com.dortario.work.bean;

import java.io.Serializable;

public class FindWorkRedDotBean implements Serializable {
    private int is_show_refresh_tag;

    public int getIs_show_refresh_tag() {
        return is_show_refresh_tag;
    }

    public void setIs_show_refresh_tag(int is_show_refresh_tag) {
        this.is_show_refresh_tag = is_show_refresh_tag;
    }

    private int evaluateNum;

    public int getEvaluateNum() {
        return evaluateNum;
    }

    public void setEvaluateNum(int evaluateNum) {
        this.evaluateNum = evaluateNum;
    }
}
