package com.torlanex.lib.network.bean;

import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * The old-format reply {state, errno, errmsg, values} with a list of values. The values is parsed as the class given to fromJson and read back as whatever type
 * the caller expects.
 */
public class CommonListJson extends CommonJson {

    /**
     * Parses a reply whose values is a list of clazz.
     */
    public static CommonListJson fromJson(String json, Class<?> clazz) {
        return fromJson(json, CommonListJson.class, TypeToken.getParameterized(List.class, clazz).getType());
    }
}
