/*
 * Dims or restores what lies behind an activity's window by setting the window alpha and toggling
 * the dim-behind flag.
 */
package com.torlanex.library.base.utils;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 窗口背景透明度
 */

public class BackGroundUtil {

    /**
     * 设置背景屏幕  背景半透明
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();

        // Any alpha below 1, such as 0.5, turns dimming on; 1 or more clears the flag.
        if (bgAlpha < 1f) {  // 0.0 完全透明，1.0完全不透明
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        lp.alpha = bgAlpha;
        window.setAttributes(lp);
    }
}
