/*
 * Serialization operations that JsonProxy delegates to, with GsonImpl as the default.
 */
package com.jz.basic.json;

import java.util.ArrayList;

public interface JsonStrategy {

    String toJson(Object object);

    <T> T fromJson(String json, Class<T> classOfT);

    <T> ArrayList<T> jsonToList(String json, Class<T> classOfT);


}
