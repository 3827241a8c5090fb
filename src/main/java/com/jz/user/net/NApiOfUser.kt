/*
 * Declares the newer user endpoints as a Retrofit interface on a second base URL, with the same
 * eight interceptor classes as ApiOfUser. Four calls cover company account activation: applying,
 * confirming use, asking whether the poster shows, and reading the application detail. A fifth
 * binds WeChat. Each returns an RxJava Observable of RespRoot typed with its response bean.
 */
package com.jz.user.net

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
import com.jz.user.i.bean.ActiveStatusBean
import com.jz.user.i.bean.LoginStatusBean
import com.jz.user.i.bean.UserStatusBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 新接口
 */
@BaseUrlDec("https://napi.example/")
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
/**
 * bindWeChat takes a prebuilt RequestBody, so the caller chooses its content type and encoding.
 */
interface NApiOfUser {

    /**
     * 企业账户激活
     */
    @FormUrlEncoded
    @POST("company-activite/apply")
    fun applyAccountActivate(@FieldMap map: Map<String, String?>): Observable<RespRoot<Any>>

    /**
     * Takes no arguments, and the request has no fields or body of its own.
     */
    @POST("company-activite/user-confirm")
    fun immediateUse(): Observable<RespRoot<Any>>

    /**
     * Despite the name, this reads the is-show-poster path into ActiveStatusBean. The detail path,
     * read by getAccountActiveStatusInfo, returns UserStatusBean instead.
     */
    @POST("company-activite/is-show-poster")
    fun getAccountActiveStatus(): Observable<RespRoot<ActiveStatusBean>>

    //企业用户激活信息
    @POST("company-activite/detail")
    fun getAccountActiveStatusInfo(): Observable<RespRoot<UserStatusBean>>

    //绑定微信
    @POST("v2/signup/login")
    fun bindWeChat(@Body requestBody: RequestBody): Observable<RespRoot<LoginStatusBean>>

}
