/*
 * Carries a switch flag, a WeChat account string and a dialog status in a Serializable bean. The
 * only constructor takes all three, so each instance starts with values chosen by the caller, and
 * the setters can change them one at a time afterwards. The two int fields have no meaning mapped
 * to them in this class.
 */
package com.dortario.common;

import java.io.Serializable;

public class LookHisResumeBean implements Serializable {
    private int isSwitch;
    private String wechat_account;
    private int dialogStatus;

    public LookHisResumeBean(int isSwitch, String wechat_account, int dialogStatus) {
        this.isSwitch = isSwitch;
        this.wechat_account = wechat_account;
        this.dialogStatus = dialogStatus;
    }

    public int getIsSwitch() {
        return isSwitch;
    }

    public void setIsSwitch(int isSwitch) {
        this.isSwitch = isSwitch;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public void setWechat_account(String wechat_account) {
        this.wechat_account = wechat_account;
    }

    public int getDialogStatus() {
        return dialogStatus;
    }

    public void setDialogStatus(int dialogStatus) {
        this.dialogStatus = dialogStatus;
    }
}
