/*
 * Request parameter map whose fluent add keeps only non-empty strings and numbers, and stores
 * numbers as strings.
 */
package com.torlanex.library.core.http;

import android.text.TextUtils;

import java.util.HashMap;

public class ParamHashMap extends HashMap<String, Object> {

    public static ParamHashMap builder() {
        return new ParamHashMap();
    }

    /**
     * Null and all other value types are skipped silently. For example, add("page", 2) stores "2",
     * while add("name", "") stores nothing.
     */
    public ParamHashMap add(String k, Object v) {
        if (v instanceof String) {
            if (!TextUtils.isEmpty((String) v)) {
                put(k, v);
            }
        } else if (v instanceof Number) {
            put(k, String.valueOf(v));
        }
        return this;
    }

    // Numbers are stored as their string form
    @Override
    public Object put(String k, Object v) {
        if (v instanceof String) {
            if (!TextUtils.isEmpty((String) v)) {
                return super.put(k, v);
            }
        } else if (v instanceof Number) {
            return super.put(k, String.valueOf(v));
        }
        return super.put(k, v);
    }
}
