/*
 * Null-tolerant helpers that read trimmed text from views, test it for emptiness, drop one
 * trailing period, and make a TextView's text look bold by stroking the glyph outlines.
 */
package com.dortario.util;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

public class AppTextUtils {


    /**
     * A null view gives "" instead of an exception, and the text is trimmed, so "  a " becomes
     * "a".
     */
    public static String getTextView(TextView textView) {
        if (textView == null) {
            return "";
        } else {
            return textView.getText().toString().trim();
        }
    }

    public static String getEditText(EditText editText) {
        if (editText == null) {
            return "";
        } else {
            return editText.getText().toString().trim();
        }
    }

    /**
     * Removes only one trailing dot: "12." becomes "12" and "12.." becomes "12."; a null argument
     * throws NullPointerException.
     */
    public static String getText(String editString) {

        if (editString.endsWith(".")) {
            return editString.substring(0, editString.length() - 1);
        }
        return editString;
    }

    public static boolean checkInputIsEmpty(EditText editText) {
        if (editText == null) {
            return true;

        } else {
            // Because getEditText trims, input made only of spaces counts as empty.
            if (TextUtils.isEmpty(getEditText(editText))) {
                return true;
            }

            return false;
        }

    }

    public static boolean checkInputIsEmpty(TextView textView) {
        if (textView == null) {
            return true;

        } else {
            if (TextUtils.isEmpty(getTextView(textView))) {
                return true;
            }

            return false;
        }

    }

    //防止空字符串NPE
    public static String setTextNonNull(String value) {
        // Turns null into "", so callers can pass the result straight to setText or concatenation.
        return TextUtils.isEmpty(value) ? "" : value;
    }
    /**
     * 判断字符串是否非空，null 返回false
     */
    public static boolean strNonNull(String s){
        // Returns true only for a non-null, non-empty string; " " still returns true because
        // nothing is trimmed.
        return !TextUtils.isEmpty(s) && !s.equals("");
    }
    /**
     * 加粗文本效果
     */
    public static TextPaint getTextPaint(TextView textView) {
        // Changes the view's own Paint in place, so the thicker stroke stays on that TextView
        // after the call; 0.8 pixels is added around each glyph's fill.
        TextPaint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.8f);
        return paint;
    }

    public static TextPaint getTextPaint6F(TextView textView) {
        // Same in-place change as getTextPaint, with a lighter 0.6 pixel stroke for a weaker bold.
        TextPaint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(0.6f);
        return paint;
    }
}
