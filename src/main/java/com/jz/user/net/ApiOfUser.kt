/*
 * Declares the older user endpoints as a Retrofit interface: verification code, WeChat login,
 * phone login or WeChat binding, logout and one-tap phone login. Each method returns an RxJava
 * Observable of RespRoot, so a request is only sent once it is subscribed. The class annotations
 * attach a base URL and eight interceptor classes.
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
import com.jz.user.i.bean.LoginStatusBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 旧接口
 */
@BaseUrlDec("https://api.example/")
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
interface ApiOfUser {

    /**
     * 获取验证码
     * @param phoneNumber 手机号
     * @param action  验证码类型
     */
    @FormUrlEncoded
    @POST("v2/signup/getvcode")
    fun getVerifyCode(@Field("telph") phoneNumber: String, @Field("type") action: Int): Observable<RespRoot<Any>>

    /**
     * The fields are posted as the map holds them, with no checking here, so the caller must
     * supply the names the endpoint expects.
     */
    @FormUrlEncoded
    @POST("v2/signup/wxlogin")
    fun otherWxLogin(@FieldMap hashMap: Map<String, String>): Observable<RespRoot<LoginStatusBean>>

    /**
     * This path is also used by NApiOfUser.bindWeChat, which posts a raw body to the other base
     * URL instead of form fields.
     */
    @FormUrlEncoded
    @POST("v2/signup/login")
    fun loginOrBindWx(@FieldMap hashMap: Map<String, String>): Observable<RespRoot<LoginStatusBean>>

    @POST("jlsignup/logout")
    fun logout(): Observable<RespRoot<Any>>

    /**
     * 自动登录
     */
    @FormUrlEncoded
    @POST("v2/Signup/flashLoginNew")
    fun phoneAutoLogin(@FieldMap hashMap: Map<String, String>): Observable<RespRoot<LoginStatusBean>>
}
