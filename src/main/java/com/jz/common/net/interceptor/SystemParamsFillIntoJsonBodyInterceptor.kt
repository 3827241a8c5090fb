/*
 * Adds the common system parameters from SystemParamsManager into a request's JSON body. Requests
 * with no body, or with a content type other than the two JSON forms checked, pass through
 * unchanged. Otherwise the body is read into a buffer, parsed, merged and resent as UTF-8 JSON
 * under the same method.
 */
package com.jz.common.net.interceptor

import com.jz.basic.network.interceptor.ReqModifyInterceptor
import com.jz.common.net.SystemParamsManager
import java.nio.charset.StandardCharsets
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import org.json.JSONObject

/**
 * 功能：通用的系统级参数填充至Json体中拦截器
 * 含义：定位：公共类型API请求调用时，无须输入的参数，可以通过本拦截器添加
 * 说明：只支持application/json类型的请求
 */


class SystemParamsFillIntoJsonBodyInterceptor : ReqModifyInterceptor() {
    override fun modifyRequest(request: Request): Request {
        var requestBody = request.body()
        // A null body compares null with a parsed type on both sides, so it falls through to the
        // early return.
        if (requestBody?.contentType() != MediaType.parse("application/json") && requestBody?.contentType() != MediaType.parse(
                "application/json; charset=utf-8"
            )
        ) {
            return request
        }
        val buffer = Buffer()
        request.body()?.writeTo(buffer)
        // Uses UTF-8 when the content type names no charset.
        val charset = request.body()!!.contentType()?.charset() ?: StandardCharsets.UTF_8
        //获取到的BodyJsonStr
        val bodyJsonStr = buffer.readString(charset!!)

        var ModifiedBodyJsonStr: String? = null
        try {
            //同名属性会被系统参数覆盖；解析失败时沿用原始内容
            val jsonObj = JSONObject(bodyJsonStr)
            SystemParamsManager.createCommonSystemParamsWithRequest(request).forEach { entry ->
                jsonObj.put(entry.key, entry.value)
            }
            val modifiedObj = jsonObj
            ModifiedBodyJsonStr = modifiedObj.toString()
        } catch (e: Exception) {
            ModifiedBodyJsonStr = null
        }
        // A body that is not a JSON object, such as a top-level array or malformed text, is resent
        // as the original string, still labelled UTF-8.
        requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            ModifiedBodyJsonStr ?: bodyJsonStr
        )

        return request.newBuilder().method(request.method(), requestBody).build()
    }
}
