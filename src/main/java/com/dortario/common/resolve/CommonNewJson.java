package com.dortario.common.resolve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

/**
 * The new API's response: msg ("success" when it worked), code, and the result.
 */
public class CommonNewJson<T> {

    private int code;

    private String msg;

    private T result;

    /**
     * Parses json with a result of type clazz.
     */
    public static <T> CommonNewJson<T> fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(CommonNewJson.class, clazz).getType());
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getResult() {
        return result;
    }
}
