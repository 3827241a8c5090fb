package com.torlanex.library.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Collection;

/**
 * Small helpers of the base library: text colouring, list checks, encoding, double-click guard.
 */
public class Utils {

    private static final long FAST_CLICK_INTERVAL = 500;

    private static long lastClickTime;

    private static long lastClickTimeForNoCompany;

    /**
     * URL-encodes a name (UTF-8) for use in a link; null gives "".
     */
    public static String encodeName(String name) {
        if (name == null) {
            return "";
        }
        try {
            return URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return name;
        }
    }

    /**
     * The text with its first occurrence of selected drawn in color.
     */
    public static SpannableStringBuilder setSelectedFontChangeColor(String text, String selected, int color) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        int start = TextUtils.isEmpty(selected) ? -1 : builder.toString().indexOf(selected);
        if (start >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), start, start + selected.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * The text with its first occurrence of selected drawn in color and at sizePx.
     */
    public static SpannableStringBuilder setSelectedFontSizeColor(String text, String selected, int color, int sizePx) {
        SpannableStringBuilder builder = setSelectedFontChangeColor(text, selected, color);
        int start = TextUtils.isEmpty(selected) ? -1 : builder.toString().indexOf(selected);
        if (start >= 0) {
            builder.setSpan(new AbsoluteSizeSpan(sizePx), start, start + selected.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Shows text as a required field's label: a red "*" before it.
     */
    public static void setTextViewMustSelectText(TextView textView, String text) {
        if (textView == null) {
            return;
        }
        SpannableString spannable = new SpannableString("*" + (text == null ? "" : text));
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#eb4e4e")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannable);
    }

    public static int getListSize(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static boolean isEmptyList(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * A "longitude,latitude" text split at the comma; null when empty.
     */
    public static String[] getCoordinateArr(String coordinate) {
        if (TextUtils.isEmpty(coordinate)) {
            return null;
        }
        return coordinate.split(",");
    }

    public static void setBackGround(View view, Drawable drawable) {
        if (view != null) {
            view.setBackground(drawable);
        }
    }

    public static String getHtmlColor333333(String text) {
        return getHtmlColor("#333333", text);
    }

    public static String getHtmlColor666666(String text) {
        return getHtmlColor("#666666", text);
    }

    public static String getHtmlColor349dea(String text) {
        return getHtmlColor("#349dea", text);
    }

    public static String getHtmlColoreb4e4e(String text) {
        return getHtmlColor("#eb4e4e", text);
    }

    private static String getHtmlColor(String color, String text) {
        return "<font color='" + color + "'>" + (text == null ? "" : text) + "</font>";
    }

    /**
     * Copies a bean into another class with the same JSON fields.
     */
    public static <T> T modelA2B(Object model, Class<T> clazz) {
        Gson gson = new Gson();
        return gson.fromJson(gson.toJson(model), clazz);
    }

    /**
     * true when called again within 500 ms of the last call.
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < FAST_CLICK_INTERVAL;
        lastClickTime = now;
        return fast;
    }

    /**
     * Same as isFastDoubleClick, with a clock of its own.
     */
    public static synchronized boolean isFastDoubleClickForNoCompany() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTimeForNoCompany < FAST_CLICK_INTERVAL;
        lastClickTimeForNoCompany = now;
        return fast;
    }

    /**
     * Puts content on the clipboard.
     */
    public static void setClipboardFirstContent(Context context, String content) {
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText(null, content == null ? "" : content));
        }
    }
}
