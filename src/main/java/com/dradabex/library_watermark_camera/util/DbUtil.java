/*
 * Static helpers that read and write booleans, strings and floats in one private SharedPreferences
 * file. Every call looks the file up again through the given context, and each write is committed
 * asynchronously with apply.
 */
package com.dradabex.library_watermark_camera.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The watermark settings (switches, texts, transparency and size of each watermark template),
 * kept in the app's private preferences.
 */
public class DbUtil {

    /**
     * Every getter and setter uses this file name, so renaming it leaves previously saved values
     * unread.
     */
    private static final String PREFERENCES_NAME = "watermark_camera";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return preferences(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply returns before the disk write finishes, but a later read in the same process sees
        // the new value at once.
        preferences(context).edit().putBoolean(key, value).apply();
    }

    /**
     * The stored text, or "" when none was stored.
     */
    public static String getString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static float getFloat(Context context, String key, float defValue) {
        return preferences(context).getFloat(key, defValue);
    }

    public static void putFloat(Context context, String key, float value) {
        preferences(context).edit().putFloat(key, value).apply();
    }
}
