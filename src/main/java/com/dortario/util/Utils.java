/*
 * Static helpers with no shared state, except for three click timestamps and one pinyin output
 * format. Numbers are formatted through a single HALF_UP DecimalFormat helper, and the null-safe
 * variants pick a placeholder before delegating to it. Names are turned into pinyin and sort
 * letters, then sorted through a PinYinAndSortListener built from an item class's getters and
 * setters. Small lists and settings are kept as JSON through SPUtils and Gson, and checkVersion
 * reports its outcome on the DataBus key CURRENT_VERSION_CHECK.
 */
package com.dortario.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dortario.common.ChargeModuleConfigBean;
import com.dortario.common.GroupMemberInfo;
import com.dortario.common.ImageItem;
import com.dortario.common.JgjAddrList;
import com.dortario.common.UserInfo;
import com.dortario.common.VersionBean;
import com.dortario.network.NetWorkRequest;
import com.dortario.util.request.CommonHttpRequest;
import com.jz.basic.databus.DataBus;
import com.jz.common.constance.DataStoreConstance;
import com.jz.common.manager.AppConfigManager;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.torlanex.library.base.bean.ImageBean;
import com.torlanex.telephonebook.bean.TelephoneBookBean;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.regex.Pattern;

/**
 * The app's general helpers: money and number formatting, html colour snippets, coloured and
 * resized text spans, pinyin sorting of people lists, click debouncing, clipboard, pictures.
 */
public class Utils {

    /**
     * Time of the last accepted click for isFastDoubleClick. It is shared by every caller in the
     * process, so a click on one screen can block a click on another within the window.
     */
    private static long lastClickTime;
    /**
     * Last accepted click for the 3-second window, kept apart so that the three debounce windows
     * never reset each other.
     */
    private static long lastClickTime3000;
    private static long lastClickTimeNoCompany;

    private Utils() {
    }

    /**
     * Maps one value to another.
     */
    public interface Fun<A, B> {
        /**
         * Used by map and by the listener adapter to read a field from an item.
         */
        B map(A a);
    }

    /**
     * Tells whether a value is kept.
     */
    public interface Predicate<T> {
        boolean test(T t);
    }

    /**
     * Reads and writes the name, pinyin and sort letter of a list item for
     * {@link #setPinYinAndSort(List, PinYinAndSortListener)}.
     */
    public interface PinYinAndSortListener<T> {
        /**
         * Returns the letter that setPinYinAndSort stored earlier. The comparator reads it back
         * through this method rather than recomputing it.
         */
        String getSortLetters(T t);

        String getUsername(T t);

        void setSortLetters(T t, String sortLetters);

        void setPinYin(T t, String pinYin);

        String getPinYin(T t);
    }

    // ---------------------------------------------------------------- collections

    public static <A, B> List<B> map(List<A> list, Fun<A, B> fun) {
        // A null list gives an empty list, not null. Elements are mapped in order and null results
        // are kept, so the output has the same size as the input.
        List<B> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (A a : list) {
            result.add(fun.map(a));
        }
        return result;
    }

    public static <T> List<T> filter(List<T> list, Predicate<T> predicate) {
        // A null list gives an empty list. The predicate is called once per element, and kept
        // elements stay in their original order.
        List<T> result = new ArrayList<>();
        if (list == null) {
            return result;
        }
        for (T t : list) {
            if (predicate.test(t)) {
                result.add(t);
            }
        }
        return result;
    }

