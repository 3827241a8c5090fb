package com.dortario.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * String checks.
 */
public class StrUtil {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    private static long lastClickTime;

    private StrUtil() {
    }

    /**
     * An 11-digit mainland mobile number.
     */
    public static boolean isMobileNum(String mobile) {
        return !TextUtils.isEmpty(mobile) && MOBILE.matcher(mobile.trim()).matches();
    }

    /**
     * null, empty, or the text "null".
     */
    public static boolean isNull(String str) {
        return TextUtils.isEmpty(str) || "null".equalsIgnoreCase(str.trim());
    }

    /**
     * True for a second click within 500 ms.
     */
    public static synchronized boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
