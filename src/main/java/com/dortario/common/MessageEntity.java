/*
 * Groups a list of ChatMsgEntity with a class_type, a group_id and a msg_id, all strings. Only
 * class_type has a setter, so group_id, msg_id and the list come from outside these members.
 * getList returns the stored list itself, which is null when unset.
 */
package com.dortario.common;

import com.dortario.message.ChatMsgEntity;

import java.io.Serializable;
import java.util.List;

public class MessageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String class_type;
    private String group_id;
    private String msg_id;
    private List<ChatMsgEntity> list;

    public List<ChatMsgEntity> getList() {
        return list;
    }

    public String getClass_type() {
        return class_type;
    }

    public void setClass_type(String class_type) {
        this.class_type = class_type;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getMsg_id() {
        return msg_id;
    }
}

