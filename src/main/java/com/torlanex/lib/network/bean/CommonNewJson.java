package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The new-format reply {code, msg, result} with one result. The result is parsed as the class given to fromJson and read back as whatever type
 * the caller expects.
 */
public class CommonNewJson extends BaseNetBean {

    private transient Object result;

    @SuppressWarnings("unchecked")
    public <T> T getResult() {
        return (T) result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Parses a reply whose result is of type clazz.
     */
    public static CommonNewJson fromJson(String json, Class<?> clazz) {
        return fromJson(json, CommonNewJson.class, clazz);
    }

    /**
     * Parses a reply as beanClass, its result as type.
     */
    static <B extends CommonNewJson> B fromJson(String json, Class<B> beanClass, Type type) {
        Gson gson = new Gson();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        B bean = gson.fromJson(object, beanClass);
        JsonElement element = object.get("result");
        if (element != null && !element.isJsonNull()) {
            bean.setResult(gson.fromJson(element, type));
        }
        return bean;
    }
}
