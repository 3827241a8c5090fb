package com.jz.meerkat;

import android.util.Log;

/**
 * Log output of the event tracker; quiet unless {@link Meerkat#debugMode()}.
 */
public class Shout {

    private static final String TAG = "Meerkat";

    public static void i(String msg) {
        if (Meerkat.debugMode()) {
            Log.i(TAG, msg);
        }
    }

    public static void w(String msg) {
        if (Meerkat.debugMode()) {
            Log.w(TAG, msg);
        }
    }
}
