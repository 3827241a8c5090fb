/*
 * Decimal arithmetic and formatting over numeric strings, using BigDecimal with HALF_UP rounding.
 * The arithmetic methods and compareTo treat null, empty or the literal "null" as 0. They turn any
 * exception, such as an unparseable string or division by zero, into "0.00", or into 0 for
 * compareTo. Overloads without a scale argument use the shared static scale. numberFormatter
 * strips trailing zeros and numberFormatter2 pads back to at least two decimals;
 * setScaleStr(String) chains both after rounding.
 */
package com.torlanex.scaffold.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {
    /**
     * Public and mutable, so changing it affects every default-scale overload for all callers.
     */
    public static int scale = 2;//默认两位小数

    public static String setScaleStr(String str, int i) {
        // Blank or "null" becomes 0, but a non-numeric string is not caught here, and the
        // BigDecimal constructor throws NumberFormatException.
        if (TextUtils.isEmpty(str) || "null".equals(str)) {
            str = "0";
        }
        // Uses toString, while the arithmetic methods use toPlainString.
        return new BigDecimal(str).setScale(i, RoundingMode.HALF_UP).toString();
    }

    public static String setScaleStr(String str) {
        // Example with scale 2: "2.5" rounds to "2.50", numberFormatter trims it to "2.5", and
        // numberFormatter2 pads it back to "2.50"; "3" ends as "3.00". With scale 4, "1.23456"
        // gives "1.2346", so the result keeps between two and scale decimals.
        return numberFormatter2(setScaleStr(str, scale));
    }

    public static String setScaleStr(Double value) {
        if (value == null) {
            // A null value gives two decimals here whatever scale is set to.
            return "0.00";
        } else {
            // BigDecimal.valueOf uses the double's decimal string, so 2.675 rounds to "2.68".
            return BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toString();
        }
    }

    /**
     * 默认使用2位小数的加法
     */
    public static String add(String a, String b) {
        return add(a, b, scale);
    }

    public static String add(String a, String b, int s) {
        try {
            // The same input rule holds in every method below: blank or "null" operands count as
            // 0, so add(null, "1.5") gives "1.50".
            if (a == null || "null".equals(a) || "".equals(a) || TextUtils.isEmpty(a)) {
                a = "0";
            }
            if (b == null || "null".equals(b) || "".equals(b) || TextUtils.isEmpty(b)) {
                b = "0";
            }
            return new BigDecimal(a).add(new BigDecimal(b)).setScale(s, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            // The fallback ignores s and always has two decimals.
            return "0.00";
        }
    }

    /**
     * 默认使用2位小数的减法
     */
    public static String subtract(String a, String b) {
        return subtract(a, b, scale);
    }

    public static String subtract(String a, String b, int s) {
        try {
            if (a == null || "null".equals(a) || "".equals(a) || TextUtils.isEmpty(a)) {
                a = "0";
            }
            if (b == null || "null".equals(b) || "".equals(b) || TextUtils.isEmpty(b)) {
                b = "0";
            }
            return new BigDecimal(a).subtract(new BigDecimal(b)).setScale(s, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    public static String add(double a, double b) {
        try {
            // valueOf goes through the double's decimal string, so add(0.1, 0.2) gives "0.30"; NaN
            // or an infinity makes valueOf throw, which yields "0.00".
            return BigDecimal.valueOf(a).add(BigDecimal.valueOf(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 默认使用2位小数的乘法
     */
    public static String multiply(String a, String b) {
        return multiply(a, b, scale);
    }

    public static String multiply(String a, String b, int s) {
        try {
            if (a == null || "null".equals(a) || "".equals(a) || TextUtils.isEmpty(a)) {
                a = "0";
            }
            if (b == null || "null".equals(b) || "".equals(b) || TextUtils.isEmpty(b)) {
                b = "0";
            }
            return new BigDecimal(a).multiply(new BigDecimal(b)).setScale(s, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 默认使用2位小数的除法
     */
    public static String divide(int a, int b) {
        return divide(String.valueOf(a), String.valueOf(b), scale);
    }

    public static String divide(String a, String b) {
        return divide(a, b, scale);
    }

    public static String divide(String a, String b, int s) {
        try {
            if (a == null || "null".equals(a) || "".equals(a) || TextUtils.isEmpty(a)) {
                a = "0";
            }
            if (b == null || "null".equals(b) || "".equals(b) || TextUtils.isEmpty(b)) {
                b = "0";
            }
            // Rounding to s places happens inside the divide call, so non-terminating quotients
            // work: divide("1", "3") gives "0.33". A zero or blank divisor throws
            // ArithmeticException and yields "0.00".
            return new BigDecimal(a).divide(new BigDecimal(b), s, RoundingMode.HALF_UP).toPlainString();
        } catch (Exception e) {
            return "0.00";
        }
    }

    /**
     * 比较两个数字字符串的大小,无法解析时返回0
     */
    public static int compareTo(String a, String b) {
        try {
            if (a == null || "null".equals(a) || "".equals(a) || TextUtils.isEmpty(a)) {
                a = "0";
            }
            if (b == null || "null".equals(b) || "".equals(b) || TextUtils.isEmpty(b)) {
                b = "0";
            }
            // Returns -1, 0 or 1; an unparseable operand yields 0, the same as equal values.
            return new BigDecimal(a).compareTo(new BigDecimal(b));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * 去掉小数末尾多余的0,小数点后面全部为0的，直接转为整数
     *
     * @param numStr 输入数字
     */
    public static String numberFormatter(String numStr) {
        if ("".equals(numStr) || numStr == null || "null".equals(numStr)) {
            return "0";
        }

        // indexOf > 0 requires a dot that is not at the start, so integers such as "100" keep
        // their zeros and a string like ".50" is left as is.
        if (numStr.indexOf(".") > 0) {
            // Because the pattern is anchored at the end, the lazy quantifier still takes all
            // trailing zeros: "12.500" becomes "12.5", and "12.000" becomes "12." and then "12".
            numStr = numStr.replaceAll("0+?$", ""); // 去掉小数末尾的0
            numStr = numStr.replaceAll("[.]$", ""); // 如果末尾只剩一个小数点，也去掉
        }

        return numStr;
    }

    /**
     * 格式化为至少2位小数的数据
     */
    public static String numberFormatter2(String numStr) {
        numStr = numberFormatter(numStr);
        // Zeros are already stripped, so "7" becomes "7.00" here, "7.5" takes the else branch and
        // becomes "7.50", and "7.125" is left unchanged.
        if (!numStr.contains(".")) { // 没有小数部分时补足两位小数
            BigDecimal b = new BigDecimal(numStr);
            numStr = b.setScale(2, RoundingMode.HALF_UP).toString();
        } else {
            if (numStr.substring(numStr.indexOf(".") + 1).length() < 2) {
                numStr = setScaleStr(numStr, 2);
            }
        }

        return numStr;
    }
}
