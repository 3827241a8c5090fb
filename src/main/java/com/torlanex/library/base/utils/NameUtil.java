/*
 * Shortens names and remarks for display and colors matches of a search term in text with the
 * primary color. Truncation adds "..." after the kept prefix. Highlighting returns a
 * SpannableStringBuilder with one color span per match.
 */
package com.torlanex.library.base.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.talbenor.library_base.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class NameUtil {

    public static String setName(String name) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        // Four-character names stay whole; longer ones keep three characters, so "ABCDE" becomes
        // "ABC...".
        if (name.length() == 4) {
            return name;
        }

        return name.length() > 3 ? name.substring(0, 3) + "..." : name;

    }

    public static String setRemark(String name, int count) {
        if (TextUtils.isEmpty(name)) {
            return name;
        }
        if (name.length() == count) {
            return name;
        }

        // With count 5, "ABCDEFG" becomes "ABCDE..." and "ABC" is returned unchanged; empty or
        // null is returned as given.
        return name.length() > count ? name.substring(0, count) + "..." : name;

    }


    public static SpannableStringBuilder matchTextAndFillRed(Context mContext, String content, String target) {
        // target is compiled as a regex, so characters like '.' or '(' keep their regex meaning;
        // a target that is not a valid regex is matched as literal text.
        Pattern pattern;
        try {
            pattern = Pattern.compile(target);
        } catch (PatternSyntaxException e) {
            pattern = Pattern.compile(Pattern.quote(target));
        }
        // Empty content gives null, not an empty builder.
        if (TextUtils.isEmpty(content)) return null;
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        Matcher matcher = pattern.matcher(content);
        while (matcher.find()) {
            // INCLUSIVE_INCLUSIVE makes text typed at either edge of a match take the color too.
            builder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.scaffold_primary)),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        // The second pass searches the lowercased content with the same pattern and reuses its
        // indices, so the target "abc" also colors "ABC" in the original text.
        matcher = pattern.matcher(content.toLowerCase());
        while (matcher.find()) {
            builder.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.scaffold_primary)),
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

}
