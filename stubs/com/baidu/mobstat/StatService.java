// Stand-in for Baidu Mobile Stats (not served here): StatService as the app calls it. Nothing is
// collected or sent here.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean authorized) {
    }

    public static void setDebugOn(boolean debugOn) {
    }

    public static void autoTrace(Context context) {
    }

    public static void setOaid(Context context, String oaid) {
    }

    /** The test device id; empty, as no device is registered with the stats service here. */
    public static String getTestDeviceId(Context context) {
        return "";
    }

    /** The version of this stand-in. */
    public static String getSdkVersion() {
        return "stand-in";
    }
}
