/*
 * String and span helpers: colouring keyword matches, joining lists, truncating with an ellipsis,
 * parsing numbers with 0 as the fallback, and formatting colours as hex strings. The span builders
 * return a new SpannableString over the input, or over an empty string when the input is null.
 */
package com.jz.basic.tools;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.arch.core.util.Function;
import androidx.core.content.ContextCompat;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
    
    
    /**
     * 设置不同颜色字符串
     */
    public static SpannableString setSpanColorStr(Context context, String strAll, String strKeyWord,
            int keyColor) {
        SpannableString ss = new SpannableString(strAll == null ? "" : strAll);
        if (TextUtils.isEmpty(strKeyWord) || TextUtils.isEmpty(strAll)|| !strAll.contains(strKeyWord)) {
            return ss;
        }
        Context mContext = context;
        int count = 0;
        // Each pass marks the first remaining match, then cuts the string after it while count
        // tracks how far the cut has moved; for "abXab" and keyword "ab" the spans cover 0 to 2
        // and 3 to 5, and matches never overlap.
        while (true) {
            if (!strAll.contains(strKeyWord)) {
                break;
            }
            ss.setSpan(new ClickableSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    // keyColor is a colour resource id, resolved on each draw through the
                    // application context's resources.
                    ds.setColor(mContext.getApplicationContext().getResources().getColor(keyColor));
                    ds.setUnderlineText(false);
                }
                
                @Override
                public void onClick(View view) {
                    // A ClickableSpan carries the colour here; its click only reports to VdsAgent.
                    VdsAgent.onClick(this, view);
                }
            }, strAll.indexOf(strKeyWord) + count, strAll.indexOf(strKeyWord) + count + strKeyWord.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            int consumed = strAll.indexOf(strKeyWord) + strKeyWord.length();
            count += consumed;
            strAll = strAll.substring(consumed);
        }
        return ss;
    }
    
    
    /**
     * 设置多个字符串或正则表达式的颜色变化
     */
    public static SpannableString setSpanColorAndSize(String strAll, List<String> strKeyWords, int keyColor, int keySize) {
        SpannableString ss = new SpannableString(strAll == null ? "" : strAll);
        if (TextUtils.isEmpty(strAll) || strKeyWords == null || strKeyWords.isEmpty()) {
            return ss;
        }
        for (String item : strKeyWords) {
            // Each keyword is compiled as a regular expression, so characters such as "." or "+"
            // act as pattern syntax, and an invalid pattern throws PatternSyntaxException.
            Pattern p = Pattern.compile(item);
            Matcher m = p.matcher(strAll);
            while (m.find()) {
                ss.setSpan(new ForegroundColorSpan(keyColor), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes keySize a size in dip rather than pixels.
                ss.setSpan(new AbsoluteSizeSpan(keySize, true), m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return ss;
    }

    
    public static String joinToString(List<String> srcList, String delimiter) {
        return joinToString(srcList, delimiter, input -> input);
    }

    /**
     * Puts the delimiter only between items: [a, b, c] with "," gives "a,b,c"; a null or empty
     * list gives an empty string.
     */
    public static <T> String joinToString(List<T> srcList, String delimiter, Function<T, String> transform) {
        StringBuilder sb = new StringBuilder();
        if (srcList == null || srcList.isEmpty()) {
            return sb.toString();
        }
        for (int i = 0; i < srcList.size(); i++) {
            if (i != 0) {
                sb.append(delimiter);
            }
            T t = srcList.get(i);
            sb.append(transform.apply(t));
        }
        return sb.toString();
    }

    // 末尾显示省略号的文本
    public static String setTextViewEllipsizeEnd(String content, int maxLength) {
        // Cuts to maxLength characters and adds a single ellipsis character: "abcdef" with 3 gives
        // "abc…"; null, empty or short enough text comes back as is.
        return !TextUtils.isEmpty(content) && content.length() > maxLength
                ? content.substring(0, maxLength) + "…" : content;
    }
    
    /**
     * Null, empty or unparsable input yields 0 after the stack trace is printed; the two methods
     * below follow the same rule, so "1.5" gives 0 from stringToInt.
     */
    public static float stringToFloat(String content) {
        float result = 0F;
        try {
            if (!TextUtils.isEmpty(content)) {
                result = Float.parseFloat(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public static int stringToInt(String content) {
        int result = 0;
        try {
            if (!TextUtils.isEmpty(content)) {
                result = Integer.parseInt(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public static double stringToDouble(String content) {
        double result = 0.0D;
        try {
            if (!TextUtils.isEmpty(content)) {
                result = Double.parseDouble(content);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    
    public static String themeColor2String(Context context, @ColorRes int colorRes) {
        return color2String(ContextCompat.getColor(context, colorRes));
    }
    
    public static String color2String(@ColorInt int color) {
        // Fallback returned if the conversion throws.
        String returnColor = "#01ADD6";
        try {
            StringBuilder builder = new StringBuilder();
            //颜色码以及rgb颜色转换为16进制
            String alpha = Integer.toHexString(Color.alpha(color));
            String red = Integer.toHexString(Color.red(color));
            String green = Integer.toHexString(Color.green(color));
            String blue = Integer.toHexString(Color.blue(color));
            //如果颜色码只有一“位”则补0
            if (alpha.length() == 1) {
                alpha = "0" + alpha;
            }
            if (red.length() == 1) {
                red = "0" + red;
            }
            if (green.length() == 1) {
                green = "0" + green;
            }
            if (blue.length() == 1) {
                blue = "0" + blue;
            }
            // 颜色格式：#ff000000，前两位为“颜色码”，后六位对应rgb
            builder.append(alpha).append(red).append(green).append(blue);
            // 清除前两位“颜色码”
            returnColor = "#" + builder.toString().substring(2);
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
        
        return returnColor;
    }
    
}
