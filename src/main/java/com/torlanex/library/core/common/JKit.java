package com.torlanex.library.core.common;

import android.app.Application;
import android.content.Context;

import com.jz.common.global.AppGlobal;
import com.torlanex.library.base.utils.LUtils;

/**
 * Process-wide access to the application. The application registers itself through
 * AppGlobal.activate in onCreate; JKit reads it from there.
 */
public class JKit {

    public static Application getmApplication() {
        return AppGlobal.getInstance().getApplication();
    }

    public static Context getmContext() {
        return getmApplication().getApplicationContext();
    }

    /**
     * Follows the app's log switch.
     */
    public static boolean isDebug() {
        return LUtils.isDebug;
    }

    public static String getCacheDir() {
        return getmContext().getCacheDir().getAbsolutePath();
    }
}
