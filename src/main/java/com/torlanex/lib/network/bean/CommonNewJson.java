package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The new-format reply {code, msg, result} with one result.
 */
public class CommonNewJson<T> extends BaseNetBean {

    private T result;

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    /**
     * Parses a reply whose result is of type clazz.
     */
    public static <T> CommonNewJson<T> fromJson(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(CommonNewJson.class, clazz).getType();
        return new Gson().fromJson(json, type);
    }
}
