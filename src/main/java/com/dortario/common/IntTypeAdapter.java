/*
 * Gson adapter for Integer that accepts loose JSON input. Null stays null, booleans become 1 or 0,
 * numbers are read as ints, and strings go through toInteger. Writing does the plain inverse and
 * emits either null or the number.
 */
package com.dortario.common;

import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * @description : GSON 解析B格式 Int 类型 适配
 */
public class IntTypeAdapter extends TypeAdapter<Integer> {

    @Override
    public void write(JsonWriter writer, Integer integer) throws IOException {
        if (integer == null) {
            writer.nullValue();
            return;
        }
        writer.value(integer);
    }

    @Override
    public Integer read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        switch (token) {
            case NULL:
                reader.nextNull();
                return null;
            case  BOOLEAN:
                // true reads as 1 and false as 0.
                return reader.nextBoolean() ? 1 : 0;
            case  STRING:
                // A string "1" reads as 1, but "5" reads as 0, because toInteger recognizes only
                // four spellings.
                return toInteger(reader.nextString());
            case  NUMBER:
                // nextInt throws NumberFormatException for values such as 1.5, or for numbers
                // outside the int range.
                return reader.nextInt();
            default:
                // Arrays, objects and names reach this branch, and the parse fails.
                throw new JsonParseException("Expected BOOLEAN or NUMBER but was " + token);
        }
    }

    /**
     * A null or empty string gives 0. "true" and "false" in any letter case give 1 and 0. Only an
     * exact "1" or "0" is matched, so " 1", "2" or "-1" fall through to 0.
     */
    public static int toInteger(String value) {
        if (TextUtils.isEmpty(value)) return 0;
        if (value.equalsIgnoreCase("true")) {
            return 1;
        }
        if (value.equalsIgnoreCase("false")) {
            return 0;
        }
        if (value.equals("1")) {
            return 1;
        }
        if (value.equals("0")) {
            return 0;
        }
        return 0;
    }
}
