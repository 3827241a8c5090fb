package com.dortario.util;

import android.app.Activity;

/**
 * Forwards to the library BackGroundUtil to set the activity's background alpha.
 */
public class BackGroundUtil {
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        com.torlanex.library.base.utils.BackGroundUtil.backgroundAlpha(activity, bgAlpha);
    }

}
