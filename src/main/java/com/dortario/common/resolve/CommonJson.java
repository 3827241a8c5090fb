package com.dortario.common.resolve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The old API's response: state (0 means failure), errno and errmsg of a failure, and the
 * values; the new API's fields (code, msg, result) come with the same reply.
 */
public class CommonJson<T> {

    private int state;

    private String errno;

    private String errmsg;

    private T values;

    private String code;

    private String msg;

    private T result;

    /**
     * Parses json with values of type clazz.
     */
    public static <T> CommonJson<T> fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(CommonJson.class, clazz).getType());
    }

    public int getState() {
        return state;
    }

    public String getErrno() {
        return errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public T getValues() {
        return values;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
