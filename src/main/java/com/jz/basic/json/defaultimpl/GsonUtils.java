/*
 * Wraps the shared Gson from GsonFactory with null-tolerant helpers that turn objects into JSON
 * text, JSON text into one object, and a JSON array into an ArrayList. Serialization and
 * single-object parsing catch every Throwable and fall back to a default value, while list parsing
 * lets Gson errors reach the caller.
 */
package com.jz.basic.json.defaultimpl;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.jz.basic.json.factory.GsonFactory;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;

class GsonUtils {

    private static final String TAG = "GsonUtils";
    private static GsonUtils mGsonUtils;

    /**
     * Lazily creates the single instance on the first call; later calls return that same object.
     */
    public static GsonUtils instance() {
        if (mGsonUtils == null) {
            mGsonUtils = new GsonUtils();
        }
        return mGsonUtils;
    }

    /**
     * Null input and any serialization failure both yield the empty object text "{}", so callers
     * cannot tell the two apart.
     */
    public String toJson(Object pOBJ) {
        if (pOBJ == null)
            return "{}";
        try {
            return GsonFactory.getSingletonGson().toJson(pOBJ);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return "{}";
    }

    /**
     * Returns null for null or empty json, for a null type, or for any parse failure.
     */
    public <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        if(type == null){
            return null;
        }
        try {
            T t = GsonFactory.getSingletonGson().fromJson(json, type);
            return t;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            return null;
        }
    }

    public <T> ArrayList<T> jsonToList(String json, Class<T> type) {
        ArrayList<T> dataset = new ArrayList<>();
        if (TextUtils.isEmpty(json) || type == null) {
            return dataset;
        }
        // Only primitive class objects such as int.class take this branch; Integer.class or a bean
        // class takes the JsonObject branch, so each array element must then be a JSON object.
        if (type.isPrimitive()) {
            Type listType = new TypeToken<ArrayList<JsonPrimitive>>() {
            }.getType();
            ArrayList<JsonPrimitive> list = GsonFactory.getSingletonGson().fromJson(json, listType);

            for (JsonPrimitive obj : list) {
                T t = GsonFactory.getSingletonGson().fromJson(obj, type);
                dataset.add(t);
            }

        } else {
            Type listType = new TypeToken<ArrayList<JsonObject>>() {
            }.getType();
            ArrayList<JsonObject> list = GsonFactory.getSingletonGson().fromJson(json, listType);

            for (JsonObject obj : list) {
                T t = GsonFactory.getSingletonGson().fromJson(obj, type);
                dataset.add(t);
            }
        }
        return dataset;
    }

    /**
     * 检查字段是否添加了 serializedName 注解
     */
    private <T> boolean checkSerializedNameAnnotation(Class<T> pClassTemp) {
        if (pClassTemp == null)
            return false;

        // Starts true so a class with no declared fields passes; the loop stops at the first field
        // without @SerializedName and returns false.
        boolean istrue = true;
        Field[] declaredFields = pClassTemp.getDeclaredFields();
        for (Field mField : declaredFields) {
            istrue = mField.isAnnotationPresent(SerializedName.class);
            if (!istrue) {
                break;
            }
        }
        return istrue;
    }

}
