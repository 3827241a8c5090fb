/*
 * Shortens display names with a trailing "..." and colours regex matches inside text. The
 * truncation helpers return empty or short names unchanged.
 */
package com.dortario.util;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.dortario.application.UclientApplication;
import com.torlanex.useri.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NameUtil {
    /**
     * 长度超过4字后面加...
     *
     * @param name
     */
    public static String setName(String name) {
        // A name of exactly four characters is kept whole; longer names keep three characters,
        // e.g. "ABCDE" becomes "ABC...".
        if (TextUtils.isEmpty(name)) {
            return name;
        } else if (name.length() == 4) {
            return name;
        } else if (name.length() > 3) {
            return name.substring(0, 3) + "...";
        } else
            return name;
    }


    /**
     * A name longer than length keeps length-1 characters plus "...", e.g. "ABCDEF" with 4 gives
     * "ABC...".
     */
    public static String setName(String name, int length) {
        if (TextUtils.isEmpty(name)) {
            return name;
        } else if (name.length() == length) {
            return name;
        } else if (name.length() > length) {
            return name.substring(0, length - 1) + "...";
        } else
            return name;
    }

    /**
     * 去掉所有的html标签，全部用SpannableStringBuilder由代码来完成标签任务
     * 处理填充红色的情况
     *
     * @param text
     * @return 只支持一个子符串加上一个颜色；
     */
    public static SpannableStringBuilder matchTextAndFillRed(String text, String color) {
        // The color argument is compiled as a regex and picks which text gets coloured. The colour
        // itself is always scaffold_primary, taken from the application instance. Empty text
        // returns null.
        Pattern r = Pattern.compile(color);// 正则表达式字符串
        if (!TextUtils.isEmpty(text)) {
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(text);
            Matcher matcher = r.matcher(text);
            while (matcher.find()) {
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(UclientApplication.getInstance(), R.color.scaffold_primary));
                stringBuilder.setSpan(colorSpan, matcher.start(), matcher.end(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);//用来指定字体颜色
            }
            return stringBuilder;
        }
        return null;
    }
}
