/*
 * Converts a list of Integers to one comma-separated string for storage and parses such a string
 * back, so [3, 7, 12] is stored as "3,7,12" and read back as the same list.
 */
package com.dortario.util;

import android.text.TextUtils;

import com.dortario.listener.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class IntConverter implements PropertyConverter<List<Integer>, String> {
    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // Null or empty stored text gives a new empty list, matching the empty string written for
        // a null or empty list.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        }
        String[] strings = null;
        if (databaseValue.contains(",")){
            strings = databaseValue.split(",");
        }
        if (strings==null){
            // Single value without separator
            List<Integer> list = new ArrayList<>();
            list.add(Integer.valueOf(databaseValue));
            return list;
        }
        List<Integer> list = new ArrayList<>();
        // split drops trailing empty pieces and the check below skips inner ones, so "1,,2," reads
        // as [1, 2]; a non-numeric piece makes Integer.valueOf throw NumberFormatException.
        for (String string : strings) {
            if (!TextUtils.isEmpty(string))
            list.add(Integer.valueOf(string));
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<Integer> entityProperty) {
        if (entityProperty == null || entityProperty.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < entityProperty.size(); i++) {
            if (i != entityProperty.size() - 1) {
                builder.append(entityProperty.get(i));
                builder.append(",");
            } else {
                builder.append(entityProperty.get(i));

            }
        }
        return builder.toString();
    }
}
