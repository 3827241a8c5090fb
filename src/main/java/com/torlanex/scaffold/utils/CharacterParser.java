/*
 * Turns Chinese characters into pinyin with pinyin4j, for searching and sorting by sound. One
 * shared instance holds an output format set to lowercase, no tones and v for ü, and getSelling
 * applies it char by char.
 */
package com.torlanex.scaffold.utils;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音（用于按拼音搜索、排序）
 */
public class CharacterParser {

    private static final CharacterParser INSTANCE = new CharacterParser();

    private final HanyuPinyinOutputFormat mFormat = new HanyuPinyinOutputFormat();

    public static CharacterParser getInstance() {
        return INSTANCE;
    }

    private CharacterParser() {
        mFormat.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        mFormat.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        mFormat.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * 把词语中的汉字转为拼音（小写、无声调），其它字符原样保留：“张三abc” -> “zhangsanabc”
     */
    public String getSelling(String chs) {
        if (chs == null) {
            return "";
        }
        StringBuilder buffer = new StringBuilder();
        for (int i = 0; i < chs.length(); i++) {
            char c = chs.charAt(i);
            String pinyin = null;
            // Only chars from 0x4E00 to 0x9FA5 are looked up; everything else, including each half
            // of a surrogate pair, is copied unchanged.
            if (c >= 0x4E00 && c <= 0x9FA5) {
                try {
                    String[] all = PinyinHelper.toHanyuPinyinStringArray(c, mFormat);
                    if (all != null && all.length > 0) {
                        // For a character with several readings the first one is used; no result
                        // or a format error keeps the character itself.
                        pinyin = all[0];
                    }
                } catch (BadHanyuPinyinOutputFormatCombination e) {
                    pinyin = null;
                }
            }
            buffer.append(pinyin != null ? pinyin : String.valueOf(c));
        }
        return buffer.toString();
    }
}
