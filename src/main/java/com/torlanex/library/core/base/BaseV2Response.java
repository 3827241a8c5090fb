package com.torlanex.library.core.base;

/**
 * Envelope of the old-format ("v2/") API replies: {state, errno, errmsg, values}. State 0 is
 * failure, any other state is success.
 */
public class BaseV2Response<T> {

    private int state;

    private String errno;

    private String errmsg;

    private T values;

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

    public T getValues() {
        return values;
    }

    public void setValues(T values) {
        this.values = values;
    }

    public boolean success() {
        return state != 0;
    }
}
