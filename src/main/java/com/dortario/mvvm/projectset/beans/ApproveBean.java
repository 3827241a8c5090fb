/*
 * Holds one approval record as plain mutable state: string id, status, type and times, two
 * UserInfoDTO references, an image list and display text. Each field has one getter and one
 * setter, and their names copy the underscored field names exactly.
 */
package com.dortario.mvvm.projectset.beans;

import java.util.List;

public class ApproveBean {

    /**
     * Every field starts null and stays null until its setter runs, so callers reading any getter
     * must handle null.
     */
    private String id;
    /**
     * user_info and approval_user share the UserInfoDTO type but are separate references; setting
     * one leaves the other unchanged.
     */
    private UserInfoDTO user_info;
    /**
     * Status and type are kept as raw strings, so nothing limits which values they take.
     */
    private String approval_statu;
    private String approval_type;
    /**
     * setImgs stores the caller's list itself and getImgs hands that same list back, so a change
     * made through either reference shows in the bean.
     */
    private List<String> imgs;
    private String create_time;
    private String publish_time;
    private String show_list_content;
    /**
     * create_time_format is set apart from create_time; nothing here derives one from the other,
     * so the two can disagree.
     */
    private String create_time_format;
    private UserInfoDTO approval_user;
    private String group_name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public UserInfoDTO getUser_info() {
        return user_info;
    }

    public void setUser_info(UserInfoDTO user_info) {
        this.user_info = user_info;
    }

    public String getApproval_statu() {
        return approval_statu;
    }

    public void setApproval_statu(String approval_statu) {
        this.approval_statu = approval_statu;
    }

    public String getApproval_type() {
        return approval_type;
    }

    public void setApproval_type(String approval_type) {
        this.approval_type = approval_type;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public void setImgs(List<String> imgs) {
        this.imgs = imgs;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getPublish_time() {
        return publish_time;
    }

    public void setPublish_time(String publish_time) {
        this.publish_time = publish_time;
    }

    public UserInfoDTO getApproval_user() {
        return approval_user;
    }

    public void setApproval_user(UserInfoDTO approval_user) {
        this.approval_user = approval_user;
    }

    public String getShow_list_content() {
        return show_list_content;
    }

    public void setShow_list_content(String show_list_content) {
        this.show_list_content = show_list_content;
    }

    public String getCreate_time_format() {
        return create_time_format;
    }

    public void setCreate_time_format(String create_time_format) {
        this.create_time_format = create_time_format;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }
}
