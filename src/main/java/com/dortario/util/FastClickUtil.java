package com.dortario.util;

import android.view.View;

/**
 * Ignores a second click on the same view within {@link #MIN_CLICK_DELAY_TIME} ms.
 */
public class FastClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;
    private static int lastViewId = View.NO_ID;

    private FastClickUtil() {
    }

    /**
     * True when view was clicked again too soon (the click is to be ignored).
     */
    public static synchronized boolean isSafeFastDoubleClick(View view) {
        long time = System.currentTimeMillis();
        int id = view == null ? View.NO_ID : view.getId();
        boolean fast = id == lastViewId && time - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        lastViewId = id;
        return fast;
    }
}
