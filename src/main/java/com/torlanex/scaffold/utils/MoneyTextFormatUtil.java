/*
 * Formats money strings for display. formatAmount inserts thousands separators into the integer
 * part and keeps the fraction as given, and parsingAmount strips the separators again.
 * formatAmountUnit converts a price into units of ten thousand and returns a
 * SpannableStringBuilder whose prefix, number and unit get different text sizes. Sign checks and
 * division go through MathUtils, so unparseable input falls into its zero results.
 */
package com.torlanex.scaffold.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;

import androidx.annotation.NonNull;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 金额转换工具类
 */
public class MoneyTextFormatUtil {

    /**
     * Divisor used by formatAmountUnit; 万 is the Chinese unit of ten thousand.
     */
    public static final String UNIT_COUNT = "10000";
    public static final String SUFFIX_UNIT = "万";
    /**
     * Shown before "0.01" for positive prices below 100.
     */
    private static final String PREFIX_UNIT = "< ";
    /**
     * 分隔符
     */
    private static final String SPLIT = ",";

    /**
     * 每隔3位加一个分隔符，即每隔3位截取一次
     */
    private static final int INTERVAL = 3;

    /**
     * 金额格式化
     *
     * @param amount 需要格式化的金额字符串
     */
    public static String formatAmount(String amount) {
        return formatAmount(amount, SPLIT);
    }

    /**
     * 去除金额中的分隔符
     */
    public static String parsingAmount(String amount) {
        return parsingAmount(amount, SPLIT);
    }

    /**
     * 金额格式化
     *
     * @param amount 需要格式化的金额字符串
     * @param split  千位分隔符
     */
    public static String formatAmount(String amount, String split) {
        if (amount == null) {
            amount = "";
        }
        String end = "";// 保留(小数点与小数点右边的字符串)

        // Only the first dot splits the string; the fraction, dot included, is appended unchanged
        // at the end.
        if (amount.contains(".")) { // 判断字符串整数和小数部分
            end = amount.substring(amount.indexOf("."), amount.length());
            amount = amount.substring(0, amount.indexOf("."));
        }
        boolean isneg = false;// 默认是正数

        if (MathUtils.compareTo(amount, "0") < 0) { // 判断输入值是否小于0
            // Scale 0 leaves the integer part unchanged apart from dropping the sign; an
            // unparseable part compares as 0 and is grouped as raw characters.
            amount = MathUtils.multiply(amount, "-1", 0); // 该字符串乘以-1,从而去掉负号
            isneg = true;
        }
        // 将金额字符串反转为一个StringBuilder对象
        StringBuilder sb = new StringBuilder(amount).reverse();
        // 新建一个StringBuilder对象接收处理后金额
        StringBuilder result = new StringBuilder();
        // Example "-1234567.89": the integer part 1234567 is reversed to "7654321", cut into
        // "765,432,1" and reversed back to "1,234,567", giving "-1,234,567.89".
        for (int i = 0; i < sb.length(); i++) { //遍历StringBuilder对象,存入接收对象
            int begin = i * INTERVAL;
            int end2 = begin + INTERVAL;
            if (end2 > sb.length()) {
                result.append(sb.substring(begin, sb.length()));
                break;
            }
            result.append(sb.substring(begin, end2)).append(split);
        }
        // When the digit count is a multiple of 3, e.g. "123456", the last full chunk also gets a
        // separator and the loop then appends an empty piece, leaving "654,321," before this trim.
        if (result.toString().endsWith(split)) { // 去掉末尾多余的分隔符
            result = new StringBuilder(result.substring(0, result.length() - split.length()));
        }

        String str = new StringBuilder(result.toString()).reverse().toString();
        str += end;
        if (isneg)
            str = "-" + str;
        return str;
    }

    /**
     * 去除金额中的分隔符
     */
    public static String parsingAmount(String amount, String split) {
        if (amount == null) {
            amount = "";
        }
        // replaceAll treats split as a regular expression, so a separator such as "." would need
        // quoting.
        amount = amount.replaceAll(split, "");// 去掉分隔符
        return amount;
    }

    /**
     * 格式化金额单位，将金额转化为以"万"为单位的金额数
     */
    @NonNull
    public static SpannableStringBuilder formatAmountUnit(String price) {
        return formatAmountUnit(price, SUFFIX_UNIT, UNIT_COUNT, PREFIX_UNIT);
    }


    /**
     * 格式化金额单位，将金额按unitCount换算为以suffixUnit为单位的金额数
     */
    @NonNull
    public static SpannableStringBuilder formatAmountUnit(String price, String suffixUnit, String unitCount, String prefixUnit) {
        String amount;
        String number;
        // Zero, negative and unparseable prices all show "0.00万".
        if (MathUtils.compareTo(price, "0") <= 0) {
            number = "0.00";
            amount = number + suffixUnit;
        } else if (MathUtils.compareTo(price, "100") < 0) {
            number = "0.01";
            amount = prefixUnit + number + suffixUnit;
        } else {
            // Example: "12345678900" divided by 10000 at two decimals is "1234567.89", which is
            // grouped and shown as "1,234,567.89万"; "150" gives "0.02" through HALF_UP.
            number = formatAmount(MathUtils.divide(price, unitCount, 2));
            amount = number + suffixUnit;
        }
        SpannableStringBuilder spannable = new SpannableStringBuilder(amount);

        Pattern pt;
        if (!TextUtils.isEmpty(prefixUnit)) {
            // prefixUnit is compiled as a regex without quoting, unlike the number below; the
            // default "< " holds no special characters.
            pt = Pattern.compile(prefixUnit);
            Matcher mc = pt.matcher(amount);
            while (mc.find()) {
                // true makes the size dip-based: 12 for the prefix, 20 for the number, 14 for the
                // unit.
                spannable.setSpan(new AbsoluteSizeSpan(12, true), mc.start(), mc.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        // 金额
        pt = Pattern.compile(Pattern.quote(number));
        // The number is quoted because its dot would otherwise match any character.
        Matcher mc = pt.matcher(amount);
        while (mc.find()) {
            spannable.setSpan(new AbsoluteSizeSpan(20, true), mc.start(), mc.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // 价格单位
        pt = Pattern.compile(suffixUnit);
        mc = pt.matcher(amount);
        while (mc.find()) {
            spannable.setSpan(new AbsoluteSizeSpan(14, true), mc.start(), mc.end(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannable;
    }

}
