/*
 * Maps a List<String> to one text and back for storage, using the separator given at construction.
 */
package com.torlanex.library.base.utils;

import android.text.TextUtils;

import com.torlanex.library.base.listener.PropertyConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stores a string list as one text, the items joined by the separator given.
 */
public class StringConverter implements PropertyConverter<List<String>, String> {

    private final String separator;

    public StringConverter(String separator) {
        this.separator = separator;
    }

    @Override
    public List<String> convertToEntityProperty(String databaseValue) {
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        // Pattern.quote makes the separator literal, so "|" is not read as a regex. split drops
        // trailing empty items, so "a,b," reads back as [a, b]. The ArrayList copy makes the list
        // resizable.
        return new ArrayList<>(Arrays.asList(databaseValue.split(java.util.regex.Pattern.quote(separator))));
    }

    @Override
    public String convertToDatabaseValue(List<String> entityProperty) {
        if (entityProperty == null || entityProperty.isEmpty()) {
            return "";
        }
        return TextUtils.join(separator, entityProperty);
    }
}
