/*
 * Lets a String field hold raw JSON in Gson. On reading, deserialize returns the JSON text of any
 * element, so an object arrives as text such as {"a":1} and a JSON string keeps its quotes.
 */
package com.dortario.common;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

public class MessageBeanExtendJson implements JsonDeserializer<String>, JsonSerializer<String> {

    @Override
    public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        return json.toString();
    }

    @Override
    public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
        // Parses the stored text back into a JsonElement, so the string must be valid JSON or
        // parseString throws a JsonSyntaxException.
        return JsonParser.parseString(src);
    }
}
