/*
 * Fetches OssParams from the storage service for a given bucket_type through one Retrofit GET,
 * using the same base URL and interceptor list as HApiOfOffice. The request is sent only when its
 * Observable is subscribed.
 */
package com.jz.workspace.net

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.widget.fileuploadview.bean.OssParams

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

@BaseUrlDec("https://api.office.example/")
@InterceptorDec(
    value = [
        SystemParamsFillerForGoServiceInterceptor::class,
        RespSystemErrorInterceptor::class,
        BaseResponseInterceptor::class,
        TimeoutInterceptor::class
    ]
)
interface HApiOfOss {
    companion object {
        /**
         * Unlike in HApiOfOffice, the route below is built from this constant, so it resolves to
         * /service/storage/oss/get-sts and moves whenever this value changes.
         */
        const val SERVICE = "/service/storage"
    }

    /**
     * 获取 Oss 配置信息
     */
    @GET("${SERVICE}/oss/get-sts")
    fun getOssClientParams(@Query("bucket_type") bucket_type: String): Observable<RespRoot<OssParams>>


}
