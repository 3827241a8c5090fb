package com.jz.common.net.interceptor

import com.jz.common.utils.LogPrintUtils
import okhttp3.Interceptor
import okhttp3.Response
import java.util.concurrent.TimeUnit

/**
 * 功能：请求耗时拦截器，记录每个请求从发出到收到响应的耗时
 */
class TimeoutInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val costMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        LogPrintUtils.d("TimeoutInterceptor", "${request.method()} ${request.url()} -> ${response.code()} 耗时 ${costMillis}ms")
        return response
    }
}
