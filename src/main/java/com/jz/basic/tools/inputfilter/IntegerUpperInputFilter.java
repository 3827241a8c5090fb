/*
 * An EditText input filter that rebuilds the text as it would read after an edit and accepts the
 * edit only if that text is an optionally signed integer, has no leading zero unless it is just
 * "0", fits in an int and is not above mUpper. Returning null keeps the edit; returning "" drops
 * the inserted text.
 */
package com.jz.basic.tools.inputfilter;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Describe：输入整数并且有上限的过滤器
 *
 **/
public class IntegerUpperInputFilter implements InputFilter {

    final int mUpper;

    public IntegerUpperInputFilter(int mUpper) {
        this.mUpper = mUpper;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This splices the replacement into the current text between dstart and dend.
        StringBuilder builder = new StringBuilder();
        builder.append(dest.subSequence(0, dstart));
        builder.append(source.subSequence(start, end));
        builder.append(dest.subSequence(dend, dest.length()));

        //全部删除
        if (builder.length() == 0) {
            // An empty result is accepted so that the field can be cleared.
            return null;
        }
        String value = builder.toString();

        // 不允许以0开头的多位数
        if(value.startsWith("0") && value.length()>1){
            return "";
        }

        // A lone "-" or "+" fails the pattern, so a sign cannot be typed on its own first.
        if (!isValidNumber(value)) {
            return "";
        }
        final Integer newVal;
        try {
            // Values outside the int range throw and are rejected.
            newVal = Integer.parseInt(value);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
        if(newVal==null){
            return "";
        }
        // A value equal to mUpper is accepted.
        if (newVal > mUpper) {
            return "";
        }

        return null;
    }

    private boolean isValidNumber(String value) {
        return value.matches("[-+]?\\d+");
    }
}
