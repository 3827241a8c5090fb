package com.jz.common.net.interceptor

import com.jz.basic.network.interceptor.ReqModifyInterceptor
import com.jz.common.net.SystemParamsManager
import okhttp3.FormBody
import okhttp3.Request

/**
 * 功能：通用的系统级参数填充至表单体中拦截器
 * 说明：只处理application/x-www-form-urlencoded表单；表单中已有的同名参数保持原值
 */
class SystemParamsFillIntoFormInterceptor : ReqModifyInterceptor() {
    override fun modifyRequest(request: Request): Request {
        val body = request.body() as? FormBody ?: return request
        val builder = FormBody.Builder()
        val existing = HashSet<String>()
        for (i in 0 until body.size()) {
            existing.add(body.name(i))
            builder.addEncoded(body.encodedName(i), body.encodedValue(i))
        }
        SystemParamsManager.createCommonSystemParamsWithRequest(request).forEach { (key, value) ->
            if (!existing.contains(key)) {
                builder.add(key, value)
            }
        }
        return request.newBuilder().method(request.method(), builder.build()).build()
    }
}
