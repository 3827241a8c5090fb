package com.jz.common.net.interceptor

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.constance.ErrorCodeConstance
import com.jz.common.i.IUserExitProvider
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * 功能：通用响应拦截器
 * 响应的业务码表示未登录、登录过期或身份过期时，清除本地用户信息并跳转登录；响应本身原样返回
 */
class BaseResponseInterceptor : Interceptor {

    companion object {
        /** 只查看响应体的前这么多字节 */
        private const val PEEK_BYTES = 64L * 1024

        private val RELOGIN_CODES = setOf(
            ErrorCodeConstance.ERROR_CODE_LoginErr,
            ErrorCodeConstance.ERROR_CODE_LoginExpireErr,
            ErrorCodeConstance.ERROR_CODE_MustReLoginErr
        )
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val contentType = response.body()?.contentType()
        if (contentType == null || contentType.subtype()?.contains("json", true) != true) {
            return response
        }
        val code = try {
            JSONObject(response.peekBody(PEEK_BYTES).string()).optInt("code", 0)
        } catch (e: Exception) {
            0
        }
        if (code in RELOGIN_CODES) {
            ARouter.getInstance().navigation(IUserExitProvider::class.java)?.run {
                clearUserInfo()
                jumpToLoginTokenFail()
            }
        }
        return response
    }
}
