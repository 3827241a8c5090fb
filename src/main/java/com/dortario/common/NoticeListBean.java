/*
 * Read-only entry with a UserInfo, a list of msg_src strings, a group name and id, a class_type,
 * msg_text, a send_time string and a msg_id string. msg_id and send_time are strings here, unlike
 * MessageBean's long fields, so matching a notice to a MessageBean means converting one side.
 */
package com.dortario.common;

import java.io.Serializable;
import java.util.List;

public class NoticeListBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private List<String> msg_src;
    private UserInfo user_info;
    private String group_name;
    private String msg_text;
    private String send_time;
    private String group_id;
    private String class_type;
    private String msg_id;

    public List<String> getMsg_src() {
        return msg_src;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public String getSend_time() {
        return send_time;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getClass_type() {
        return class_type;
    }

    public String getMsg_id() {
        return msg_id;
    }
}

