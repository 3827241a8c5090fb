/*
 * Holds one approval record: its time and text as strings, the approving UserInfo, and an int
 * replenish status. There are only getters and setters, with no checks or conversion, so the time
 * string stays as it was set and an unset status reads 0. Because the class is Serializable,
 * whatever UserInfo it holds must also serialize, or writing it fails.
 */
package com.jz.sign.bean;

import com.jz.sign.ui.bean.UserInfo;

import java.io.Serializable;

public class AppRovalInfo implements Serializable {
    private String approval_time;
    private String approval_text;
    private UserInfo approval_user;
    private int replenish_status;

    public int getReplenish_status() {
        return replenish_status;
    }

    public void setReplenish_status(int replenish_status) {
        this.replenish_status = replenish_status;
    }

    public String getApproval_time() {
        return approval_time;
    }

    public void setApproval_time(String approval_time) {
        this.approval_time = approval_time;
    }

    public String getApproval_text() {
        return approval_text;
    }

    public void setApproval_text(String approval_text) {
        this.approval_text = approval_text;
    }

    public UserInfo getApproval_user() {
        return approval_user;
    }

    public void setApproval_user(UserInfo approval_user) {
        this.approval_user = approval_user;
    }
}