    public static <T> T find(List<T> list, Predicate<T> predicate) {
        // Returns the first match or null, so a null element that matches cannot be told apart
        // from no match.
        if (list == null) {
            return null;
        }
        for (T t : list) {
            if (predicate.test(t)) {
                return t;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- numbers

    private static String format(double value, String pattern) {
        // The double goes through String.valueOf before BigDecimal so that rounding works on the
        // shortest decimal text. For example, 2.675 becomes BigDecimal "2.675" and HALF_UP gives
        // "2.68". The exact binary value, 2.67499…, would give "2.67".
        DecimalFormat df = new DecimalFormat(pattern);
        df.setRoundingMode(RoundingMode.HALF_UP);
        return df.format(new BigDecimal(String.valueOf(value)));
    }

    /**
     * Two decimals, e.g. 3 gives "3.00".
     */
    public static String m2(double value) {
        return format(value, "0.00");
    }

    public static String m2(float value) {
        // Widening the float through its string keeps 0.1f as 0.1 instead of 0.10000000149…, so
        // the two-decimal rounding sees what the user typed.
        return m2(Double.parseDouble(String.valueOf(value)));
    }

    public static String m2(String value) {
        // An empty string gives "0.00", while text that is not a number is returned unchanged.
        // Callers may therefore get non-numeric text back.
        if (TextUtils.isEmpty(value)) {
            return "0.00";
        }
        try {
            return m2(Double.parseDouble(value));
        } catch (NumberFormatException e) {
            return value;
        }
    }

    /**
     * At most two decimals, trailing zeros dropped, e.g. 3.50 gives "3.5" and 3 gives "3".
     */
    public static String m2NoZero(double value) {
        return format(value, "0.##");
    }

    public static String m2NoZero(float value) {
        return m2NoZero(Double.parseDouble(String.valueOf(value)));
    }

    /**
     * At most one decimal, trailing zero dropped.
     */
    public static String m1NoZero(double value) {
        return format(value, "0.#");
    }

    /**
     * At most three decimals, trailing zeros dropped.
     */
    public static String m3Count(double value) {
        return format(value, "0.###");
    }

    /**
     * Four decimals.
     */
    public static String m4(Double value) {
        // A null value is formatted as zero, so the result is "0.0000".
        return format(value == null ? 0 : value, "0.0000");
    }

    /**
     * A quantity: at most four decimals, trailing zeros dropped.
     */
    public static String quantities(double value) {
        return format(value, "0.####");
    }

    public static String quantities(Double value) {
        return quantities(value == null ? 0 : value.doubleValue());
    }

    /**
     * Two decimals, or "0.00" for null.
     */
    public static String m2PackSafePlaceholder(Double value) {
        return value == null ? "0.00" : m2(value.doubleValue());
    }

    public static String m2PackSafePlaceholder(double value) {
        return m2(value);
    }

    /**
     * Two decimals, or "" for null.
     */
    public static String m2PackSafeEmpty(Double value) {
        return value == null ? "" : m2(value.doubleValue());
    }

    /**
     * "" for null, "0" for zero, else at most two decimals.
     */
    public static String m2PackSafeEmptyAndZeroFriendly(Double value) {
        if (value == null) {
            return "";
        }
        // An exact zero gives "0" rather than "0.00". Any other value loses its trailing zeros, so
        // 3.50 gives "3.5" and 3.0 gives "3".
        return value == 0 ? "0" : m2NoZero(value.doubleValue());
    }

    /**
     * Four decimals, or "0.0000" for null.
     */
    public static String m4PackSafePlaceholder(Double value) {
        return value == null ? "0.0000" : m4(value);
    }

    /**
     * Four decimals, or "" for null.
     */
    public static String m4PackSafeEmpty(Double value) {
        return value == null ? "" : m4(value);
    }

    public static boolean checkNoNullNoZero(Double value) {
        // Auto-unboxing compares by numeric value. 0.0 and -0.0 both count as zero.
        return value != null && value != 0;
    }

    /**
     * Drops a ".0" / ".00" ending, e.g. "8.0" gives "8"; other text stays.
     */
    public static String replaceZreo(String value) {
        if (value == null) {
            return "";
        }
        // Only the exact endings are stripped. "8.00" gives "8", while "8.50" and "8.10" stay
        // unchanged because their last characters are not ".0" or ".00".
        if (value.endsWith(".00")) {
            return value.substring(0, value.length() - 3);
        }
        if (value.endsWith(".0")) {
            return value.substring(0, value.length() - 2);
        }
        return value;
    }

    public static int stringToInt(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0;
        }
        // Surrounding spaces are trimmed. Decimals such as "3.5" and values beyond the int range
        // fail to parse and give 0.
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static boolean isNumeric(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        // Allows an optional minus, digits, and an optional fraction with at least one digit. So
        // "-12.5" passes, while "1.", ".5" and "+1" are rejected after trimming.
        return Pattern.compile("-?[0-9]+(\\.[0-9]+)?").matcher(value.trim()).matches();
    }

    /**
     * Thousands separators, e.g. "1234567" gives "1,234,567".
     */
    public static String setQianFenWei(String value) {
        if (!isNumeric(value)) {
            return value;
        }
        // The pattern keeps up to two decimals with DecimalFormat's default HALF_EVEN rounding.
        // For example, "1234567.891" gives "1,234,567.89". Non-numeric text returned above never
        // reaches this line.
        return new DecimalFormat("#,##0.##").format(new BigDecimal(value.trim()));
    }

    /**
     * A message count for a badge: "99+" above 99.
     */
    public static String setMessageCount(int count) {
        // 99 stays "99", and 100 and above become "99+".
        return count > 99 ? "99+" : String.valueOf(count);
    }

    /**
     * Letters, digits and Chinese characters only.
     */
    public static boolean JudgeInput(String value) {
        // The character class covers the common CJK range 4E00–9FA5. An empty string fails because
        // of the "+".
        return value != null && Pattern.compile("^[a-zA-Z0-9\\u4e00-\\u9fa5]+$").matcher(value).matches();
    }

    /**
     * Limits a number field to intLength integer digits and decimalLength decimals.
     */
    public static void setEditTextDecimalNumberLength(EditText editText, final int intLength, final int decimalLength) {
        // The filter rebuilds the text as it would look after the edit. It returns "" to reject
        // the keystroke or paste as a whole, and null to accept it unchanged.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                    + dest.subSequence(dend, dest.length()).toString();
            // When the edit empties the field, for example by deleting everything, it is always
            // allowed.
            if (result.isEmpty()) {
                return null;
            }
            int dot = result.indexOf('.');
            if (dot >= 0) {
                // A dot is rejected when no decimals are allowed or when a second dot appears.
                if (decimalLength <= 0 || result.indexOf('.', dot + 1) >= 0) {
                    return "";
                }
                // Here dot is the number of integer digits. With intLength 5 and decimalLength 2,
                // "123.45" passes, "123.456" fails on the decimals, and "123456.1" fails on the
                // integer part.
                if (result.length() - dot - 1 > decimalLength || dot > intLength) {
                    return "";
                }
            } else if (result.length() > intLength) {
                return "";
            }
            return null;
        }});
    }

