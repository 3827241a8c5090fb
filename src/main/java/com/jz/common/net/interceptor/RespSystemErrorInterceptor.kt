package com.jz.common.net.interceptor

import com.jz.common.utils.LogProducerUtil
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * 功能：系统级错误上报拦截器
 * 网络异常、HTTP状态码非2xx时上报接口错误日志；异常照常抛出，响应原样返回
 */
class RespSystemErrorInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url().toString()
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            LogProducerUtil.sendApiErrorLog(url, "resp_system_error", e.toString(), request.method())
            throw e
        }
        if (!response.isSuccessful) {
            LogProducerUtil.sendApiErrorLog(url, "resp_system_error", "http code: ${response.code()}", request.method())
        }
        return response
    }
}
