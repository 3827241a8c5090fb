/*
 * Formats and compares money amounts. It highlights currency marks in a Spannable, parses strings
 * with a 0 fallback, rounds to two decimals and multiplies through BigDecimal. It also compares
 * two amount strings, treating blank or "null" as zero. Each method is a standalone static helper.
 */
package com.dortario.util;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MoneyUtils {
    /**
     * Colours each "¥ " (sign plus space) red at 12dp; the rest of the text is unstyled, and null
     * or empty input returns null.
     */
    public static Spannable setMoney(Context mContext, String money) {
        Pattern r = Pattern.compile("¥ ");
        String text = "";
        if (!TextUtils.isEmpty(money)) {
            text = money;
            SpannableString spannableString = new SpannableString(text);
            Matcher matcher = r.matcher(text);
            while (matcher.find()) {
                ForegroundColorSpan colorSpan_1 = new ForegroundColorSpan(Color.parseColor("#eb4e4e"));
                spannableString.setSpan(colorSpan_1, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//用来指定字体颜色
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(mContext, 12f)), matcher.start(), matcher.end(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); //字号设为12dp
            }
            return spannableString;
        }
        return null;
    }

    /**
     * Returns 0 when the text is not a valid number, e.g. "abc" gives 0.0.
     */
    public static double parserDouble(String data) {
        double result = 0;
        try {
            result = Double.parseDouble(data);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * A null or non-numeric string gives 0, since Integer.parseInt throws NumberFormatException
     * for both.
     */
    public static int parserInteger(String data) {
        int result = 0;
        try {
            result = Integer.parseInt(data);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Round-trips through "#.00" to cut to two decimals, e.g. "3.14159" becomes "3.14" and then
     * 3.14. DecimalFormat rounds half-even by default.
     */
    public static double stringToDouble(String data) {
        double result = 0;
        result=Double.valueOf(data);
        DecimalFormat decimalFormat=new DecimalFormat("#.00");
        String reslut=decimalFormat.format(result);
        result=Double.valueOf(reslut);
        return result;
    }
    //格式化为字符串
    public static String formatDouble(double txt){
        // Locale-formatted with at most two fractional digits and no grouping, e.g. 1234.5 gives
        // "1234.5" and 2.0 gives "2".
        NumberFormat nbf=NumberFormat.getInstance();
        nbf.setMaximumFractionDigits(2);
        nbf.setGroupingUsed(false);
        return nbf.format(txt);
    }
    public static double multiply(String num1,String num2){
        // Multiplies exactly in BigDecimal and converts once at the end, e.g. "0.1" and "0.2" give
        // 0.02.
        BigDecimal bigDecimal=new BigDecimal(num1);
        BigDecimal bigDecimal1=new BigDecimal(num2);
       return bigDecimal.multiply(bigDecimal1).doubleValue();
    }

        // a数量大于b数量
    public static boolean compareToAmountStr(String strA, String strB){
        // Stays false unless A is strictly greater, so equal amounts or any parse failure return
        // false. Null, empty or "null" count as 0, e.g. ("5", null) gives true.
        boolean compareFlag = false;
        try {
            if(strA == null || "null".equals(strA) || "".equals(strA) || TextUtils.isEmpty(strA)){
                strA = "0";
            }
            if(strB == null || "null".equals(strB) || "".equals(strB) || TextUtils.isEmpty(strB)){
                strB = "0";
            }
            BigDecimal amountA = new BigDecimal(strA);
            BigDecimal amountB = new BigDecimal(strB);
            int compareResult = amountA.compareTo(amountB);
            if(compareResult > 0){
                //A大于B
                compareFlag = true;
            }
        }catch (Exception e){
        }
        return compareFlag;
    }

}