    // ---------------------------------------------------------------- html and spans

    public static String getHtml(String color, String text) {
        // Neither the colour nor the text is escaped, so any markup in text reaches the HTML
        // parser as it is.
        return "<font color='" + color + "'>" + text + "</font>";
    }

    public static String getHtmlColor666666(String text) {
        return getHtml("#666666", text);
    }

    public static String getHtmlColor999999(String text) {
        return getHtml("#999999", text);
    }

    public static String getHtmlColor000000(String text) {
        return getHtml("#000000", text);
    }

    public static String getHtmlColoreb4e4e(String text) {
        return getHtml("#eb4e4e", text);
    }

    /**
     * The first occurrence of selected in text in color.
     */
    public static SpannableStringBuilder setSelectedFontChangeColor(String text, String selected, int color) {
        return setSelectedFontChangeColor(text, selected, color, false);
    }

    /**
     * Every occurrence of selected (or, with lastIndex, only the last one) in color.
     */
    public static SpannableStringBuilder setSelectedFontChangeColor(String text, String selected, int color, boolean lastIndex) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(selected)) {
            return builder;
        }
        // Only one occurrence is coloured: the first one, or the last one when lastIndex is set.
        // An empty text or empty selection returns the plain builder.
        int index = lastIndex ? text.lastIndexOf(selected) : text.indexOf(selected);
        if (index >= 0) {
            builder.setSpan(new ForegroundColorSpan(color), index, index + selected.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    /**
     * Two parts of text, each in its own color: selected in color, selected2 in color2.
     */
    public static SpannableStringBuilder setSelectedFontChangeColor(String text, String selected, int color, String selected2, int color2) {
        // When selected and selected2 overlap, both spans apply, and the span added later takes
        // effect on the shared characters.
        SpannableStringBuilder builder = setSelectedFontChangeColor(text, selected, color);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(selected2)) {
            int index = text.indexOf(selected2);
            if (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(color2), index, index + selected2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Each of the selected parts in color (with lastIndex, the last occurrence of each).
     */
    public static SpannableStringBuilder setSelectedFontChangeColor(String text, List<String> selected, int color, boolean lastIndex) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (TextUtils.isEmpty(text) || selected == null) {
            return builder;
        }
        for (String part : selected) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            // Each entry colours a single occurrence, the first or the last, and entries that are
            // empty or not found are skipped.
            int index = lastIndex ? text.lastIndexOf(part) : text.indexOf(part);
            if (index >= 0) {
                builder.setSpan(new ForegroundColorSpan(color), index, index + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * selected in text in color and at size pixels.
     */
    public static SpannableStringBuilder setSelectedFontSizeColor(String text, String selected, int color, int size) {
        // The colour and size spans cover the same first occurrence. The size is in raw pixels,
        // unlike setTextDifferentSize, which converts from dp.
        SpannableStringBuilder builder = setSelectedFontChangeColor(text, selected, color);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(selected)) {
            int index = text.indexOf(selected);
            if (index >= 0) {
                builder.setSpan(new AbsoluteSizeSpan(size), index, index + selected.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * text with part at size dp.
     */
    public static SpannableStringBuilder setTextDifferentSize(Context context, String text, String part, int sizeDp) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text == null ? "" : text);
        if (!TextUtils.isEmpty(text) && !TextUtils.isEmpty(part)) {
            int index = text.indexOf(part);
            if (index >= 0) {
                // The dp value is turned into pixels for this context's density before the
                // absolute size span is built.
                builder.setSpan(new AbsoluteSizeSpan(DensityUtils.dp2px(context, sizeDp)), index, index + part.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }

    /**
     * Shows text with every occurrence of filterValue highlighted.
     */
    public static void setFileterSpan(TextView textView, String text, String filterValue) {
        // With nothing to highlight, the plain text, possibly null, is shown as it is.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(filterValue)) {
            textView.setText(text);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int index = text.indexOf(filterValue);
        while (index >= 0) {
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#eb4e4e")), index, index + filterValue.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so matches do not overlap. For example, "aa" in
            // "aaa" is coloured once.
            index = text.indexOf(filterValue, index + filterValue.length());
        }
        textView.setText(builder);
    }

    /**
     * Puts a red "*" before a form title.
     */
    public static void setRequiredForTextTitle(TextView textView) {
        CharSequence title = textView.getText();
        // The leading "*" check makes repeated calls add only one star.
        if (title != null && title.toString().startsWith("*")) {
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#eb4e4e")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The existing title is appended after the star, so any spans it already had are kept.
        builder.append(title == null ? "" : title);
        textView.setText(builder);
    }

    /**
     * Shows title with the red "*" of a required field.
     */
    public static void setEditViewMustSelectText(TextView textView, String title) {
        textView.setText(title);
        setRequiredForTextTitle(textView);
    }

    public static void setTextViewMustSelectText(TextView textView, String title) {
        setEditViewMustSelectText(textView, title);
    }

    /**
     * Appends memo in grey after the title.
     */
    public static void setMemoForTextTitle(TextView textView, String memo) {
        // The memo's span starts at the old text length, so only the appended part turns grey.
        SpannableStringBuilder builder = new SpannableStringBuilder(textView.getText());
        int start = builder.length();
        builder.append(memo);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), start, builder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(builder);
    }

    /**
     * A hint with the red "*" of a required field.
     */
    public static void setEditViewMustFillHint(EditText editText, String hint) {
        SpannableStringBuilder builder = new SpannableStringBuilder("*");
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#eb4e4e")), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(hint);
        editText.setHint(builder);
    }

    /**
     * Shows "-" in an empty field.
     */
    public static void fillEmpty(TextView textView) {
        if (TextUtils.isEmpty(textView.getText())) {
            textView.setText("-");
        }
    }

    /**
     * The filter title turns red while a filter is set.
     */
    public static void setFilterView(boolean hasFilter, TextView textView) {
        if (textView == null) {
            return;
        }
        textView.setTextColor(Color.parseColor(hasFilter ? "#eb4e4e" : "#333333"));
    }

    // ---------------------------------------------------------------- views

    public static void setBackGround(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void removeLoadCallBack(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }

    /**
     * Opens a bottom sheet dialog fully expanded.
     */
    public static void setBottomDialogPeekHeight(BottomSheetDialog dialog) {
        if (dialog == null) {
            return;
        }
        // The bottom sheet frame is looked up by the Material library's own view id. If it is
        // missing, nothing changes.
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            // Setting the peek height to the full screen height makes the collapsed state as tall
            // as the expanded one, so the sheet cannot stop half open.
            behavior.setPeekHeight(bottomSheet.getResources().getDisplayMetrics().heightPixels);
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    // ---------------------------------------------------------------- clicks

    /**
     * True for a second click within 500 ms.
     */
    public static synchronized boolean isFastDoubleClick() {
        // synchronized makes the read and update of the shared timestamp atomic. A rejected click
        // does not move the timestamp, so the window always counts from the last accepted click.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * True for a second click within 3 s.
     */
    public static synchronized boolean isFastDoubleClick3000() {
        long time = System.currentTimeMillis();
        // Same rule with a 3000 ms window. Within 3 seconds of an accepted click, every further
        // call returns true.
        if (time - lastClickTime3000 < 3000) {
            return true;
        }
        lastClickTime3000 = time;
        return false;
    }

    /**
     * True for a second "create" click within 1 s.
     */
    public static synchronized boolean isFastDoubleClickForNoCompany() {
        long time = System.currentTimeMillis();
        if (time - lastClickTimeNoCompany < 1000) {
            return true;
        }
        lastClickTimeNoCompany = time;
        return false;
    }

    // ---------------------------------------------------------------- pinyin

    private static final HanyuPinyinOutputFormat PINYIN_FORMAT = new HanyuPinyinOutputFormat();

    static {
        // Pinyin is produced in lowercase, without tone marks, with ü written as "v". Every
        // getPinYin call shares this format.
        PINYIN_FORMAT.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        PINYIN_FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        PINYIN_FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    /**
     * The pinyin of a name, e.g. "张三" gives "zhangsan"; other characters stay.
     */
    public static String getPinYin(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (char c : name.toCharArray()) {
            String[] pinyins = null;
            // Only characters in the 4E00–9FA5 range are looked up. Letters and digits are
            // lowercased, and other characters are kept as they are.
            if (Character.toString(c).matches("[\\u4E00-\\u9FA5]")) {
                try {
                    pinyins = PinyinHelper.toHanyuPinyinStringArray(c, PINYIN_FORMAT);
                } catch (Exception e) {
                    pinyins = null;
                }
            }
            if (pinyins != null && pinyins.length > 0) {
                // A character with several readings uses the first one the library returns. For
                // example, "张三" gives "zhangsan".
                builder.append(pinyins[0]);
            } else {
                builder.append(Character.toLowerCase(c));
            }
        }
        return builder.toString();
    }

    private static String sortLetter(String pinYin) {
        if (!TextUtils.isEmpty(pinYin)) {
            // The first character of the pinyin decides the group. "zhangsan" falls under "Z",
            // while an empty pinyin or one starting with a digit or symbol falls under "#".
            String first = pinYin.substring(0, 1).toUpperCase(Locale.ROOT);
            if (first.matches("[A-Z]")) {
                return first;
            }
        }
        return "#";
    }

    private static int compareLetters(String l1, String l2, String p1, String p2) {
        // Different letters sort alphabetically, with "#" after every letter. Within one letter,
        // items are ordered by their full pinyin, and a null pinyin counts as "".
        if (!l1.equals(l2)) {
            if ("#".equals(l1)) {
                return 1;
            }
            if ("#".equals(l2)) {
                return -1;
            }
            return l1.compareTo(l2);
        }
        return (p1 == null ? "" : p1).compareTo(p2 == null ? "" : p2);
    }

    /**
     * Sets each item's pinyin and sort letter ("#" for names not starting with a letter) and sorts
     * the list by them, "#" last.
     */
    public static <T> void setPinYinAndSort(List<T> list, final PinYinAndSortListener<T> listener) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Pinyin and letters are written before sorting because the comparator reads them back
        // through the listener.
        for (T t : list) {
            String pinYin = getPinYin(listener.getUsername(t));
            listener.setPinYin(t, pinYin);
            listener.setSortLetters(t, sortLetter(pinYin));
        }
        // Collections.sort is stable, so items with equal letter and pinyin keep their previous
        // order.
        Collections.sort(list, (o1, o2) -> compareLetters(listener.getSortLetters(o1), listener.getSortLetters(o2),
                listener.getPinYin(o1), listener.getPinYin(o2)));
    }

    public static void setPinYinAndSort(List<GroupMemberInfo> list) {
        setPinYinAndSort(list, listener(GroupMemberInfo::getSortLetters, GroupMemberInfo::getReal_name,
                GroupMemberInfo::setSortLetters, GroupMemberInfo::setPinYin, GroupMemberInfo::getPinYin));
    }

    /**
     * Sets each telephone book entry's pinyin and sort letter from its name and sorts the list.
     */
    public static void setTelephonePinYinAndSort(List<TelephoneBookBean> list) {
        setPinYinAndSort(list, listener(TelephoneBookBean::getSortLetters, TelephoneBookBean::getUsername,
                TelephoneBookBean::setSortLetters, TelephoneBookBean::setPinYin, TelephoneBookBean::getPinYin));
    }

    public static void setPinYinAndSortContacts(ArrayList<GroupMemberInfo> list) {
        setPinYinAndSort(list);
    }

    /**
     * The people lists the callers hand in: JgjAddrList or UserInfo rows (all of one kind).
     */
    @SuppressWarnings("unchecked")
    public static void setPinYinAndSortContacts(List<?> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Only the first element decides the branch, so the list is expected to hold a single
        // kind. Elements that are not UserInfo are cast to JgjAddrList.
        if (list.get(0) instanceof UserInfo) {
            setPinYinAndSortUsers((List<UserInfo>) list);
            return;
        }
        setPinYinAndSort((List<JgjAddrList>) list, listener(JgjAddrList::getSortLetters, JgjAddrList::getReal_name,
                JgjAddrList::setSortLetters, JgjAddrList::setPinYin, JgjAddrList::getPinYin));
    }

    /**
     * UserInfo keeps no pinyin: it is worked out from the name where the sort needs it.
     */
    private static void setPinYinAndSortUsers(List<UserInfo> list) {
        // The pinyin setter does nothing, so the pinyin getter works it out again from the real
        // name on every comparison.
        setPinYinAndSort(list, listener(UserInfo::getSortLetters, UserInfo::getReal_name, UserInfo::setSortLetters,
                (info, pinYin) -> {
                }, info -> Utils.getPinYin(info.getReal_name())));
    }

    /**
     * A PinYinAndSortListener made of an item class's getters and setters.
     */
    private static <T> PinYinAndSortListener<T> listener(Fun<T, String> sortLetters, Fun<T, String> username,
                                                         BiConsumer<T, String> setSortLetters,
                                                         BiConsumer<T, String> setPinYin, Fun<T, String> pinYin) {
        // Each method forwards to one of the five functions, so one adapter serves every item
        // class sorted here.
        return new PinYinAndSortListener<T>() {
            @Override
            public String getSortLetters(T t) {
                return sortLetters.map(t);
            }

            @Override
            public String getUsername(T t) {
                return username.map(t);
            }

            @Override
            public void setSortLetters(T t, String letters) {
                setSortLetters.accept(t, letters);
            }

            @Override
            public void setPinYin(T t, String value) {
                setPinYin.accept(t, value);
            }

            @Override
            public String getPinYin(T t) {
                return pinYin.map(t);
            }
        };
    }

    // ---------------------------------------------------------------- dates

    /**
     * A message time (seconds): the time of day for today, "昨天 HH:mm" for yesterday, else the
     * date.
     */
    public static String simpleMessageForDate(long seconds) {
        long millis = seconds * 1000;
        Calendar now = Calendar.getInstance();
        Calendar time = Calendar.getInstance();
        time.setTimeInMillis(millis);
        // The clone is moved back one day with Calendar arithmetic, so the year boundary is
        // handled. On the first day of a year, a time on the last day of the previous year still
        // shows as "昨天".
        Calendar yesterday = (Calendar) now.clone();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        if (yesterday.get(Calendar.YEAR) == time.get(Calendar.YEAR)
                && yesterday.get(Calendar.DAY_OF_YEAR) == time.get(Calendar.DAY_OF_YEAR)) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
        }
        // Within the same year, days 0 shows only the time. Days 1 is already caught above. Any
        // other difference, including a future day, shows month and day.
        if (now.get(Calendar.YEAR) == time.get(Calendar.YEAR)) {
            int days = now.get(Calendar.DAY_OF_YEAR) - time.get(Calendar.DAY_OF_YEAR);
            if (days == 0) {
                return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
            }
            if (days == 1) {
                return "昨天 " + new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(millis));
            }
            return new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
        }
        // Times from another year, future years included, show the full date.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    /**
     * A sign-in time (seconds) as "HH:mm".
     */
    public static String signeMessageForDate(long seconds) {
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(seconds * 1000));
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm:ss".
     */
    public static String getDetailTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The weekday name for 0 (Monday) to 6 (Sunday).
     */
    public static String chiaWeek(int index) {
        String[] weeks = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
        // An index outside 0–6 gives "" instead of throwing an exception.
        return index >= 0 && index < weeks.length ? weeks[index] : "";
    }

    // ---------------------------------------------------------------- places

    /**
     * The municipalities, whose province and city names are the same.
     */
    public static boolean isSpecialCity(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Prefix matching accepts both the bare name and a name with a suffix, such as the name
        // followed by "市".
        return name.startsWith("北京") || name.startsWith("上海") || name.startsWith("天津") || name.startsWith("重庆");
    }

    public static boolean isHongKongTaiWanAoMen(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        return name.startsWith("香港") || name.startsWith("台湾") || name.startsWith("澳门");
    }

    public static boolean constainsHongKongTaiWanAoMen(String name) {
        if (TextUtils.isEmpty(name)) {
            return false;
        }
        // Unlike isHongKongTaiWanAoMen, this method matches the name anywhere in the text, for
        // example inside a full address.
        return name.contains("香港") || name.contains("台湾") || name.contains("澳门");
    }

    // ---------------------------------------------------------------- app, web, clipboard

    public static String getAppPacKageName(Context context) {
        return context.getPackageName();
    }

    /**
     * Text appended to a web view's user agent: the app's package and version.
     */
    public static String getWebUserAgentString(Context context) {
        String version = "";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The version becomes "" when the package lookup fails, so the result always has the form
        // " package/version" with a leading space.
        return " " + context.getPackageName() + "/" + version;
    }

    /**
     * url with the login token added as the "token" parameter when one is stored.
     */
    public static String getUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        String token = (String) SPUtils.get("token", "");
        // Nothing is added when no token is stored or when the url already carries a token
        // parameter.
        if (TextUtils.isEmpty(token) || url.contains("token=")) {
            return url;
        }
        // The separator depends on whether a query string exists. For example, "a?b=1" becomes
        // "a?b=1&token=…" and "a" becomes "a?token=…", with the token URL-encoded.
        return url + (url.contains("?") ? "&" : "?") + "token=" + encodeName(token);
    }

    /**
     * URL-encodes a parameter value.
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
     * The paid-module switches that the start screen stored under "charge_model_config".
     */
    public static ChargeModuleConfigBean getChargeModelConfigData(Context context) {
        String json = (String) SPUtils.get(context, "charge_model_config", "", SPUtils.FILE_NAME);
        if (TextUtils.isEmpty(json)) {
            return new ChargeModuleConfigBean();
        }
        // Gson returns null for JSON text such as "null", so a default bean is used instead.
        ChargeModuleConfigBean bean = new Gson().fromJson(json, ChargeModuleConfigBean.class);
        return bean == null ? new ChargeModuleConfigBean() : bean;
    }

    /**
     * The customer-service WeChat settings stored under "wechat_count_data" ("switch", "wechat"),
     * or null when none are stored.
     */
    public static Map getWechatCountData(Context context) {
        String json = (String) SPUtils.get(context, "wechat_count_data", "", SPUtils.FILE_NAME);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson decodes into a LinkedTreeMap, and JSON numbers come back as Double.
        return new Gson().fromJson(json, Map.class);
    }

    /**
     * Pids of precise recruitments waiting for their record page, stored as "uid_pid".
     */
    public static List<String> getPrecisePidData(Context context) {
        String json = (String) SPUtils.get(context, "precise_pid_list", "", SPUtils.FILE_NAME);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        List<String> list = new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public static void putPrecisePid(Context context, String pid) {
        // This is a read-modify-write of the whole stored JSON list. The pid is added only once,
        // and the list is written back even when it did not change.
        List<String> list = getPrecisePidData(context);
        if (!list.contains(pid)) {
            list.add(pid);
        }
        SPUtils.put(context, "precise_pid_list", new Gson().toJson(list), SPUtils.FILE_NAME);
    }

    public static void removePrecisePid(Context context, String pid) {
        List<String> list = getPrecisePidData(context);
        // The first equal entry is removed. If the pid is absent, the list is stored again
        // unchanged.
        list.remove(pid);
        SPUtils.put(context, "precise_pid_list", new Gson().toJson(list), SPUtils.FILE_NAME);
    }

    public interface ClipboardContentListener {
        void onContent(String content);
    }

    /**
     * Hands the clipboard's first text to the listener, or null when there is none (the publish
     * screens go on either way).
     */
    public static void getClipboardFirstContent(Context context, ClipboardContentListener listener) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // hasPrimaryClip is checked first, so an empty clipboard yields null without reading a
        // clip.
        ClipData data = manager == null || !manager.hasPrimaryClip() ? null : manager.getPrimaryClip();
        // The listener is called exactly once, on the calling thread, either with the first item's
        // text or with null.
        if (data != null && data.getItemCount() > 0 && data.getItemAt(0).getText() != null) {
            listener.onContent(data.getItemAt(0).getText().toString());
        } else {
            listener.onContent(null);
        }
    }

    public static void setClipboardFirstContent(Context context, String content) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", content));
        }
    }

    public static void clearClipboard() {
        ClipboardManager manager = (ClipboardManager) com.jz.common.global.AppGlobal.getInstance().getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            // An empty plain-text clip replaces the current one, which empties the clipboard. The
            // method uses the application context, so it needs no Context argument.
            manager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
    }

    /**
     * Opens the WeChat app.
     */
    public static void OPenWXAPP(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The launcher activity is started by its explicit component name. If it is not
            // installed, startActivity throws and the user sees the short notice instead.
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI"));
            activity.startActivity(intent);
        } catch (Exception e) {
            CommonMethod.makeNoticeShort(activity, "检查到您手机没有安装微信，请安装后使用该功能", false);
        }
    }

    /**
     * Turns off Android P's warning dialog about hidden API use.
     */
    public static void closeAndroidPDialog() {
        try {
            Class<?> packageParser = Class.forName("android.content.pm.PackageParser$Package");
            Constructor<?> constructor = packageParser.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = activityThread.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            // Passing null to invoke calls the static method currentActivityThread. Setting the
            // flag on that thread object marks the warning as already shown.
            Object thread = currentActivityThread.invoke(null);
            Field warned = activityThread.getDeclaredField("mHiddenApiWarningShown");
            warned.setAccessible(true);
            warned.setBoolean(thread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the server (sys/version) for the newest version. When it is newer than this app's, the
     * new-version dialog shows (a forced update can't be closed); otherwise a manual check
     * (isManual, with a loading dialog) says the app is up to date. Once the check is over (no
     * newer version, the request failed, or the dialog was closed) onDismissListener hears of a
     * closed dialog and the home screen is told ("5_8_0_CURRENT_VERSION_CHECK") so it goes on with
     * its popovers. callBack, when given, gets the answer.
     */
    public static void checkVersion(Activity activity, boolean isManual, DialogInterface.OnDismissListener onDismissListener,
                                    CommonHttpRequest.CommonRequestCallBack<VersionBean> callBack) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // The request parameters come from RequestParamsToken, and the isManual flag passed below
        // decides whether commonRequest shows its loading dialog.
        RequestParams params = RequestParamsToken.getExpandRequestParams(activity);
        CommonHttpRequest.commonRequest(activity, NetWorkRequest.CHECK_VERSION, VersionBean.class, CommonHttpRequest.OBJECT,
                params, isManual, new CommonHttpRequest.CommonRequestCallBack<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean bean) {
                        // callBack hears the answer before any dialog opens, even when a newer
                        // version is found.
                        if (callBack != null) {
                            callBack.onSuccess(bean);
                        }
                        // A null bean counts as "no newer version", so the flow falls through to
                        // the up-to-date branch.
                        boolean newer = bean != null && bean.isNewerThan(AppConfigManager.getVersionName(activity));
                        // The dialog only opens while the activity is alive. If it is finishing,
                        // the flow goes on as if there were no update.
                        if (newer && !activity.isFinishing()) {
                            AppPermissionDialogUtil.downNewVersions(activity, bean.getUrl(), bean.getContent(), false,
                                    bean.getForced_update(), dialog -> {
                                        if (onDismissListener != null) {
                                            onDismissListener.onDismiss(dialog);
                                        }
                                        // The home screen gets true only after the update dialog
                                        // closes, and onDismissListener runs just before it.
                                        DataBus.instance().with(DataStoreConstance.CURRENT_VERSION_CHECK).postData(true);
                                    });
                            // Returning here keeps the "已是最新版本" notice and the false post below
                            // from running while the dialog is open.
                            return;
                        }
                        if (isManual) {
                            CommonMethod.makeNoticeShort(activity, "已是最新版本", true);
                        }
                        DataBus.instance().with(DataStoreConstance.CURRENT_VERSION_CHECK).postData(false);
                    }

                    @Override
                    public void onFailure(HttpException e, String errorMsg) {
                        if (callBack != null) {
                            callBack.onFailure(e, errorMsg);
                        }
                        // A failed request also posts false, so the home screen is not left
                        // waiting for the check.
                        DataBus.instance().with(DataStoreConstance.CURRENT_VERSION_CHECK).postData(false);
                    }
                });
    }

    // ---------------------------------------------------------------- pictures

    public static boolean isSdCardImage(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * The local paths of the pictures that are not on the server yet.
     */
    public static ArrayList<String> selectedPhotoPath(List<ImageBean> imageItems) {
        ArrayList<String> list = new ArrayList<>();
        if (imageItems != null) {
            for (ImageBean item : imageItems) {
                // Pictures already on the server are skipped. The list keeps the order of
                // imageItems.
                if (!item.isNetPicture) {
                    list.add(item.imagePath);
                }
            }
        }
        return list;
    }

    /**
     * The server paths of the pictures already uploaded, joined with ",".
     */
    public static String getSdCardImagePath(List<ImageBean> imageItems) {
        StringBuilder builder = new StringBuilder();
        if (imageItems != null) {
            for (ImageBean item : imageItems) {
                if (item.isNetPicture) {
                    // A comma goes before every path except the first, so the result has no
                    // leading comma and is "" when nothing has been uploaded.
                    builder.append(builder.length() == 0 ? "" : ",").append(item.imagePath);
                }
            }
        }
        return builder.toString();
    }

    /**
     * Picture items for the selected paths; those in cameraList are marked as camera pictures.
     */
    public static List<ImageItem> getImages(ArrayList<String> selected, List<String> cameraList) {
        List<ImageItem> images = new ArrayList<>();
        if (selected == null) {
            return images;
        }
        for (String path : selected) {
            ImageItem item = new ImageItem(path, false);
            // A path is marked as a camera picture only when cameraList contains the same string.
            // A null cameraList marks nothing.
            item.isCamenrPicture = cameraList != null && cameraList.contains(path);
            images.add(item);
        }
        return images;
    }

    /**
     * The uploaded pictures of imageItems followed by the newly selected local paths.
     */
    public static List<ImageBean> getImageList(List<String> resultList, List<ImageBean> imageItems) {
        List<ImageBean> list = new ArrayList<>();
        if (imageItems != null) {
            for (ImageBean item : imageItems) {
                // Local pictures from the old list are dropped here. Only uploaded ones are kept,
                // followed by resultList, so the new selection replaces the old local choice.
                if (item.isNetPicture) {
                    list.add(item);
                }
            }
        }
        if (resultList != null) {
            for (String path : resultList) {
                ImageBean item = new ImageBean();
                item.setImagePath(path);
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Saves a picture into the phone's gallery; true when it was written.
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "jgj");
        // The method fails when the folder under the public Pictures directory is missing and
        // cannot be created.
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        // The file is named after the current time in milliseconds, so each save creates a new
        // file and nothing is overwritten.
        File file = new File(dir, System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Written as JPEG at quality 100. Any alpha channel is lost, because JPEG has none.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // The media scan broadcast is sent only after a successful write, so that the gallery
        // lists the new file.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
