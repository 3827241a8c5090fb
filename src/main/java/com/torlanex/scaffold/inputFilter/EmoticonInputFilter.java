/*
 * Drops emoji-like code points from text entering an Android text field. filter walks the inserted
 * range one code point at a time, asks isEmoji about each, and builds a copy only once something
 * is dropped; returning null keeps the source as it is.
 */
package com.torlanex.scaffold.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 去掉输入中的表情符号（基本多文种平面以外的字符及常见符号表情）
 */
public class EmoticonInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder builder = null;
        int i = start;
        while (i < end) {
            int codePoint = Character.codePointAt(source, i);
            int count = Character.charCount(codePoint);
            if (isEmoji(codePoint)) {
                if (builder == null) {
                    // On the first dropped code point, seed the copy with everything before it;
                    // kept code points after that are appended.
                    builder = new StringBuilder(source.subSequence(start, i));
                }
            } else if (builder != null) {
                builder.append(source, i, i + count);
            }
            i += count;
        }
        return builder == null ? null : builder.toString();
    }

    private static boolean isEmoji(int codePoint) {
        return codePoint > 0xFFFF
                || (codePoint >= 0x2600 && codePoint <= 0x27BF)
                || codePoint == 0xFE0F
                || codePoint == 0x200D;
    }
}
