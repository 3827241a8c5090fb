/*
 * Read-only log entry with a UserInfo, a list of msg_src strings, group and category names,
 * content, a send_time string and an id. The list field holds nested LogListBean objects of the
 * same type, so entries can form a tree. Code that walks the tree has to guard against a null list
 * at each level.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class LogListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private UserInfo user_info;
    private List<String> msg_src;
    private List<LogListBean> list;
    private String group_name;
    private String content;
    private String cat_name;
    private String send_time;
    private String id;

    public UserInfo getUser_info() {
        return user_info;
    }

    public List<LogListBean> getList() {
        return list;
    }

    public List<String> getMsg_src() {
        return msg_src;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getContent() {
        return content;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getId() {
        return id;
    }
}

