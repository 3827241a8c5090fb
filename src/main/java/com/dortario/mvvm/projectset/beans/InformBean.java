/*
 * Holds the fields of one exported notice as read from a response, with getters only.
 */
package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * A notice, as exported.
 */
public class InformBean implements Serializable {
    /**
     * has_img is an int flag rather than a boolean, and this class never reads it.
     */
    private int has_img;
    private String create_time;
    private UserInfoDTO user_info;
    private String msg_text;
    private String group_name;

    public int getHas_img() {
        return has_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public String getGroup_name() {
        return group_name;
    }
}
