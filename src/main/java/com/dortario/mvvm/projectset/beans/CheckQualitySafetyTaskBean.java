/*
 * Carries one task record as flat mutable fields: a numeric id and times as int, and user names,
 * text and status as strings. Each field has a plain getter and setter with no checks.
 */
package com.dortario.mvvm.projectset.beans;

public class CheckQualitySafetyTaskBean {

    /**
     * id is an int while team_group_id and group_id are strings, so comparing them needs a
     * conversion.
     */
    private int id;
    /**
     * The three time fields are int, not String as in ApproveBean. An unset one reads as 0, and
     * values can go no higher than 2147483647.
     */
    private int create_time;
    private String pub_user_name;
    private String desc;
    private String principal_user_name;
    /**
     * is_have_img is an int rather than a boolean; the class puts no bound on it, and it reads 0
     * when never set.
     */
    private int is_have_img;
    private String rectify_content;
    /**
     * status and class_type are free strings, and nothing checks their values.
     */
    private String status;
    private String pro_name;
    /**
     * task_finish_limit_time and task_finish_time are stored independently; nothing here compares
     * or orders them.
     */
    private int task_finish_limit_time;
    private int task_finish_time;
    private String content;
    private String team_group_id;
    private String group_id;
    private String class_type;
    private String msg_src;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCreate_time() {
        return create_time;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public String getPub_user_name() {
        return pub_user_name;
    }

    public void setPub_user_name(String pub_user_name) {
        this.pub_user_name = pub_user_name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getPrincipal_user_name() {
        return principal_user_name;
    }

    public void setPrincipal_user_name(String principal_user_name) {
        this.principal_user_name = principal_user_name;
    }

    public int getIs_have_img() {
        return is_have_img;
    }

    public void setIs_have_img(int is_have_img) {
        this.is_have_img = is_have_img;
    }

    public String getRectify_content() {
        return rectify_content;
    }

    public void setRectify_content(String rectify_content) {
        this.rectify_content = rectify_content;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getTask_finish_limit_time() {
        return task_finish_limit_time;
    }

    public void setTask_finish_limit_time(int task_finish_limit_time) {
        this.task_finish_limit_time = task_finish_limit_time;
    }

    public int getTask_finish_time() {
        return task_finish_time;
    }

    public void setTask_finish_time(int task_finish_time) {
        this.task_finish_time = task_finish_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTeam_group_id() {
        return team_group_id;
    }

    public void setTeam_group_id(String team_group_id) {
        this.team_group_id = team_group_id;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getMsg_src() {
        return msg_src;
    }

    public void setMsg_src(String msg_src) {
        this.msg_src = msg_src;
    }
}
