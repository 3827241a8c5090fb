package com.torlanex.lib.network.bean;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

/**
 * The new-format reply {code, msg, result} with a list result. The result is parsed as the class given to fromJson and read back as whatever type
 * the caller expects.
 */
public class CommonNewListJson extends BaseNetBean {

    private transient Object result;

    @SuppressWarnings("unchecked")
    public <T> T getResult() {
        return (T) result;
    }

    public void setResult(Object result) {
        this.result = result;
    }

    /**
     * Parses a reply whose result is a list of clazz.
     */
    public static CommonNewListJson fromJson(String json, Class<?> clazz) {
        Gson gson = new Gson();
        JsonObject object = JsonParser.parseString(json).getAsJsonObject();
        CommonNewListJson bean = gson.fromJson(object, CommonNewListJson.class);
        JsonElement element = object.get("result");
        if (element != null && !element.isJsonNull()) {
            Type type = TypeToken.getParameterized(List.class, clazz).getType();
            bean.result = gson.fromJson(element, type);
        }
        return bean;
    }
}
