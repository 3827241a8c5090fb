/*
 * Holds the signed-in user's own sign-in summary for today, shown above a group's records in
 * SignBean; a serializable bean with plain getters and setters.
 */
package com.torlanex.library.signin.client.bean;

import com.torlanex.library.base.bean.UserInfo;

import java.io.Serializable;

/**
 * The signed-in user's own sign-in of today shown above the group sign list.
 */
public class SignMyInfoBean implements Serializable {
    private UserInfo user_info;
    /**
     * A primitive int, so it reads 0 when never set, the same as no sign-in today.
     */
    private int today_sign_record_num;
    private String sign_addr;
    /**
     * Kept as text as sent, with no parsing here.
     */
    private String sign_time;

    public UserInfo getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfo user_info) {
        this.user_info = user_info;
    }

    public int getToday_sign_record_num() {
        return today_sign_record_num;
    }

    public void setToday_sign_record_num(int today_sign_record_num) {
        this.today_sign_record_num = today_sign_record_num;
    }

    public String getSign_addr() {
        return sign_addr;
    }

    public void setSign_addr(String sign_addr) {
        this.sign_addr = sign_addr;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }
}
