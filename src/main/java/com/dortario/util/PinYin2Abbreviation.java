package com.dortario.util;

import com.torlanex.scaffold.utils.CharacterParser;

/**
 * Chinese names to pinyin, for sorting and searching contacts.
 */
public class PinYin2Abbreviation {

    /**
     * The whole pinyin of a text, lower case without tones; other characters stay as they are.
     */
    public static String getPingYin(String text) {
        return CharacterParser.getInstance().getSelling(text);
    }

    /**
     * The first letter of each character's pinyin; other characters stay as they are.
     */
    public static String getPinYinHeadChar(String text) {
        if (text == null) {
            return "";
        }
        StringBuilder head = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            String pinyin = getPingYin(String.valueOf(text.charAt(i)));
            if (!pinyin.isEmpty()) {
                head.append(pinyin.charAt(0));
            }
        }
        return head.toString();
    }
}
