/*
 * Room type converter that stores a list of WorkTypeTagDto as a Gson JSON array string and
 * rebuilds the list when reading.
 */
package com.torlanex.workerimpl.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonSyntaxException
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeTagDto

class WorkTypeTagListConverter {
    @TypeConverter
    fun toTags(json: String?): List<WorkTypeTagDto>? {
        // A null or empty column value gives null, not an empty list. A stored "[]" is not empty,
        // so it gives an empty list.
        if (json.isNullOrEmpty()) return null
        val gson = Gson()
        val list = ArrayList<WorkTypeTagDto>()
        // JSON that is not an array gives an empty list. A syntax error is swallowed, and the tags
        // parsed before the error are returned.
        try {
            val jsonElement: JsonElement = gson.fromJson(json, JsonElement::class.java)
            if (jsonElement.isJsonArray) {
                val jsonArray: JsonArray = jsonElement.asJsonArray
                for (jsonTag in jsonArray) {
                    val tag: WorkTypeTagDto = gson.fromJson(jsonTag, WorkTypeTagDto::class.java)
                    list.add(tag)
                }
            }
        } catch (e: JsonSyntaxException) {

        }
        return list
    }

    @TypeConverter
    fun fromTags(tags: List<WorkTypeTagDto>?): String? {
        // A null list is stored as null, so null comes back as null on read.
        return if (tags != null){
            val gson = Gson()
            gson.toJson(tags)
        } else {
            null
        }
    }
}
