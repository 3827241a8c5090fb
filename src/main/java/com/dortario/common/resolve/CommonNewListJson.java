package com.dortario.common.resolve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The new API's response: msg ("success" when it worked), code, and the result.
 */
public class CommonNewListJson<T> {

    private int code;

    private String msg;

    private List<T> result;

    /**
     * Parses json with a result of type clazz.
     */
    public static <T> CommonNewListJson<T> fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(CommonNewListJson.class, clazz).getType());
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<T> getResult() {
        return result;
    }
}
