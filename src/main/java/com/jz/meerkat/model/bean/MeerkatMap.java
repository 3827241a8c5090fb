package com.jz.meerkat.model.bean;

import java.util.HashMap;

/**
 * Extras of one event; {@link #append} chains the puts.
 */
public class MeerkatMap extends HashMap<String, Object> {

    public MeerkatMap append(String key, Object value) {
        put(key, value);
        return this;
    }
}
