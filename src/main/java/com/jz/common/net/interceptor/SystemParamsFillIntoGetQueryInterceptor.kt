package com.jz.common.net.interceptor

import com.jz.basic.network.HttpRequest
import com.jz.basic.network.interceptor.ReqModifyInterceptor
import com.jz.common.net.SystemParamsManager
import okhttp3.Request

/**
 * 功能：通用的系统级参数填充至GET请求的查询参数中拦截器
 * 说明：只处理GET请求；链接中已有的同名参数保持原值
 */
class SystemParamsFillIntoGetQueryInterceptor : ReqModifyInterceptor() {
    override fun modifyRequest(request: Request): Request {
        if (request.method() != HttpRequest.Method.GET) {
            return request
        }
        val url = request.url()
        val urlBuilder = url.newBuilder()
        SystemParamsManager.createCommonSystemParamsWithRequest(request).forEach { (key, value) ->
            if (url.queryParameter(key) == null) {
                urlBuilder.addQueryParameter(key, value)
            }
        }
        return request.newBuilder().url(urlBuilder.build()).build()
    }
}
