/*
 * Finds phone numbers in text and makes them tappable. Each number gets a colour span and a
 * clickable span, and a tap opens the dialer with that number through callPhone. The three
 * overloads differ in where the numbers come from and where the result goes: a caller's list
 * returned as a SpannableString, a caller's list written into a TextView with an extra listener,
 * or numbers detected by readTelNumByPattern. Only the first occurrence of each number is marked,
 * since positions come from indexOf.
 */
package com.jz.basic.tools.telphone;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TelephoneNumberUtil {
    private static final String REGEX_TEL = "^0\\d{2,3}[- ]?\\d{7,8}$";  //固定电话号码，区号与号码间可带 - 或空格
    private static final String REGEX_MOBILE_EXACT = "^((13[0-9])|(14[579])|(15[0-35-9])|(16[2567])|(17[0-35-8])|(18[0-9])|(19[0-35-9]))\\d{8}$"; //11 位手机号码

    public interface CallPhoneListener{
        public void onCallPhone();
    }


    /**
     * A null or empty list returns the text unstyled, and numbers absent from str are skipped. For
     * example, "Tel 13812345678" gives start 4 and spans over 4..15. Taps only reach the spans if
     * the caller's TextView uses a movement method.
     */
    public static SpannableString dealContainPhoneString(String str, List<String> list, final int color, final Activity activity) {
        SpannableString spannableString = new SpannableString(str);
        if (list == null || list.size() == 0) {
            return spannableString;
        }
        for (final String phoneNum : list) {
            int startindex = str.indexOf(phoneNum);
            if (startindex < 0) {
                continue;
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    callPhone(activity, phoneNum);
                }
            };
            spannableString.setSpan(colorSpan, startindex, startindex + phoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan1, startindex, startindex + phoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }
        return spannableString;
    }

    /**
     * With no list the plain text is set. Otherwise the listener runs after callPhone, and
     * LinkMovementMethod is installed so taps reach the clickable spans.
     */
    public static void dealContainPhoneString(String str, List<String> list, TextView tvTarget, final int color, final Activity activity, final CallPhoneListener listener) {
        if (list == null || list.size() == 0) {
            tvTarget.setText(str);
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        for (final String phoneNum : list) {
            int startindex = str.indexOf(phoneNum);
            if (startindex < 0) {
                continue;
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    callPhone(activity, phoneNum);
                    if (listener != null) {
                        listener.onCallPhone();
                    }
                }
            };
            spannableString.setSpan(clickableSpan, startindex, startindex + phoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(colorSpan, startindex, startindex + phoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvTarget.setText(spannableString);
        tvTarget.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * When readTelNumByPattern finds nothing, the TextView is left untouched and does not even
     * receive str.
     */
    public static void dealContainPhoneString(String str, TextView tvTarget, final int clr, final Activity activity) {
        List<String> list = readTelNumByPattern(str);
        if (list == null || list.size() == 0) {
            return;
        }
        SpannableString spannableString = new SpannableString(str);
        for (final String phoneNum : list) {
            int startindex = str.indexOf(phoneNum);
            if (startindex < 0) {
                continue;
            }
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(clr);
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    VdsAgent.onClick(this, widget);
                    callPhone(activity, phoneNum);
                }
            };
            spannableString.setSpan(colorSpan, startindex, startindex + phoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan, startindex, startindex + phoneNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        }

        tvTarget.setText(spannableString);
    }
    /**
     * Any non-digit is stripped first, so "010-12345678" is dialled as "01012345678". ACTION_DIAL
     * only opens the dialer prefilled and does not place the call.
     */
    public static void callPhone(Activity activity,String phoneNum) {
        String str = phoneNum;
        if (!isDigit(str)) {
            str = getDigitFromString(str);
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + str);
        intent.setData(data);
        activity.startActivity(intent);
    }


    /**
     * Collects non-overlapping 11-digit runs that start with 1 followed by 2–9, keeping repeats. A
     * null or empty input gives an empty list, and a longer run such as "138123456789" yields
     * "13812345678".
     */
    public static List<String> readTelNumByPattern(String str) {
        List<String> list = new ArrayList<>();

        if (str != null && str.length() > 0) {
            Pattern p = Pattern.compile("1[2-9]\\d{9}");//以1开头11位手机号码
            Matcher m = p.matcher(str);
            while (m.find()) {
                list.add(m.group());
            }
        }
        return list;
    }


    /**
     * True only for one or more ASCII digits; the empty string is false.
     */
    public static boolean isDigit(String str) {
        return str.matches("[0-9]+");
    }

    /**
     * Removes every character outside 0-9, e.g. "+86 138" becomes "86138".
     */
    public static String getDigitFromString(String str) {
        String regEx = "[^0-9]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(str);
        return m.replaceAll("").trim();
    }


}
