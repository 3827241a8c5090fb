/*
 * Converts a list of Integers to a comma-joined string for storage and parses that string back
 * into a list.
 */
package com.torlanex.library.base.utils;

import android.text.TextUtils;

import com.torlanex.library.base.listener.PropertyConverter;

import java.util.ArrayList;
import java.util.List;

public class IntConverter implements PropertyConverter<List<Integer>,String> {
    @Override
    public List<Integer> convertToEntityProperty(String databaseValue) {
        // An empty or null stored value gives an empty mutable list, not null.
        if (TextUtils.isEmpty(databaseValue)) {
            return new ArrayList<>();
        } else if (databaseValue.contains(",")) {
            String[] arr = null;
            if (databaseValue.contains(",")) {
                arr = databaseValue.split(",");
            }
            if (arr == null) {
                return new ArrayList<>();
            }
            List<Integer> array = new ArrayList<>();
            // Empty pieces are skipped, so ",5," parses to [5]; a piece that is not a plain
            // integer, such as " 3", makes Integer.valueOf throw NumberFormatException.
            for (String item : arr) {
                if (TextUtils.isEmpty(item)){
                    continue;
                }
                array.add(Integer.valueOf(item));
            }
            return array;
        }
        // 单个值，没有分隔符
        List<Integer> array = new ArrayList<>();
        array.add(Integer.valueOf(databaseValue));
        return array;
    }

    @Override
    public String convertToDatabaseValue(List<Integer> ints) {
        if (ints == null || ints.isEmpty()) {
            return "";
        }
        // Joins with no trailing comma: [1, 2, 3] becomes "1,2,3", which parses back to the same
        // list; a null or empty list is stored as "".
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < ints.size(); i++) {
            if (i != ints.size() - 1)
                builder.append(ints.get(i)).append(",");
            else {
                builder.append(ints.get(i));
            }
        }
        return builder.toString();
    }
}
