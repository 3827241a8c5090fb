package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class TaskDetail implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> msg_src;
    private UserInfo pub_user_info;
    private UserInfo principal_user_info;
    private String task_finish_time;
    private String group_name;
    private String task_content;
    private int task_status;
    private int task_level;
    private String create_time;
    private String task_id;

    public List<String> getMsg_src() {
        return msg_src;
    }

    public UserInfo getPub_user_info() {
        return pub_user_info;
    }

    public UserInfo getPrincipal_user_info() {
        return principal_user_info;
    }

    public String getTask_finish_time() {
        return task_finish_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getTask_content() {
        return task_content;
    }

    public int getTask_status() {
        return task_status;
    }

    public int getTask_level() {
        return task_level;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getTask_id() {
        return task_id;
    }
}

