/*
 * Records lifecycle timestamps of the application and its activities in a static map, and logs the
 * elapsed milliseconds between some of them. It does nothing unless LUtils.isDebug is set. Each
 * method first calls checkMap, which creates the map lazily. Activity keys join the event name
 * with the activity's simple class name, so a later instance of the same class overwrites the
 * earlier entry.
 */
package com.dortario.util;

import android.app.Activity;
import android.app.Application;

import com.google.android.exoplayer2.util.SystemClock;
import com.torlanex.library.base.utils.LUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 启动耗时记录工具类，仅在调试模式下生效
 */
public class UMLaunchManager {
    /**
     * Created only in debug mode, by checkMap; it stays null otherwise.
     */
    private static Map<String, Long> map;

    public static void attachBaseContextApplication(Application application, boolean start) {
        if (checkMap()) {
            if (start) {
                map.put("attachBaseContextApplicationStart", SystemClock.DEFAULT.currentTimeMillis());
            } else {
                Long current = SystemClock.DEFAULT.currentTimeMillis();
                map.put("attachBaseContextApplicationEnd", current);
                // Logs now minus the start time, so the value printed is the elapsed milliseconds.
                LUtils.i("UMLaunchManager", "attachBaseContextApplication"+(current-map.get("attachBaseContextApplicationStart")));
            }
        }
    }

    /**
     * Requires attachBaseContextApplication with start true to have run first, because that start
     * entry is unboxed for the subtraction. For example, a start of 1000 and a current time of
     * 1450 logs 450.
     */
    public static void onCreateApplication(Application application, boolean start) {
        if (checkMap()) {
            Long currentTimeMillis = SystemClock.DEFAULT.currentTimeMillis();
            map.put("onCreateApplication", currentTimeMillis);
            LUtils.i("UMLaunchManager", "onCreateApplication"+(currentTimeMillis-map.get("attachBaseContextApplicationStart")));
        }
    }

    public static void onCreateActivity(Activity activity, boolean start) {
        if (checkMap()) {
            map.put("onCreateActivity" + activity.getClass().getSimpleName(), SystemClock.DEFAULT.currentTimeMillis());
        }
    }

    public static void onRestartActivity(Activity activity, boolean start) {
        if (checkMap()) {
            map.put("onRestartActivity" + activity.getClass().getSimpleName(), SystemClock.DEFAULT.currentTimeMillis());
        }
    }

    public static void onStartActivity(Activity activity, boolean start) {
        if (checkMap()) {
            map.put("onStartActivity" + activity.getClass().getSimpleName(), SystemClock.DEFAULT.currentTimeMillis());
        }
    }

    /**
     * Logs the gap since onCreateActivity for the same class name, so that call must have stored
     * an entry first; otherwise unboxing the missing value fails.
     */
    public static void onResumeActivity(Activity activity, boolean start) {
        if (checkMap()) {
            long currentTimeMillis = SystemClock.DEFAULT.currentTimeMillis();
            map.put("onResumeActivity" + activity.getClass().getSimpleName(), currentTimeMillis);
            LUtils.i("UMLaunchManager", "onResumeActivity"+(currentTimeMillis-map.get("onCreateActivity" + activity.getClass().getSimpleName())));
        }
    }

    public static void onStopActivity(Activity activity, boolean start) {
        if (checkMap()) {
            map.put("onStopActivity" + activity.getClass().getSimpleName(), SystemClock.DEFAULT.currentTimeMillis());
        }
    }

    /**
     * Returns the debug flag on every call, so clearing it later stops recording even though the
     * map already exists.
     */
    private static boolean checkMap() {
        if (LUtils.isDebug && map == null) {
            map = new HashMap<>();
        }
        return LUtils.isDebug;
    }
}
