/*
 * Converts dp and sp values to pixels and reads screen width and height from the display metrics
 * of the given context, or of the system when the context is null. The status bar height comes
 * from the platform's status_bar_height dimen instead.
 */
package com.jz.basic.tools;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * 屏幕尺寸与单位换算工具
 */
public class DisplayUtils {

    /**
     * dp转px，四舍五入到整数像素
     */
    public static int dp2px(Context context, float dpValue) {
        // Adding 0.5 before truncating rounds non-negative values to nearest: 10dp at density 2.75
        // is 27.5 pixels, returned as 28.
        return (int) (dip2pxF(context, dpValue) + 0.5f);
    }

    public static int dp2px(Context context, int dpValue) {
        return dp2px(context, (float) dpValue);
    }

    /**
     * dp转px，保留小数
     */
    public static float dip2pxF(Context context, float dpValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getDisplayMetrics(context));
    }

    /**
     * sp转px，四舍五入到整数像素
     */
    public static int sp2px(Context context, float spValue) {
        // sp also follows the user's font size setting, so the result can differ from the same
        // value in dp.
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getDisplayMetrics(context)) + 0.5f);
    }

    public static int sp2px(Context context, int spValue) {
        return sp2px(context, (float) spValue);
    }

    /**
     * 屏幕宽度（像素）
     */
    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * 屏幕高度（像素）
     */
    public static int getScreenHeight(Context context) {
        return getDisplayMetrics(context).heightPixels;
    }

    /**
     * 状态栏高度（像素），取不到时为0
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier gives 0 when no such dimen exists, which leads to the 0 result.
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    private static DisplayMetrics getDisplayMetrics(Context context) {
        // A null context falls back to the system metrics.
        return context != null ? context.getResources().getDisplayMetrics() : Resources.getSystem().getDisplayMetrics();
    }
}
