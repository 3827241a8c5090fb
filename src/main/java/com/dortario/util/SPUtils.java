package com.dortario.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.jz.common.global.AppGlobal;

/**
 * SharedPreferences helper. Values are stored by their own type (String, Integer, Boolean, Float,
 * Long; anything else as its toString()) and read back by the type of the default value. Without a
 * file name the file is {@link #FILE_NAME}; without a context the application's is used.
 */
public class SPUtils {

    /**
     * The app's preferences file, the one the Application reads the login state from.
     */
    public static final String FILE_NAME = "jlongg";

    private SPUtils() {
    }

    private static Context appContext() {
        return AppGlobal.getInstance().getApplication();
    }

    private static SharedPreferences sp(Context context, String fileName) {
        return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, Object object, String fileName) {
        com.torlanex.library.base.utils.SPUtils.put(context, key, object, fileName);
    }

    public static void put(Context context, String key, Object object) {
        put(context, key, object, FILE_NAME);
    }

    public static void put(String key, Object object) {
        put(appContext(), key, object, FILE_NAME);
    }

    public static Object get(Context context, String key, Object defaultObject, String fileName) {
        SharedPreferences sp = sp(context, fileName);
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return sp.getAll().containsKey(key) ? sp.getAll().get(key) : defaultObject;
    }

    public static Object get(Context context, String key, Object defaultObject) {
        return get(context, key, defaultObject, FILE_NAME);
    }

    public static Object get(String key, Object defaultObject) {
        return get(appContext(), key, defaultObject, FILE_NAME);
    }

    public static void remove(Context context, String key, String fileName) {
        sp(context, fileName).edit().remove(key).apply();
    }

    public static void remove(Context context, String key) {
        remove(context, key, FILE_NAME);
    }

    /**
     * Whether the worker detail page shows its call-phone dialog (stored under
     * "call_phone_worker_dialog_status", off until set).
     */
    public static boolean getCallPhoneWorkerDialogStatus(Context context) {
        return (boolean) get(context, "call_phone_worker_dialog_status", false, FILE_NAME);
    }
}
