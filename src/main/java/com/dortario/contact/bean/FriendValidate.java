/*
 * An immutable serializable snapshot of one request: the constructor sets all five values, and
 * they are read back through getters with no setters. The constructor takes its arguments in the
 * order uid, real_name, msg_text, head_pic, status, so callers passing the four strings by
 * position must keep that order.
 */
package com.dortario.contact.bean;

import java.io.Serializable;

/**
 * One friend request: who asks (uid, name, head picture), the request text and its status
 * (1 waiting, 2 added, 3 expired).
 */
public class FriendValidate implements Serializable {
    private static final long serialVersionUID = 1L;

    private String uid;
    private String real_name;
    private String msg_text;
    private String head_pic;
    private int status;

    public FriendValidate(String uid, String real_name, String msg_text, String head_pic, int status) {
        this.uid = uid;
        this.real_name = real_name;
        this.msg_text = msg_text;
        this.head_pic = head_pic;
        this.status = status;
    }

    public String getUid() {
        return uid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public int getStatus() {
        return status;
    }
}
