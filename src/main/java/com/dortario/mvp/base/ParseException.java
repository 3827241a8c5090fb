/*
 * Checked exception that carries the server's error code and message for one API call, with a
 * detail message built from them.
 */
package com.dortario.mvp.base;

import android.text.TextUtils;

public class ParseException extends Exception {
    private String errmsg;
    private String errno;
    public ParseException(String api, String errno, String errmsg) {
        // The detail message is the fixed prefix text, then api with a fixed base-URL prefix
        // stripped, then {code=…,msg=…}; null or empty parts become empty, so api null, errno
        // "500" and errmsg null give prefix{code=500,msg=}.
        super("接口错误！" + (TextUtils.isEmpty(api) ? "" : api.replace("https://api.backend.example/", "")) + "{code=" +
                (TextUtils.isEmpty(errno) ? "" : errno) +
                ",msg=" +
                (TextUtils.isEmpty(errmsg) ? "" : errmsg) +
                "}");
        this.errmsg = errmsg;
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }
}
