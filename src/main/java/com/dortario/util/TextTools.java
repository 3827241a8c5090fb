package com.dortario.util;

public class TextTools {
    /**
     * @param text      原始文字
     * @param maxLength 最大文字长度
     * @return maxLength < 0 ? text : text.subSequence(0, maxLength)
     */
    public static CharSequence cutText(CharSequence text, int maxLength) {
        if (text == null) return null;
        if (maxLength < 0) return text;

        // A maxLength of 0 yields an empty sequence.
        return text.length() <= maxLength ?
                text : text.subSequence(0, maxLength);
    }

    /**
     * @param text      原始文字
     * @param maxLength 最大文字长度
     * @return maxLength < 0 ? text : text.subSequence(0, maxLength) + "..."
     */
    public static CharSequence ellipsisText(CharSequence text, int maxLength) {
        if (text == null) return null;
        if (maxLength < 0) return text;

        // The ellipsis is added after the cut, so the result can be maxLength + 3 long: ("abcdef",
        // 4) gives "abcd...". Concatenation returns a plain String, dropping spans.
        return text.length() <= maxLength ?
                text : text.subSequence(0, maxLength) + "...";
    }

    /**
     * 把null或长度等于0的字符串转换为横线(-)
     *
     * @param text 原始文字
     * @return 如果null或长度等于0，返回-，否则返回原始文字
     */
    public static CharSequence transformNullOrEmptyToPlaceholder(CharSequence text) {
        // Null and empty both map to "-".
        if (text == null)
            return "-";
        if (text.length() == 0) {
            return "-";
        } else {
            return text;
        }
    }

    /**
     * 把null或长度等于0的字符串转换为占位符
     *
     * @param text        原始文字
     * @param placeholder 占位符
     * @return 如果null或长度等于0，返回占位符，否则返回原始文字
     */
    public static CharSequence transformNullOrEmptyToPlaceholder(
            CharSequence text, CharSequence placeholder) {
        if (text == null)
            return placeholder;
        if (text.length() == 0) {
            return placeholder;
        } else {
            return text;
        }
    }
}
