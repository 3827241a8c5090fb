package com.dortario.common.resolve;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The old API's response: state (0 means failure), errno and errmsg of a failure, and the
 * values.
 */
public class CommonListJson<T> {

    private int state;

    private String errno;

    private String errmsg;

    private List<T> values;

    /**
     * Parses json with values of type clazz.
     */
    public static <T> CommonListJson<T> fromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, TypeToken.getParameterized(CommonListJson.class, clazz).getType());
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

    public List<T> getValues() {
        return values;
    }
}
