package com.dortario.common;

import java.io.Serializable;

public class GroupAuthConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private int group_auth_free_day;
    private int group_auth_switch;
    private int group_auth_expire_remind_day;

    public int getGroup_auth_free_day() {
        return group_auth_free_day;
    }

    public void setGroup_auth_free_day(int group_auth_free_day) {
        this.group_auth_free_day = group_auth_free_day;
    }

    public int getGroup_auth_switch() {
        return group_auth_switch;
    }

    public void setGroup_auth_switch(int group_auth_switch) {
        this.group_auth_switch = group_auth_switch;
    }

    public int getGroup_auth_expire_remind_day() {
        return group_auth_expire_remind_day;
    }

    public void setGroup_auth_expire_remind_day(int group_auth_expire_remind_day) {
        this.group_auth_expire_remind_day = group_auth_expire_remind_day;
    }
}

