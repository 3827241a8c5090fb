package com.jz.sign.utils;

import android.content.Context;

/**
 * dp to pixel conversion for the sign-in views.
 */
public class DensityUtils {

    /**
     * Pixels for dpValue at the screen density, rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
