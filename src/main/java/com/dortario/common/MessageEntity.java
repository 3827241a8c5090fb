package com.dortario.common;

import java.io.Serializable;

public class MessageEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String class_type;
    private String group_id;
    private String msg_id;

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

