/*
 * Retrofit service for two form-encoded POST calls, each returning an RxJava Observable of
 * RespRoot. The class annotations give the base URL and the interceptors to install.
 */
package com.torlanex.workerimpl.net

import com.google.gson.JsonElement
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

import io.reactivex.Observable

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * MApiOfWorker and NApiOfWorker declare the same eight interceptors; only the base URL differs
 * between the three services.
 */
@BaseUrlDec("https://api.recruit.example/")
@InterceptorDec(
    value = [
        TokenFillInHeaderInterceptor::class,
        SystemParamsFillIntoFormInterceptor::class,
        SystemParamsFillIntoJsonBodyInterceptor::class,
        SystemParamsFillIntoGetQueryInterceptor::class,
        SystemParamsFillIntoHeaderInterceptor::class,
        RespSystemErrorInterceptor::class,
        BaseResponseInterceptor::class,
        TimeoutInterceptor::class,
    ]
)
interface ApiOfWorker {
    @FormUrlEncoded
    @POST(PathOfWorker.GET_CODE)
    fun getPhoneCode(
        @Field("telph") telph: String?,
        @Field("type") type: Int
    ): Observable<RespRoot<Any?>>

    /**
     * The recruitment id is sent as the form field pid.
     */
    @FormUrlEncoded
    @POST(PathOfWorker.DELETE_RECRUITMENT)
    fun deleteRecruitment(
        @Field("pid") pid: Long
    ): Observable<RespRoot<JsonElement?>?>?
}
