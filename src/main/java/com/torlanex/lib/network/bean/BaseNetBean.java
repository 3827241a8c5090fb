/*
 * Holds the reply envelope fields that Gson fills by name when CommonJson or CommonNewJson parse a
 * reply. A reply carries either state/errno/errmsg or code/msg, so the fields of the other format
 * stay at 0 or null.
 */
package com.torlanex.lib.network.bean;

import java.io.Serializable;

/**
 * The envelope fields common to both reply formats: the old {state, errno, errmsg} and the new
 * {code, msg}.
 */
public class BaseNetBean implements Serializable {

    /**
     * Set only by old-format replies, and 0 in a new-format reply.
     */
    private int state;

    private String errno;

    private String errmsg;

    /**
     * Set only by new-format replies, and 0 in an old-format reply.
     */
    private int code;

    private String msg;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
