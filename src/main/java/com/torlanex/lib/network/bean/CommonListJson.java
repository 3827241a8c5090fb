package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The old-format reply {state, errno, errmsg, values} with a list of values. The values is parsed as the class given to fromJson and read back as whatever type
 * the caller expects.
 */
public class CommonListJson extends BaseNetBean {

    private transient Object values;

    @SuppressWarnings("unchecked")
    public <T> T getValues() {
        return (T) values;
    }

    public void setValues(Object values) {
        this.values = values;
    }

    /**
     * Parses a reply whose values is a list of clazz.
     */
    public static CommonListJson fromJson(String json, Class<?> clazz) {
        Gson gson = new Gson();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        CommonListJson bean = gson.fromJson(object, CommonListJson.class);
        JsonElement element = object.get("values");
        if (element != null && !element.isJsonNull()) {
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            bean.values = gson.fromJson(element, type);
        }
        return bean;
    }
}
