/*
 * Gives the app a single JSON entry point and delegates to a replaceable JsonStrategy, which is
 * Gson by default. It uses a lazily created singleton like the image loader proxy. When the
 * strategy is null, every delegated method returns null. isEmpty treats null, an empty string and
 * exactly "{}" as empty, so " {}" with whitespace or "[]" count as not empty.
 */
package com.jz.basic.json;

import android.text.TextUtils;

import com.jz.basic.json.defaultimpl.GsonImpl;

import java.util.ArrayList;

public class JsonProxy implements JsonStrategy {

    /**
     * Can be replaced or set to null through setStrategy.
     */
    private JsonStrategy mJsonStrategy;

    private static class SingletonHolder {
        private static final JsonProxy INSTANCE = new JsonProxy();
    }

    public static JsonProxy instance() {
        return SingletonHolder.INSTANCE;
    }

    private JsonProxy() {
        mJsonStrategy = new GsonImpl();
    }

    public void setStrategy(JsonStrategy strategy) {
        mJsonStrategy = strategy;
    }

    @Override
    public String toJson(Object object) {
        if (mJsonStrategy != null) {
            return mJsonStrategy.toJson(object);
        }
        return null;
    }

    @Override
    public <T> T fromJson(String json, Class<T> classOfT) {
        if (mJsonStrategy != null) {
            return mJsonStrategy.fromJson(json, classOfT);
        }
        return null;
    }

    @Override
    public <T> ArrayList<T> jsonToList(String json, Class<T> classOfT) {
        if (mJsonStrategy != null) {
            return mJsonStrategy.jsonToList(json, classOfT);
        }
        return null;
    }

    public boolean isEmpty(String json) {
        if (TextUtils.isEmpty(json)) {
            return true;
        } else if (TextUtils.equals(json, "{}")) {
            return true;
        }
        return false;
    }
}
