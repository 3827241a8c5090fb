/*
 * Input filter that builds the text an edit would produce and checks it against a pattern built
 * once from the length limits.
 */
package com.torlanex.scaffold.inputFilter;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * 小数输入限制：整数部分最多integerLength位，小数部分最多decimalNumber位，可选允许负号
 * 输入后不符合规则的改动被拒绝
 */
public class DecimalInputFilter implements InputFilter {

    private final Pattern mPattern;

    public DecimalInputFilter(int integerLength, int decimalNumber) {
        this(integerLength, decimalNumber, false);
    }

    public DecimalInputFilter(int integerLength, int decimalNumber, boolean allowNegative) {
        String sign = allowNegative ? "-?" : "";
        String decimal = decimalNumber > 0 ? "(\\.\\d{0," + decimalNumber + "})?" : "";
        // E.g. (5, 2, false) gives ^\d{0,5}(\.\d{0,2})?$; with decimalNumber 0 no point is
        // allowed, and an empty result matches.
        mPattern = Pattern.compile("^" + sign + "\\d{0," + integerLength + "}" + decimal + "$");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (mPattern.matcher(result).matches() && !result.startsWith(".") && !result.startsWith("-.")) {
            return null;
        }
        // 删除时不拦截
        if (end - start == 0) {
            return null;
        }
        return "";
    }
}
