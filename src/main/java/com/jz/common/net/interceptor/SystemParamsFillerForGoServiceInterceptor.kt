/*
 * Adds system-parameter headers chosen by which backend service the request path names. The
 * encoded URL path is searched for each prefix in SERVICE_ARRAY. When several are found, the one
 * appearing earliest wins, and when none is found SERVICE_BASE is used. SystemParamsManager then
 * builds the headers for that key. They are appended with addHeader, so a header already present
 * under the same name stays alongside the new one.
 */
package com.jz.common.net.interceptor

import com.jz.basic.network.interceptor.ReqModifyInterceptor
import com.jz.common.net.SystemParamsManager
import okhttp3.Request

/**
 * 功能：Header级别拦截器 支持多服务器 多模块
 */
class SystemParamsFillerForGoServiceInterceptor : ReqModifyInterceptor() {
    companion object {
        private const val SERVICE_BASE = "/service"
        const val SERVICE_OFFICE = "/service/office"
        const val SERVICE_USER = "/service/user"
        const val SERVICE_LABOR = "/service/labor"
        const val SERVICE_APPROVAL = "/service/approval"
        const val SERVICE_PARTNER = "/service/partner"
        const val SERVICE_JUDGE = "/service/judge"
        const val SERVICE_STORAGE = "/service/storage"
        const val SERVICE_FINANCE = "/service/finance"
        const val SERVICE_HRM = "/service/hrm"
        private val SERVICE_ARRAY = arrayListOf(
            SERVICE_OFFICE,
            SERVICE_USER,
            SERVICE_LABOR,
            SERVICE_APPROVAL,
            SERVICE_PARTNER,
            SERVICE_JUDGE,
            SERVICE_STORAGE,
            SERVICE_FINANCE,
            SERVICE_HRM
        )
    }

    override fun modifyRequest(request: Request): Request {
        //新的请求体封装者
        val newReqBuilder = request.newBuilder()
        //为不修改原生Url，取出编码后的路径
        val encodedPathStr = request.url().encodedPath()

        // Substring search, so /api/service/user/list and /service/users both match SERVICE_USER.
        val matchedServices: List<String> = SERVICE_ARRAY.filter { service ->
            encodedPathStr.indexOf(service) != -1
        }
        //路径中匹配有货 存在多个子服务时 选择在路径中最靠前出现的
        val optimalMatchedServiceKey = if (matchedServices.isNotEmpty()) {
            var indexOptimal = -1;
            var serviceOptimal = matchedServices[0]
            if (matchedServices.size > 1) {
                for (serviceItem in matchedServices) {
                    // indexOf returns the first occurrence, so a service repeated later is ranked
                    // by its first appearance.
                    val serviceIndex = encodedPathStr.indexOf(serviceItem)
                    // For /service/user/service/hrm, user sits at 0 and hrm at 13, so SERVICE_USER
                    // is chosen.
                    if (indexOptimal == -1 || serviceIndex < indexOptimal) {
                        indexOptimal = serviceIndex
                        serviceOptimal = serviceItem
                    }
                }
            }
            serviceOptimal
        } else {
            SERVICE_BASE
        }

        //根据FromService选定适合的方案
        SystemParamsManager.createSystemParamsForHeader(
            optimalMatchedServiceKey,
            request
        ).forEach {
            newReqBuilder.addHeader(it.key, it.value)
        }
        return newReqBuilder.build()
    }
}
