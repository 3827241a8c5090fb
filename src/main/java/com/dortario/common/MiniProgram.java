/*
 * Holds a mini-program target as plain strings: a path, two id fields, a name and a base_path
 * marker, each with a getter and setter and no validation.
 */
package com.dortario.common;

import java.io.Serializable;

public class MiniProgram implements Serializable {

    private String path;
    /**
     * appid and app_id are independent fields filled from different keys; nothing here copies one
     * into the other, so a reader may need to check both.
     */
    private String appid;
    private String app_id;
    private String wx_name;
    /**
     * Because base_path is a String, the marker is compared as text, e.g.
     * "1".equals(getBase_path()).
     */
    private String base_path; //  如果这个字段为1 就是带参数基础链接 /pages/index/invitationCard的那种类型

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getWx_name() {
        return wx_name;
    }

    public void setWx_name(String wx_name) {
        this.wx_name = wx_name;
    }

    public String getBase_path() {
        return base_path;
    }

    public void setBase_path(String base_path) {
        this.base_path = base_path;
    }
}
