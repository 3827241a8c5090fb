/*
 * Retrofit service with a single form-encoded POST that sets a recruitment's status. It sits on
 * its own host but uses the same interceptor list as the other two services.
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
 * This host differs from those of ApiOfWorker and MApiOfWorker, so SET_RECRUITMENT_STATUS is
 * resolved only against this base URL.
 */
@BaseUrlDec("https://napi.workboard.example/")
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
interface NApiOfWorker {
    /**
     * pid and status are both non-null and always sent as form fields. The response body is kept
     * as a raw JsonElement inside RespRoot.
     */
    @FormUrlEncoded
    @POST(PathOfWorker.SET_RECRUITMENT_STATUS)
    fun setRecruitmentStatus(
        @Field("pid") pid: Long,
        @Field("status") status: Int
    ): Observable<RespRoot<JsonElement>>
}
