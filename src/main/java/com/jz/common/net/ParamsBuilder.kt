package com.jz.common.net

import com.jz.basic.json.factory.GsonFactory
import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * 请求参数构造：可生成JSON请求体或multipart表单的各个part；值为null的参数不写入
 */
class ParamsBuilder {

    private val params = LinkedHashMap<String, Any>()

    fun add(key: String, value: Any?): ParamsBuilder {
        if (value != null) {
            params[key] = value
        }
        return this
    }

    /**
     * application/json请求体
     */
    fun toBody(): RequestBody =
        RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonFactory.getSingletonGson().toJson(params))

    /**
     * 参数表本身（如作为JSON数组的一项随请求体发出）
     */
    fun toForm(): Map<String, Any> = LinkedHashMap(params)

    /**
     * multipart表单的各个part（配合@PartMap），字符串原样写入，其它值写为其JSON文本
     */
    fun toPart(): MutableMap<String, RequestBody> {
        val textType = MediaType.parse("text/plain")
        val parts = LinkedHashMap<String, RequestBody>()
        params.forEach { (key, value) ->
            val text = if (value is CharSequence) value.toString() else GsonFactory.getSingletonGson().toJson(value)
            parts[key] = RequestBody.create(textType, text)
        }
        return parts
    }
}
