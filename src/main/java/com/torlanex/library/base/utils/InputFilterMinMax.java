/*
 * Keeps an int field within min..max by building the text each edit would produce and accepting
 * the edit only when that text parses to a value in range.
 */
package com.torlanex.library.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Number input limited to min..max: an edit whose result lies outside is refused.
 */
public class InputFilterMinMax implements InputFilter {

    private final int min;

    private final int max;

    public InputFilterMinMax(int min, int max) {
        this.min = min;
        this.max = max;
    }

    public InputFilterMinMax(String min, String max) {
        this(Integer.parseInt(min), Integer.parseInt(max));
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Example with 1..100: dest "10" plus a typed "0" gives "100", which is accepted (null);
        // another "0" gives "1000", which is refused ("" drops the typed input).
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        try {
            int input = Integer.parseInt(result);
            if (input >= min && input <= max) {
                return null;
            }
        } catch (NumberFormatException ignored) {
        }
        return "";
    }
}
