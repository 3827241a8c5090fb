/*
 * Reads and writes SharedPreferences files by name, with FILE_NAME as the default. put picks the
 * typed setter from the value's runtime type, and get returns whatever object getAll holds for the
 * key.
 */
package com.torlanex.library.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.torlanex.library.core.common.JKit;

import java.util.Map;

/**
 * Shared-preference access. Values are stored with their own type (String, Integer, Boolean,
 * Float, Long; anything else as its text) and read back as stored. The default file is "jlongg",
 * the app's main preference file.
 */
public class SPUtils {

    public static final String FILE_NAME = "jlongg";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context, String spName) {
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object, String spName) {
        SharedPreferences.Editor editor = sp(context, spName).edit();
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else if (object == null) {
            editor.remove(key);
        } else {
            editor.putString(key, object.toString());
        }
        // apply changes the in-memory values at once and writes to disk in the background, so a
        // get right after it already sees the new value.
        editor.apply();
    }

    public static void put(Context context, String key, Object object) {
        put(context, key, object, FILE_NAME);
    }

    public static void put(String key, Object object) {
        // Uses the context that JKit.getmContext returns, so callers without a Context can store
        // values.
        put(JKit.getmContext(), key, object, FILE_NAME);
    }

    /**
     * The stored value, or defaultObject when the key is absent.
     */
    public static Object get(Context context, String key, Object defaultObject, String spName) {
        // getAll keeps each value's stored type, so the caller gets back an Integer, a Long and so
        // on, not the default's type.
        Map<String, ?> all = sp(context, spName).getAll();
        Object value = all.get(key);
        return value != null ? value : defaultObject;
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, key, defaultObject, FILE_NAME);
    }

    public static Object get(String key, Object defaultObject) {
        return get(JKit.getmContext(), key, defaultObject, FILE_NAME);
    }

    public static int getInt(Context context, String key, int defaultValue) {
        Object value = get(context, key, defaultValue);
        // A key stored as another type, such as a Long, also yields defaultValue.
        return value instanceof Integer ? (Integer) value : defaultValue;
    }

    public static void remove(Context context, String key, String spName) {
        sp(context, spName).edit().remove(key).apply();
    }
}
