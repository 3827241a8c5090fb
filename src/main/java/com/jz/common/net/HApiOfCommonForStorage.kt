/*
 * Fetches a storage credential config (OssConfigData) for a bucket type from /service/storage on
 * the hapi host.
 */
package com.jz.common.net

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.dto.OssConfigData
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * OSS授权
 */
@BaseUrlDec("https://hapi.app-service.example/")
@InterceptorDec(SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class)
/**
 * Returns a Retrofit Call rather than an Observable, so the caller chooses whether to execute it
 * in place or enqueue it. bucket_type is passed through unchanged.
 */
interface HApiOfCommonForStorage {

    @GET("$SERVICE/oss/get-sts")
    fun getOssClientConfig(@Query("bucket_type") storage: String): Call<RespRoot<OssConfigData>>

    /**
     * The leading slash keeps the path rooted at the host.
     */
    companion object {
        const val SERVICE = "/service/storage"
    }
}
