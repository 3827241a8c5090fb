/*
 * Converts dp and sp sizes to whole pixels using the display metrics of the given context, and
 * reads the screen width in pixels.
 */
package com.torlanex.dortario.emoji.utils;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;

/**
 * Converts dp and sp to pixels and tells the screen's width.
 */
public class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        // The cast truncates: 3 dp at density 1.5 is 4.5, which gives 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int sp2px(Context context, float sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    public static int getScreenWidthPixels(Activity activity) {
        return activity.getResources().getDisplayMetrics().widthPixels;
    }
}
