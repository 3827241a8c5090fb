package com.dortario.contact.bean;

import java.io.Serializable;

public class FriendValidate implements Serializable {
    private static final long serialVersionUID = 1L;

    private String real_name;
    private String msg_text;
    private String head_pic;
    private String status;

    public String getReal_name() {
        return real_name;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getStatus() {
        return status;
    }
}

