/*
 * Holds one exported work log entry as read-only values, with its author nested as a UserInfoDTO.
 */
package com.dortario.mvvm.projectset.beans;

import java.io.Serializable;

/**
 * A work log entry, as exported.
 */
public class WorkLogBean implements Serializable {
    private int has_img;
    private String create_time;
    private String business_time;
    /**
     * Nothing in this class sets it, so it may be null; check it before reading the author's real
     * name.
     */
    private UserInfoDTO user_info;
    private String cat_name;
    private String content;
    private String group_name;

    public int getHas_img() {
        return has_img;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getBusiness_time() {
        return business_time;
    }

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getContent() {
        return content;
    }

    public String getGroup_name() {
        return group_name;
    }
}
