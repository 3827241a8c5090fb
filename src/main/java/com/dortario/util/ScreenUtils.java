/*
 * Width and height are read from the display metrics of the context's resources, and the status
 * bar height is handed off to DensityUtils.
 */
package com.dortario.util;

import android.content.Context;

/**
 * The screen's size and the status bar's height in pixels.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        return DensityUtils.getStatusHeight(context);
    }
}
