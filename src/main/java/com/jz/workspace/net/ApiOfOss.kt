/*
 * Retrofit interface for the cloud file endpoints. Both calls are form-encoded POSTs that return a
 * CloudConfiguration wrapped in RespRoot as an RxJava Observable. The class-level annotations list
 * the interceptor classes and the base URL that apply to every call.
 */
package com.jz.workspace.net

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoGetQueryInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoHeaderInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoJsonBodyInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.common.net.interceptor.TokenFillInHeaderInterceptor
import com.jz.workspace.widget.fileuploadview.bean.CloudConfiguration
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * These interceptors cover token and system parameters for form, JSON, query and header requests,
 * unlike the hapi interfaces, which list only the Go-service filler before the response handlers.
 */
@InterceptorDec(
    TokenFillInHeaderInterceptor::class,
    SystemParamsFillIntoFormInterceptor::class,
    SystemParamsFillIntoJsonBodyInterceptor::class,
    SystemParamsFillIntoGetQueryInterceptor::class,
    SystemParamsFillIntoHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
@BaseUrlDec("https://api.backend.example/")
interface ApiOfOss {
    /**
     * Every form field comes from the caller's map, and each key becomes a field name, so the map
     * must hold all fields the endpoint needs.
     */
    @POST("v2/cloud/uploadFiles")
    @FormUrlEncoded
    fun getOssClientKey(@FieldMap map: Map<String, String>): Observable<RespRoot<CloudConfiguration>>

    /**
     * Sends only the id, as the form field file_id, and expects the same CloudConfiguration shape
     * as the upload call.
     */
    @POST("v2/cloud/downFile")
    @FormUrlEncoded
    fun getCloudOssConfig(@Field("file_id") fileId: String):Observable<RespRoot<CloudConfiguration>>
}
