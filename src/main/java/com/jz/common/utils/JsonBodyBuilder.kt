package com.jz.common.utils

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.jz.basic.json.factory.GsonFactory
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 构造application/json请求体：按add的顺序写入各字段，值为null的字段不写入
 */
class JsonBodyBuilder private constructor() {

    companion object {
        private val JSON_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")

        @JvmStatic
        fun create(): JsonBodyBuilder = JsonBodyBuilder()
    }

    private val jsonObject = JsonObject()

    /**
     * 数字、字符串、布尔按原类型写入，其它对象按Gson序列化后写入
     */
    fun add(key: String, value: Any?): JsonBodyBuilder {
        if (value != null) {
            jsonObject.add(key, GsonFactory.getSingletonGson().toJsonTree(value))
        }
        return this
    }

    /**
     * 写入整数数组，空列表写为[]
     */
    fun addListInt(key: String, list: List<Int>?): JsonBodyBuilder {
        val array = JsonArray()
        list?.forEach { array.add(it) }
        jsonObject.add(key, array)
        return this
    }

    /**
     * 写入字符串数组，空列表写为[]
     */
    fun addStringList(key: String, list: List<String>?): JsonBodyBuilder {
        val array = JsonArray()
        list?.forEach { array.add(it) }
        jsonObject.add(key, array)
        return this
    }

    fun build(): RequestBody = RequestBody.create(JSON_TYPE, jsonObject.toString())

    override fun toString(): String = jsonObject.toString()
}
