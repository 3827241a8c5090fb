/*
 * Holds one sign entry as a String time and an int type. SignProListBean uses it for its am and pm
 * slots, where a null or empty time counts as no sign.
 */
package com.jz.sign.bean;

import java.io.Serializable;

public class SignInfo implements Serializable {

    /**
     * sign_time : 17:38
     * sign_type : 1
     */

    private String sign_time;
    private int sign_type;

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public int getSign_type() {
        return sign_type;
    }

    public void setSign_type(int sign_type) {
        this.sign_type = sign_type;
    }
}
