/*
 * Sends a single form-encoded activation report to index/ads-active on the napi host. It uses the
 * same path and fields as NApiOfCommon.getAdActive, but it emits the bare JSON tree instead of a
 * RespRoot wrapper.
 */
package com.jz.common.net

import com.google.gson.JsonElement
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

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Same host and interceptor list as NApiOfCommon.
 */
@BaseUrlDec("https://napi.app-service.example/")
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
interface NApiOfStatistical {

    @FormUrlEncoded
    @POST("index/ads-active")
    fun reportActive(@Field("oaid") oaid: String?,
                     @Field("channel") channel: String?): Observable<JsonElement?>


}
