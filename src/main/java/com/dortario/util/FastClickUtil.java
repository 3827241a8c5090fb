package com.dortario.util;

import android.view.View;

/**
 * Lets a click through unless the same view (or the same key) was clicked within
 * {@link #MIN_CLICK_DELAY_TIME} ms before.
 */
public class FastClickUtil {

    private static final int MIN_CLICK_DELAY_TIME = 500;

    private static long lastClickTime;
    private static Object lastTag;

    private FastClickUtil() {
    }

    /**
     * True when the click may be acted on; false when the same view was clicked again too soon.
     */
    public static boolean isSafeFastDoubleClick(View view) {
        return isSafeClick(view == null ? View.NO_ID : view.getId());
    }

    /**
     * The same check for clicks told apart by a key instead of a view.
     */
    public static boolean isSafeFastDoubleClick(String key) {
        return isSafeClick(key);
    }

    private static synchronized boolean isSafeClick(Object tag) {
        long time = System.currentTimeMillis();
        boolean fast = java.util.Objects.equals(tag, lastTag) && time - lastClickTime < MIN_CLICK_DELAY_TIME;
        lastClickTime = time;
        lastTag = tag;
        return !fast;
    }
}
