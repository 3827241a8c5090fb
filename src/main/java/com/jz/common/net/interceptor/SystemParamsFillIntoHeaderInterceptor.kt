/*
 * Builds request headers from the common system parameters that SystemParamsManager derives for
 * each request, renaming keys so every underscore becomes a hyphen (a_b becomes a-b).
 */
package com.jz.common.net.interceptor

import com.jz.basic.network.interceptor.ReqHeaderFillInterceptor
import com.jz.common.net.SystemParamsManager
import okhttp3.Request

/**
 * 功能：通用的系统级参数填充至请求头部拦截器
 * 含义：定位：公共类型API请求调用时，无须输入的参数，可以通过本拦截器添加
 * 说明：确保请求参数 为 ASCII 的键值 ，非 ASCII 会出现预期之外的错误
 */
class SystemParamsFillIntoHeaderInterceptor : ReqHeaderFillInterceptor() {
    override fun createHeader(request: Request): Map<String, String> {
        val param = SystemParamsManager.createCommonSystemParamsWithRequest(request)
        // If two keys differ only by underscore versus hyphen, they collide, and the one iterated
        // last wins.
        val map = HashMap<String, String>()
        //头部键名使用"-"代替"_"
        param.entries.forEach { entry ->
            map[entry.key.replace("_", "-")] = entry.value
        }
        return map
    }
}
