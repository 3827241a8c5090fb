/*
 * Turns an int into Chinese numerals with place units, building digit by digit and then tidying
 * zeros with regular expressions.
 */
package com.dortario.util;

public class NumberConverter {
    private static final String NUM[] = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String UNIT[] = {"", "十", "百", "千", "万", "十", "百", "千", "亿", "十", "百", "千"};

    public static String integer2Chinese(int num) {
        StringBuilder chineseStr = new StringBuilder();
        int chineseUnit = 0;
        while ( num>0 ) {
            // Prepends each lowest digit with its unit, so 105 builds 一百零十五 and the first
            // replacement makes it 一百零五, while 10 builds 一十零 and ends as 一十. Zero or negative
            // input skips the loop and returns an empty string.
            chineseStr.insert(0, NUM[num % 10] + UNIT[chineseUnit]);
            num = num / 10;
            chineseUnit += 1;
        }
        String str = chineseStr.toString();
        return  str
                .replaceAll("零[千百十]", "零")//零千/百/十换成零
                .replaceAll("零+万", "万")//零万换成万
                .replaceAll("零+亿", "亿")//零亿换成亿
                .replaceAll("亿万", "亿零")//亿万替换成亿零n千/百/十
                .replaceAll("零+", "零") //连续多个零替换成一个零
                .replaceAll("零$", ""); //以多余的零结尾的去掉
    }
}
