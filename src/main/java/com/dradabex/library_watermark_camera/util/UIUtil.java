package com.dradabex.library_watermark_camera.util;

import android.content.Context;

/**
 * Size conversion for the watermark camera screens.
 */
public class UIUtil {

    /**
     * Pixels for dpValue at the screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
