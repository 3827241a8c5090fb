/*
 * Null-tolerant helpers that read and trim the text of TextView and EditText controls, test
 * whether that trimmed text is empty, drop one trailing decimal point, and turn null or empty
 * strings into empty ones.
 */
package com.torlanex.library.base.utils;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 文本工具
 */

public class AppTextUtils {

    /**
     * 获取控件文字
     *
     * @param textView
     * @return
     */
    public static String getTextView(TextView textView) {
        // A null view yields an empty string; otherwise leading and trailing whitespace is
        // trimmed, so a view showing "  12 " returns "12".
        return textView == null ? "" : textView.getText().toString().trim();
    }

    /**
     * 获取输入框文字
     *
     * @param editText
     * @return
     */
    public static String getEditText(EditText editText) {
        return editText == null ? "" : editText.getText().toString().trim();
    }


    /**
     * 返回去除小数点 .的字符串
     */
    public static String getText(String str) {
        // Only one trailing point is removed: "12." becomes "12", "12.." becomes "12.", and "12.5"
        // is unchanged.
        if (str.endsWith(".")) {
            str = str.substring(0, str.length() - 1);
        }
        return str;
    }


    /**
     * 检测输入框文字是否为空
     *
     * @param editText
     * @return
     */
    public static boolean checkInputIsEmpty(EditText editText) {
        if (editText == null) return true;
        String str = getEditText(editText);
        // Because getEditText trims, input made only of spaces counts as empty.
        return TextUtils.isEmpty(str) ? true : false;
    }

    /**
     * 检测控件文字是否为空
     *
     * @param textView
     * @return
     */
    public static boolean checkInputIsEmpty(TextView textView) {
        if (textView == null) return true;
        String content = getTextView(textView);
        return TextUtils.isEmpty(content) ? true : false;
    }

    /**
     * 如果字符串是null,就返回 ""， 否则返回其本身
     */
    public static String setTextNonNull(String str) {
        return TextUtils.isEmpty(str) ? "" : str;
    }

    /**
     * 字符串非空
     */
    public static boolean strNonNull(String str){
        return !TextUtils.isEmpty(str) && ! str.equals("");
    }

}
