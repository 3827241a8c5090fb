/*
 * Holds one outgoing chat message as plain fields with getters and setters, added to what
 * WebSocketBaseParameter carries. Every field stays null until set, and nothing is checked or
 * defaulted here.
 */
package com.dortario.message;

import com.dortario.common.WebSocketBaseParameter;

import java.util.ArrayList;

/**
 * A message sent over the chat connection: action and ctrl say what the server is to do, the rest
 * is the message.
 */
public class WebSocketMeassgeParameter extends WebSocketBaseParameter {
    /**
     * Kept fixed so serialized copies stay readable after the fields change.
     */
    private static final long serialVersionUID = 1L;

    private String action;
    private String ctrl;
    private String msg_type;
    private String class_type;
    private String group_id;
    private String local_id;
    private String msg_prodetail;
    private String msg_text;
    /**
     * The setter stores the caller's list itself, so later changes to that list show up here too.
     */
    private ArrayList<String> msg_src;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCtrl() {
        return ctrl;
    }

    public void setCtrl(String ctrl) {
        this.ctrl = ctrl;
    }

    public String getMsg_type() {
        return msg_type;
    }

    public void setMsg_type(String msg_type) {
        this.msg_type = msg_type;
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

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getLocal_id() {
        return local_id;
    }

    public void setLocal_id(String local_id) {
        this.local_id = local_id;
    }

    public String getMsg_prodetail() {
        return msg_prodetail;
    }

    public void setMsg_prodetail(String msg_prodetail) {
        this.msg_prodetail = msg_prodetail;
    }

    public String getMsg_text() {
        return msg_text;
    }

    public void setMsg_text(String msg_text) {
        this.msg_text = msg_text;
    }

    public ArrayList<String> getMsg_src() {
        return msg_src;
    }

    public void setMsg_src(ArrayList<String> msg_src) {
        this.msg_src = msg_src;
    }
}
