/*
 * Builds spanned copies of text: colouring all of it, or attaching colour or clickable spans to
 * the first or every occurrence of a target substring. The first-target methods take ready span
 * objects, while the all-target methods take suppliers and call each one per occurrence, since a
 * single span object can mark only one range in a Spannable. Null or empty text returns the
 * original sequence unchanged, and matching compares the plain string forms, so existing spans on
 * the input do not affect where targets are found.
 */
package com.jz.basic.tools;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.core.util.Supplier;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class CharSequenceTools {
    
    public static CharSequence tint(CharSequence sequence, @ColorInt int tintColor) {
        if (TextUtils.isEmpty(sequence)) {
            return sequence;
        }
        SpannableString spannableString = new SpannableString(sequence);
        // INCLUSIVE_EXCLUSIVE means that, if the text is later edited, text inserted at the start
        // takes the colour but text appended at the end does not.
        spannableString.setSpan(new ForegroundColorSpan(tintColor), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
    
    public static CharSequence tint(Context context, CharSequence sequence, @ColorRes int tintColorId) {
        return tint(sequence, ContextCompat.getColor(context, tintColorId));
    }
    
    /**
     * Only the first occurrence is marked, with every span in the array set on the same range; a
     * target that is not found leaves the copy without these spans.
     */
    public static CharSequence setSpansToFirstTarget(CharSequence sequence, CharSequence target, Object[] spans) {
        if (sequence == null || sequence.length() == 0 || target == null || target.length() == 0 || spans == null || spans.length == 0) {
            return sequence;
        }
        SpannableString spannableString = new SpannableString(sequence);
        
        // For "a-b-b" with target "b", indexOf gives 2, so the spans cover index 2 to 3.
        int startIndex = sequence.toString().indexOf(target.toString());
        int endIndex = startIndex + target.length();
        if (startIndex >= 0 && startIndex < endIndex && endIndex <= sequence.toString().length()) {
            for (Object span : spans) {
                spannableString.setSpan(span, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableString;
    }
    
    /**
     * As {@link #setSpansToAllTarget(CharSequence, CharSequence, Supplier[])} with the suppliers
     * given one by one.
     */
    public static CharSequence setSpansToAllTarget(CharSequence sequence, CharSequence target, Supplier<?> spansSupplier, Supplier<?>... moreSuppliers) {
        // Puts the required first supplier ahead of the rest: one extra supplier gives an array of
        // two.
        Supplier<?>[] suppliers = new Supplier<?>[moreSuppliers.length + 1];
        suppliers[0] = spansSupplier;
        System.arraycopy(moreSuppliers, 0, suppliers, 1, moreSuppliers.length);
        return setSpansToAllTarget(sequence, target, suppliers);
    }

    public static CharSequence setSpansToAllTarget(CharSequence sequence, CharSequence target, Supplier<?>[] spansSuppliers) {
        if (sequence == null || sequence.length() == 0 || target == null || target.length() == 0 || spansSuppliers == null || spansSuppliers.length == 0) {
            return sequence;
        }
        SpannableString spannableString = new SpannableString(sequence);
        int targetIndex = sequence.toString().indexOf(target.toString());
        // Each pass marks one occurrence and then searches from one past its start, so overlapping
        // matches count: in "aaa" with target "aa" both index 0 and index 1 are marked.
        while (targetIndex >= 0) {
            int endIndex = targetIndex + target.length();
            if (targetIndex < endIndex && endIndex <= sequence.toString().length()) {
                for (Supplier<?> supplier : spansSuppliers) {
                    // Null suppliers are skipped; each non-null one is asked for a new span per
                    // occurrence.
                    if (supplier != null) {
                        spannableString.setSpan(supplier.get(), targetIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            targetIndex = sequence.toString().indexOf(target.toString(), targetIndex + 1);
        }
        return spannableString;
    }
    
    
    public static CharSequence tintFirstTarget(CharSequence sequence, CharSequence target, @ColorInt int tintColor) {
        return setSpansToFirstTarget(sequence, target, new Object[]{new ForegroundColorSpan(tintColor)});
    }
    
    public static CharSequence tintFirstTarget(Context context, CharSequence sequence, CharSequence target, @ColorRes int tintColorId) {
        return tintFirstTarget(sequence, target, ContextCompat.getColor(context, tintColorId));
    }
    
    public static CharSequence tintAllTarget(CharSequence sequence, CharSequence target, @ColorInt int tintColor) {
        // A supplier rather than one span object, so every occurrence gets its own
        // ForegroundColorSpan.
        return setSpansToAllTarget(sequence, target, new Supplier[]{() -> new ForegroundColorSpan(tintColor)});
    }
    
    public static CharSequence tintAllTarget(Context context, CharSequence sequence, CharSequence target, @ColorRes int tintColorId) {
        return tintAllTarget(sequence, target, ContextCompat.getColor(context, tintColorId));
    }
    
    
    /**
     * Marks every occurrence as a link; a null linkColor keeps the colour the default link drawing
     * sets, underlines are always removed, and a null clickListener leaves taps reported only to
     * VdsAgent.
     */
    public static CharSequence setAllClickable(CharSequence sequence, CharSequence target, @ColorInt Integer linkColor, OnClickListener clickListener) {
        return setSpansToAllTarget(sequence,
                target,
                new Supplier[]{
                        () -> new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint p) {
                                // The base call applies the standard link colour and underline,
                                // which the next lines then override.
                                super.updateDrawState(p);
                                if (linkColor != null) {
                                    p.setColor(linkColor);
                                }
                                p.setUnderlineText(false);
                            }
                            
                            @Override
                            public void onClick(View widget) {
                                VdsAgent.onClick(this, widget);
                                if (clickListener != null) {
                                    clickListener.onClick(widget);
                                }
                            }
                        }
                });
    }
    
    /**
     * Same link styling as setAllClickable, but only the first occurrence gets the span.
     */
    public static CharSequence setFirstClickable(CharSequence sequence, CharSequence target, @ColorInt Integer linkColor, OnClickListener clickListener) {
        return setSpansToFirstTarget(sequence,
                target,
                new Object[]{
                        new ClickableSpan() {
                            @Override
                            public void updateDrawState(TextPaint p) {
                                super.updateDrawState(p);
                                if (linkColor != null) {
                                    p.setColor(linkColor);
                                }
                                p.setUnderlineText(false);
                            }
                            
                            @Override
                            public void onClick(View widget) {
                                VdsAgent.onClick(this, widget);
                                if (clickListener != null) {
                                    clickListener.onClick(widget);
                                }
                            }
                        }
                });
    }
    
    
}
