/*
 * A Serializable set of common response fields: message, id, error text and number, status and
 * state. All are read-only, and status, state and id default to 0 when absent, while errno is a
 * String.
 */
package com.dortario.common;

import java.io.Serializable;

public class BaseNetBean implements Serializable {
    private static final long serialVersionUID = 1L;

    private String msg;
    private int id;
    private String errmsg;
    private int status;
    private int state;
    private String errno;

    public String getMsg() {
        return msg;
    }

    public int getId() {
        return id;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public int getStatus() {
        return status;
    }

    public int getState() {
        return state;
    }

    public String getErrno() {
        return errno;
    }
}

