/*
 * Parses an int from a string, giving the default, 0 in the one-argument form, for null, empty or
 * malformed input.
 */
package com.jz.basic.tools;

import android.text.TextUtils;

/**
 * 数字解析工具
 */
public class NumberTools {

    /**
     * 解析整数，空串或格式不对时返回0
     */
    public static int safeParseInt(String value) {
        return safeParseInt(value, 0);
    }

    public static int safeParseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Trimming lets " 42 " parse as 42; out-of-range text such as 2147483648 gives the
            // default.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }
}
