/*
 * Parses and writes JSON through the Gson from GsonPointKt, printing any exception and returning a
 * fallback instead.
 */
package com.torlanex.library.base.utils;

import com.jz.common.di.GsonPointKt;

public class JsonUtil {

    /**
     * 将Json串解析为实体javabean.
     * 如果异常。返回null
     */


    public static <T> T fromJson(String json, Class<T> cls) {

        // Any exception, such as from malformed JSON, ends in a null result.
        try {
            return GsonPointKt.getGson().fromJson(json, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * 对象转json
     *
     * @param object
     * @return
     */
    public static String objectToJson(Object object) {
        String json = "";
        // On failure the empty string is returned.
        try {
            json = GsonPointKt.getGson().toJson(object);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
