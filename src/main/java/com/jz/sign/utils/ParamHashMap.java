/*
 * Request parameter map that stores numbers in their string form. add also drops null, empty
 * strings and any value that is neither String nor Number, and returns the map for chaining; for
 * example, add("page", 2) stores "2".
 */
package com.jz.sign.utils;

import android.text.TextUtils;

import java.util.HashMap;

public class ParamHashMap extends HashMap<String, Object> {
    public static ParamHashMap builder() {
        return new ParamHashMap();
    }

    public ParamHashMap add(String k, Object v) {
        if (v instanceof String) {
            if (!TextUtils.isEmpty((String) v)) {
                this.put(k, v);
            }
        } else if (v instanceof Number) {
            this.put(k, String.valueOf(v));
        }
        return this;
    }

    @Override
    public Object put(String s, Object o) {
        if (o instanceof String) {
            if (!TextUtils.isEmpty((String) o)) {
                return super.put(s, o);
            }
        } else if (o instanceof Number) {
            return super.put(s, String.valueOf(o));
        }
        return super.put(s, o);
    }
}
