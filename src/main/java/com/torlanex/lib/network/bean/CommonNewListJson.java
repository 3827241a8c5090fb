package com.torlanex.lib.network.bean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The new-format reply {code, msg, result} with a list result. The result is parsed as the class given to fromJson and read back as whatever type
 * the caller expects.
 */
public class CommonNewListJson extends CommonNewJson {

    /**
     * Parses a reply whose result is a list of clazz.
     */
    public static CommonNewListJson fromJson(String json, Class<?> clazz) {
        return fromJson(json, CommonNewListJson.class, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
