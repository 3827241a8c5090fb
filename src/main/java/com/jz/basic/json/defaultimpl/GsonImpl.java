/*
 * Implements JsonStrategy by forwarding each call unchanged to the shared GsonUtils instance, so
 * null, empty and malformed input are handled as GsonUtils handles them.
 */
package com.jz.basic.json.defaultimpl;

import com.jz.basic.json.JsonStrategy;

import java.util.ArrayList;

public class GsonImpl implements JsonStrategy {

    @Override
    public String toJson(Object pOBJ) {
        return GsonUtils.instance().toJson(pOBJ);
    }

    @Override
    public <T> T fromJson(String json, Class<T> type) {
        return GsonUtils.instance().fromJson(json, type);
    }

    @Override
    public <T> ArrayList<T> jsonToList(String json, Class<T> type) {
        return GsonUtils.instance().jsonToList(json, type);
    }
}
