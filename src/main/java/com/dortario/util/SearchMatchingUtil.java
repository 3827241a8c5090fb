package com.dortario.util;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Filters a list by what was typed in a search box. An item matches when one of its names
 * (real_name, name, group_name, pro_name, contract or type name, comment name), or the name's
 * pinyin, contains the text, or when its telephone starts with it. The names are read through the
 * item's getters, or its public fields when it has no getter.
 */
public class SearchMatchingUtil {

    private static final String[] NAMES = {"real_name", "name", "group_name", "pro_name", "contractName",
            "typeName", "full_name", "comment_name", "cat_name", "unit_name"};
    private static final String[] PHONES = {"telephone", "phone"};

    private SearchMatchingUtil() {
    }

    /**
     * The items of listAll of type cls that match input, in their order; an empty list when none
     * does.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> match(Class<T> cls, List listAll, String input) {
        List<T> result = new ArrayList<>();
        if (listAll == null || listAll.isEmpty()) {
            return result;
        }
        for (Object item : listAll) {
            if (cls.isInstance(item) && matches(item, input)) {
                result.add((T) item);
            }
        }
        return result;
    }

    /**
     * item when it matches input, else null.
     */
    public static <T> T matchObject(Class<T> cls, T item, String input) {
        return item != null && matches(item, input) ? item : null;
    }

    private static boolean matches(Object item, String input) {
        String text = input == null ? "" : input.trim();
        if (text.isEmpty()) {
            return true;
        }
        for (String name : NAMES) {
            String value = read(item, name);
            if (!TextUtils.isEmpty(value) && (value.contains(text)
                    || Utils.getPinYin(value).contains(text.toLowerCase()))) {
                return true;
            }
        }
        for (String phone : PHONES) {
            String value = read(item, phone);
            if (!TextUtils.isEmpty(value) && value.startsWith(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The value of the property name of item as text, null when it has none.
     */
    private static String read(Object item, String name) {
        Class<?> type = item.getClass();
        String getter = "get" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        try {
            Method method = type.getMethod(getter);
            Object value = method.invoke(item);
            return value == null ? null : String.valueOf(value);
        } catch (Exception ignored) {
            // no such getter: try the field
        }
        try {
            Field field = type.getField(name);
            Object value = field.get(item);
            return value == null ? null : String.valueOf(value);
        } catch (Exception ignored) {
            return null;
        }
    }
}
