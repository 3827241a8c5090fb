package com.dortario.util;

import android.text.TextUtils;

/**
 * Pinyin of Chinese names: the full pinyin and its initials.
 */
public class PinYin2Abbreviation {

    private PinYin2Abbreviation() {
    }

    /**
     * The full pinyin, e.g. "张三" gives "zhangsan"; other characters stay (letters in lower case).
     */
    public static String getPingYin(String name) {
        return Utils.getPinYin(name);
    }

    /**
     * The first letter of each character's pinyin, e.g. "张三" gives "zs".
     */
    public static String getPinYinHeadChar(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            String pinYin = Utils.getPinYin(String.valueOf(c));
            if (!pinYin.isEmpty()) {
                builder.append(pinYin.charAt(0));
            }
        }
        return builder.toString();
    }
}
