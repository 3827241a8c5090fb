package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The new-format reply {code, msg, result} with a list result.
 */
public class CommonNewListJson<T> extends BaseNetBean {

    private List<T> result;

    public List<T> getResult() {
        return result;
    }

    public void setResult(List<T> result) {
        this.result = result;
    }

    /**
     * Parses a reply whose result holds elements of type clazz.
     */
    public static <T> CommonNewListJson<T> fromJson(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(CommonNewListJson.class, TypeToken.getParameterized(List.class, clazz).getType()).getType();
        return new Gson().fromJson(json, type);
    }
}
