/*
 * Each method reads the display metrics of the given context's resources; conversions to pixels
 * truncate, while the one from pixels keeps the fraction.
 */
package com.dortario.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * Converts between dp, sp and pixels and tells the screen's size.
 */
public class DensityUtils {

    private DensityUtils() {
    }

    /**
     * applyDimension multiplies by the density and the cast truncates: 3 dp at density 1.5 gives
     * 4.5, so 4 px.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float spVal) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spVal,
                context.getResources().getDisplayMetrics());
    }

    /**
     * There is no rounding: 90 px at density 3.0 gives 30.0 dp.
     */
    public static float px2dp(Context context, float pxVal) {
        return pxVal / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The status bar's height in pixels, 0 when the system does not tell it.
     */
    public static int getStatusHeight(Context context) {
        // getIdentifier returns 0 when the resource is not found, which is why 0 is the fallback.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
