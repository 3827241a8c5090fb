/*
 * Dims or undims an activity window by setting its attributes' alpha. FLAG_DIM_BEHIND is added for
 * values below 1 and cleared at 1 or above.
 */
package com.jz.common.utils

import android.app.Activity
import android.view.WindowManager

object ColorUtil {

    @JvmStatic
    fun backgroundAlpha(activity: Activity, bgAlpha: Float) {
        val lp = activity.window.attributes
        if (bgAlpha < 1f) {
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        } else {
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        lp.alpha = bgAlpha
        activity.window.attributes = lp
    }
}
