/*
 * Serializable record of one check message. ActivityQualityAndSafeDetailActivity shows the first
 * one in MessageEntity's list: who raised it, who is responsible, its pictures, text, state and
 * due time.
 */
package com.dortario.message;

import com.dortario.common.UserInfo;

import java.io.Serializable;
import java.util.List;

public class ChatMsgEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * May be null; the detail screen then shows an empty responsible name.
     */
    private UserInfo principal_user_info;
    private UserInfo user_info;
    private List<String> msg_src;
    private String status;
    private String msg_id;
    private String msg_type;
    /**
     * Held beside finish_time, but the detail screen here shows only finish_time.
     */
    private int finish_time_status;
    private String finish_time;
    private String group_name;
    private String content;
    private String send_time;

    public UserInfo getPrincipal_user_info() {
        return principal_user_info;
    }

    public UserInfo getUser_info() {
        return user_info;
    }

    public List<String> getMsg_src() {
        return msg_src;
    }

    public String getStatus() {
        return status;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public int getFinish_time_status() {
        return finish_time_status;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getContent() {
        return content;
    }

    public String getSend_time() {
        return send_time;
    }
}

