/*
 * Converts between dp, sp and pixels using the display metrics of a context's resources, and reads
 * screen and system bar sizes in pixels.
 */
package com.torlanex.library.base.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * Unit conversion and screen sizes.
 */
public class DensityUtils {

    public static int dp2px(Context context, float dpVal) {
        // Adding 0.5 before truncating rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, so 28.
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float spVal) {
        // scaledDensity also carries the user's font size setting.
        return (int) (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static float px2dp(Context context, float pxVal) {
        return pxVal / context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Full height of the display, system bars included.
     */
    public static int getRealScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        if (windowManager != null) {
            windowManager.getDefaultDisplay().getRealMetrics(metrics);
            return metrics.heightPixels;
        }
        // Without a window manager the resources' display metrics are used instead.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getStatusHeight(Context context) {
        return dimensionOfSystem(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return dimensionOfSystem(context, "navigation_bar_height");
    }

    private static int dimensionOfSystem(Context context, String name) {
        Resources resources = context.getResources();
        // Looks the dimension up by name among the platform's own resources; getIdentifier returns
        // 0 when none exists, and the result is then 0.
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
