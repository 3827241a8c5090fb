package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

/**
 * The old-format reply {state, errno, errmsg, values} with one value. The values is parsed as the class given to fromJson and read back as whatever type
 * the caller expects.
 */
public class CommonJson extends BaseNetBean {

    private transient Object values;

    @SuppressWarnings("unchecked")
    public <T> T getValues() {
        return (T) values;
    }

    public void setValues(Object values) {
        this.values = values;
    }

    /**
     * Parses a reply whose values is of type clazz.
     */
    public static CommonJson fromJson(String json, Class<?> clazz) {
        return fromJson(json, CommonJson.class, clazz);
    }

    /**
     * Parses a reply as beanClass, its values as type.
     */
    static <B extends CommonJson> B fromJson(String json, Class<B> beanClass, Type type) {
        Gson gson = new Gson();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        B bean = gson.fromJson(object, beanClass);
        JsonElement element = object.get("values");
        if (element != null && !element.isJsonNull()) {
            bean.setValues(gson.fromJson(element, type));
        }
        return bean;
    }
}
