/*
 * Builds the app's Gson with lenient adapters for String, the four number types and boolean, plus
 * serializers that write org.json objects and arrays as their JSON. Each adapter peeks the next
 * token, converts what it can, and for tokens it cannot use calls report, which passes the
 * declared type, the reader's path and the token to the callback. The callback is read on every
 * report, so it can be set before or after the shared Gson is first built.
 */
package com.jz.basic.json.factory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 全局共用的Gson
 * 后台返回的基本类型与声明不符时（如数字字段返回了字符串、空串或对象）不抛异常：
 * 能转换的按声明类型转换，不能转换的跳过该值并通过{@link JsonParseCallback}上报
 */
public class GsonFactory {

    /**
     * 类型解析异常回调
     */
    public interface JsonParseCallback {
        /**
         * @param expectedType 字段声明的类型
         * @param jsonPath     出错的位置
         * @param jsonToken    后台实际返回的类型
         */
        void onTypeException(Type expectedType, String jsonPath, JsonToken jsonToken);
    }

    /**
     * Built lazily once; volatile plus the lock below gives double-checked creation, so threads
     * racing on first use share one instance.
     */
    private static volatile Gson sGson;
    private static volatile JsonParseCallback sJsonParseCallback;

    public static void setJsonParseCallback(JsonParseCallback callback) {
        sJsonParseCallback = callback;
    }

    public static JsonParseCallback getJsonParseCallback() {
        return sJsonParseCallback;
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = newGsonBuilder().create();
                }
            }
        }
        return sGson;
    }

    /**
     * Returns a new builder on each call, so callers can add their own adapters without changing
     * the shared instance; primitive and boxed classes are registered separately because Gson
     * treats them as distinct types.
     */
    public static GsonBuilder newGsonBuilder() {
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(String.class, new StringAdapter());
        builder.registerTypeAdapter(int.class, new NumberAdapter(int.class));
        builder.registerTypeAdapter(Integer.class, new NumberAdapter(Integer.class));
        builder.registerTypeAdapter(long.class, new NumberAdapter(long.class));
        builder.registerTypeAdapter(Long.class, new NumberAdapter(Long.class));
        builder.registerTypeAdapter(float.class, new NumberAdapter(float.class));
        builder.registerTypeAdapter(Float.class, new NumberAdapter(Float.class));
        builder.registerTypeAdapter(double.class, new NumberAdapter(double.class));
        builder.registerTypeAdapter(Double.class, new NumberAdapter(Double.class));
        builder.registerTypeAdapter(boolean.class, new BooleanAdapter(boolean.class));
        builder.registerTypeAdapter(Boolean.class, new BooleanAdapter(Boolean.class));
        // org.json values (request bodies built as JSONObject / JSONArray) go out as the JSON they hold.
        JsonSerializer<Object> orgJson = (src, type, context) -> JsonParser.parseString(src.toString());
        builder.registerTypeHierarchyAdapter(JSONObject.class, orgJson);
        builder.registerTypeHierarchyAdapter(JSONArray.class, orgJson);
        return builder;
    }

    private static void report(Type type, JsonReader in, JsonToken token) {
        // Copied into a local so a concurrent setJsonParseCallback cannot clear it between the
        // check and the call.
        JsonParseCallback callback = sJsonParseCallback;
        if (callback != null) {
            callback.onTypeException(type, in.getPath(), token);
        }
    }

    private static final class StringAdapter extends TypeAdapter<String> {
        @Override
        public void write(JsonWriter out, String value) throws IOException {
            out.value(value);
        }

        @Override
        public String read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NULL:
                    in.nextNull();
                    return null;
                case STRING:
                case NUMBER:
                    // Numbers come back as their literal text, so 12.50 stays "12.50" rather than
                    // becoming 12.5.
                    return in.nextString();
                case BOOLEAN:
                    return Boolean.toString(in.nextBoolean());
                default:
                    // Objects and arrays are reported, then skipped whole so the reader stays
                    // aligned for the next field, and the field gets null.
                    report(String.class, in, token);
                    in.skipValue();
                    return null;
            }
        }
    }

    private static final class NumberAdapter extends TypeAdapter<Number> {
        private final Class<?> mType;

        NumberAdapter(Class<?> type) {
            mType = type;
        }

        @Override
        public void write(JsonWriter out, Number value) throws IOException {
            out.value(value);
        }

        @Override
        public Number read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            if (token == JsonToken.NULL) {
                in.nextNull();
                // Null gives 0 for primitive targets and null for boxed ones; the same rule covers
                // blank strings, unparsable text and unusable tokens below.
                return mType.isPrimitive() ? convert(BigDecimal.ZERO) : null;
            }
            if (token == JsonToken.NUMBER || token == JsonToken.STRING) {
                // Quoted and unquoted numbers both go through BigDecimal after trimming, so " 42 "
                // and 42 read alike and "1e3" reads as 1000.
                String text = in.nextString().trim();
                if (text.isEmpty()) {
                    return mType.isPrimitive() ? convert(BigDecimal.ZERO) : null;
                }
                try {
                    // convert narrows by BigDecimal's rules: int and long drop the fraction, so
                    // "12.7" gives 12, and values out of range keep only the low bits, so
                    // 4294967297 read as int gives 1.
                    return convert(new BigDecimal(text));
                } catch (NumberFormatException e) {
                    // Text such as "abc" is reported; nextString has already consumed it, so no
                    // skip is needed here.
                    report(mType, in, token);
                    return mType.isPrimitive() ? convert(BigDecimal.ZERO) : null;
                }
            }
            if (token == JsonToken.BOOLEAN) {
                // true maps to 1 and false to 0, with no report.
                return convert(in.nextBoolean() ? BigDecimal.ONE : BigDecimal.ZERO);
            }
            report(mType, in, token);
            in.skipValue();
            return mType.isPrimitive() ? convert(BigDecimal.ZERO) : null;
        }

        private Number convert(BigDecimal value) {
            if (mType == int.class || mType == Integer.class) {
                return value.intValue();
            } else if (mType == long.class || mType == Long.class) {
                return value.longValue();
            } else if (mType == float.class || mType == Float.class) {
                return value.floatValue();
            } else if (mType == double.class || mType == Double.class) {
                return value.doubleValue();
            }
            // Reached only for a class outside the four number types; every registration above
            // uses one of them.
            throw new JsonSyntaxException("Unsupported number type " + mType);
        }
    }

    private static final class BooleanAdapter extends TypeAdapter<Boolean> {
        private final Class<?> mType;

        BooleanAdapter(Class<?> type) {
            mType = type;
        }

        @Override
        public void write(JsonWriter out, Boolean value) throws IOException {
            out.value(value);
        }

        @Override
        public Boolean read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case NULL:
                    in.nextNull();
                    // Null reads as false for boolean and as null for Boolean.
                    return mType.isPrimitive() ? Boolean.FALSE : null;
                case BOOLEAN:
                    return in.nextBoolean();
                case NUMBER:
                    // Any non-zero number is true, so 0 and 0.0 are false while 2 or -1 are true.
                    return in.nextDouble() != 0;
                case STRING:
                    String text = in.nextString().trim();
                    // After trimming, only "true" in any case and "1" are true; every other
                    // string, such as "yes" or "0", is false and is not reported.
                    return "true".equalsIgnoreCase(text) || "1".equals(text);
                default:
                    report(mType, in, token);
                    in.skipValue();
                    return mType.isPrimitive() ? Boolean.FALSE : null;
            }
        }
    }
}
