/*
 * Input filter that keeps only Chinese characters in one range, ASCII letters and digits from the
 * inserted text.
 */
package com.torlanex.scaffold.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 只允许输入汉字、英文字母和数字，其它字符（符号、表情等）被去掉
 */
public class CNInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = null;
        for (int i = start; i < end; i++) {
            // Each char is one UTF-16 unit, so both halves of an emoji fall outside the allowed
            // ranges and are dropped.
            char c = source.charAt(i);
            if (isAllowed(c)) {
                if (builder != null) {
                    builder.append(c);
                }
            } else if (builder == null) {
                // Created at the first rejected char with the allowed prefix, so "ab!c" returns
                // "abc"; null means keep the source unchanged.
                builder = new StringBuilder(source.subSequence(start, i));
            }
        }
        return builder == null ? null : builder.toString();
    }

    private static boolean isAllowed(char c) {
        return (c >= 0x4E00 && c <= 0x9FA5)
                || (c >= 'a' && c <= 'z')
                || (c >= 'A' && c <= 'Z')
                || (c >= '0' && c <= '9');
    }
}
