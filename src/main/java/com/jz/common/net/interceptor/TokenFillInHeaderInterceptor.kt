/*
 * Supplies an Authorization header holding the token from the ITokenProvider that ARouter
 * resolves, or an empty string when the token is null.
 */
package com.jz.common.net.interceptor

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.basic.network.interceptor.ReqHeaderFillInterceptor
import com.jz.common.i.ITokenProvider
import okhttp3.Request

/**
 * 功能：由拦截器统一在请求头中添加Token，Token为空时填入空字符串
 */
class TokenFillInHeaderInterceptor : ReqHeaderFillInterceptor() {
    override fun createHeader(request: Request): Map<String, String> {
        val token = ARouter.getInstance().navigation(ITokenProvider::class.java).readToken()
        return mutableMapOf("Authorization" to (token ?: ""))
    }
}
