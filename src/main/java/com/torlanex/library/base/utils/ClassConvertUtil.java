/*
 * Parses strings into float, int or Double, logging parse failures instead of throwing.
 */
package com.torlanex.library.base.utils;

import android.text.TextUtils;

/**
 * 转换类
 */

public class ClassConvertUtil {
    /**
     * 字符串转float
     *
     * @param str
     * @return
     */
    public static float stringToFloat(String str) {
        // Null, empty or unparsable input returns 0, so "abc" and "0" give the same result.
        float num = 0;
        try {
            if (TextUtils.isEmpty(str)) {
                return num;
            }

            num = Float.parseFloat(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }
    /**
     * 字符串转Int
     *
     * @param str
     * @return
     */
    public static int stringToInt(String str) {
        int num = 0;
        try {
            if (TextUtils.isEmpty(str)) {
                return num;
            }

            // Integer.parseInt rejects decimals and values outside the int range, so "3.5" or
            // "3000000000" return 0.
            num = Integer.parseInt(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 字符串转Double，为空或解析失败时返回null
     */
    public static Double stringToDouble(String str) {
        // Unlike the other two, failure yields null rather than zero, letting callers distinguish
        // missing input from 0.
        Double num = null;
        try {
            if (!TextUtils.isEmpty(str)) {
                num = Double.parseDouble(str);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }
}
