/*
 * Deserializes a JSON array for Gson, returning an empty list when the element is null, is not an
 * array, or hits a number or syntax error. Valid arrays are parsed by a fresh plain Gson, so
 * adapters registered on the calling Gson are not used.
 */
package com.dortario.common

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.jz.common.utils.LogPrintUtils

import java.lang.reflect.Type
import java.util.Collections

/**
 * Describe : 解析数组，出错或不是数组时返回空集合
 */
class ArraySecurityAdapter : JsonDeserializer<List<*>> {

    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): List<*> {
        // A JSON object such as {} or a plain string takes this branch and is logged as it came
        // in.
        if (json == null || !json.isJsonArray) {
            LogPrintUtils.e("Deserializer", "require array but get none array---$json")
            return Collections.EMPTY_LIST
        }
        // Only NumberFormatException and JsonSyntaxException are caught. Other parse errors still propagate to the caller.
        return try {
            val gson = Gson()
            gson.fromJson<List<*>>(json, typeOfT)
        } catch (e: NumberFormatException) {
            LogPrintUtils.e("Deserializer", "解析数组出错")
            Collections.EMPTY_LIST
        } catch (e: JsonSyntaxException) {
            LogPrintUtils.e("Deserializer", "解析数组出错")
            Collections.EMPTY_LIST
        }

    }
}
