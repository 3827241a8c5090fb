/*
 * Makes third-party calls that carry only the timeout interceptor: the WeChat OAuth access-token
 * and user-info lookups, and an action upload. Every method gives a full absolute URL, which
 * Retrofit uses in place of the base URL, so none of them depend on the @BaseUrlDec value.
 */
package com.jz.common.net

import com.google.gson.JsonElement
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.TimeoutInterceptor

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

@BaseUrlDec("https://ppscrowd-drcn.op.hicloud.com")
@InterceptorDec(
        TimeoutInterceptor::class
)
/**
 * upHuaWeiInfo sends the map as a JSON body and passes the caller-built Authorization header
 * unchanged.
 */
interface NotInterceptorOfCommon {

    /**
     * appid, secret, code and grant_type go into the query string as given, and Retrofit leaves
     * out a null value.
     */
    @GET("https://api.weixin.qq.com/sns/oauth2/access_token")
    fun getWXAccessToken(@Query("appid") appid: String?,
                         @Query("secret") secret: String?,
                         @Query("code") code: String?,
                         @Query("grant_type") grant_type: String?): Observable<JsonElement?>


    /**
     * Returns untyped JSON, so the caller reads the user fields itself.
     */
    @GET("https://api.weixin.qq.com/sns/userinfo")
    fun getWXInfo(@Query("access_token") access_token: String?,
                  @Query("openid") openid: String?): Observable<JsonElement?>

    /**
     * 华为媒体上报
     * @param authorization 鉴权信息
     * @param postBodyJson 请求体
     */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("https://ppscrowd-drcn.op.hicloud.com/action-lib-track/hiad/v2/actionupload")
    fun upHuaWeiInfo(@Header("Authorization") authorization: String, @Body postBodyJson: Map<String, String>): Observable<JsonElement?>

}
