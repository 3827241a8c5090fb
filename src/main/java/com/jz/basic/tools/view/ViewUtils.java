/*
 * Tests whether a screen point falls inside a view, using the view's location on screen and its
 * measured size.
 */
package com.jz.basic.tools.view;

import android.view.View;

/**
 * View工具
 */
public class ViewUtils {

    /**
     * 屏幕坐标(x, y)是否落在view上
     */
    public static boolean isTouchPointInView(View view, int x, int y) {
        if (view == null) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int left = location[0];
        int top = location[1];
        int right = left + view.getMeasuredWidth();
        int bottom = top + view.getMeasuredHeight();
        // Edges are inclusive, so a 100-pixel-wide view at x 0 accepts x 100.
        return y >= top && y <= bottom && x >= left && x <= right;
    }
}
