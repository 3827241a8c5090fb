package com.torlanex.dortario.emoji.emotionkeyboardview;

import android.text.TextUtils;

/**
 * Tells whether a text holds emoji and strips them. A char counts as emoji when it falls outside
 * the ranges of ordinary text (surrogate halves, so every character above 0xFFFF, and control
 * chars other than tab, LF and CR).
 */
public class EmojiUtil {

    private EmojiUtil() {
    }

    public static boolean containsEmoji(String source) {
        if (TextUtils.isEmpty(source)) {
            return false;
        }
        int len = source.length();
        for (int i = 0; i < len; i++) {
            if (!isNotEmojiCharacter(source.charAt(i))) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text without its emoji chars; the text itself when it holds none.
     */
    public static String filterEmoj(String source) {
        if (!containsEmoji(source)) {
            return source;
        }
        StringBuilder buf = new StringBuilder(source.length());
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (isNotEmojiCharacter(codePoint)) {
                buf.append(codePoint);
            }
        }
        return buf.toString();
    }

    private static boolean isNotEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) ||
                (codePoint == 0xD) || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD));
    }
}
