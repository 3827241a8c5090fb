package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The old-format reply {state, errno, errmsg, values} with a list of values.
 */
public class CommonListJson<T> extends BaseNetBean {

    private List<T> values;

    public List<T> getValues() {
        return values;
    }

    public void setValues(List<T> values) {
        this.values = values;
    }

    /**
     * Parses a reply whose values holds elements of type clazz.
     */
    public static <T> CommonListJson<T> fromJson(String json, Class<T> clazz) {
        Type type = TypeToken.getParameterized(CommonListJson.class, TypeToken.getParameterized(List.class, clazz).getType()).getType();
        return new Gson().fromJson(json, type);
    }
}
