/*
 * Data holder with a getter and setter for each field. Callers test success() before using
 * getResult(), which is null until a result is set.
 */
package com.torlanex.library.core.base;

/**
 * Envelope of the new-format API replies: {code, msg, result}. Code 0 is success.
 */
public class BaseResponse<T> {

    private int code;

    private String msg;

    private T result;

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

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public boolean success() {
        return code == 0;
    }
}
