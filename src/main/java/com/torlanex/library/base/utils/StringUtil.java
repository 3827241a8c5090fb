package com.torlanex.library.base.utils;

import android.text.TextUtils;

import java.util.Collection;
import java.util.function.Function;

/**
 * String helpers.
 */
public class StringUtil {

    public static boolean isNullOrEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * The items' texts (as the mapper gives them) joined by separator; "" for no items.
     */
    public static <T> String joinToString(Collection<T> items, String separator, Function<? super T, ?> mapper) {
        if (items == null || items.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (T item : items) {
            if (builder.length() > 0) {
                builder.append(separator);
            }
            builder.append(mapper.apply(item));
        }
        return builder.toString();
    }

    /**
     * A phone number with its middle four digits hidden: "13812345678" gives "138****5678".
     * Shorter texts come back as they are.
     */
    public static String hideTelephone(String telephone) {
        if (telephone == null || telephone.length() < 11) {
            return telephone;
        }
        return telephone.substring(0, 3) + "****" + telephone.substring(7);
    }
}
