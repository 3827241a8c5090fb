package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The old-format reply {state, errno, errmsg, values} with one value.
 */
public class CommonJson<T> extends BaseNetBean {

    private T values;

    public T getValues() {
        return values;
    }

    public void setValues(T values) {
        this.values = values;
    }

    /**
     * Parses a reply whose values is of type clazz.
     */
    public static <T> CommonJson<T> fromJson(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(CommonJson.class, clazz).getType();
        return new Gson().fromJson(json, type);
    }
}
