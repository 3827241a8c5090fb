package com.jz.common.net

import com.alibaba.android.arouter.launcher.ARouter
import com.jz.common.constance.AppConstance
import com.jz.common.i.ITokenProvider
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.utils.AppUtil
import okhttp3.Request

/**
 * 系统级请求参数：每个请求都带上、调用方无须传入的参数
 */
object SystemParamsManager {

    /**
     * 通用系统参数：客户端类型、系统、版本号
     */
    @JvmStatic
    fun createCommonSystemParamsWithRequest(request: Request): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        params["client_type"] = AppConstance.NetAgent.CLIENT_TYPE
        params["os"] = AppConstance.NetAgent.OS
        params["ver"] = appVersionName()
        return params
    }

    /**
     * Go服务的请求头参数：通用系统参数，加上所属服务的token；用户服务使用单独的token
     *
     * @param serviceKey 请求路径所属的服务，见[SystemParamsFillerForGoServiceInterceptor]
     */
    @JvmStatic
    fun createSystemParamsForHeader(serviceKey: String, request: Request): Map<String, String> {
        val params = LinkedHashMap<String, String>()
        createCommonSystemParamsWithRequest(request).forEach { (key, value) ->
            params[key.replace("_", "-")] = value
        }
        params["for-server"] = AppConstance.NetAgent.FOR_SERVER
        val tokenProvider = ARouter.getInstance().navigation(ITokenProvider::class.java)
        val token = if (serviceKey == SystemParamsFillerForGoServiceInterceptor.SERVICE_USER) {
            tokenProvider?.readTokenOfGoLangForUser()
        } else {
            tokenProvider?.readTokenOfGoLang()
        }
        params["token"] = token ?: ""
        return params
    }

    private fun appVersionName(): String {
        return try {
            AppUtil.appVersionName
        } catch (e: Throwable) {
            ""
        }
    }
}
