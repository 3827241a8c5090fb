/*
 * Finds the process's Application with no setup by calling ActivityThread.currentApplication
 * through reflection and caching the result in a volatile static; getApplicationResources falls
 * back to the system Resources when none is found.
 */
package com.torlanex.scaffold.utils;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.res.Resources;

import java.lang.reflect.Method;

/**
 * 取得当前应用（不需要初始化）
 */
public class ApplicationUtils {

    private static volatile Application sApplication;

    /**
     * 当前进程的Application，取不到时为null
     */
    @SuppressLint("PrivateApi")
    public static Application getApplication() {
        // Double-checked locking: the second check under the lock keeps two threads from both
        // running the reflection.
        if (sApplication == null) {
            synchronized (ApplicationUtils.class) {
                if (sApplication == null) {
                    try {
                        Class<?> activityThread = Class.forName("android.app.ActivityThread");
                        Method currentApplication = activityThread.getMethod("currentApplication");
                        sApplication = (Application) currentApplication.invoke(null);
                    } catch (Exception e) {
                        // A failure leaves the cache null, so a later call tries again.
                        sApplication = null;
                    }
                }
            }
        }
        return sApplication;
    }

    /**
     * 应用的Resources（屏幕适配后的尺寸以此为准）；应用未创建时为系统Resources
     */
    public static Resources getApplicationResources() {
        Application application = getApplication();
        return application != null ? application.getResources() : Resources.getSystem();
    }
}
