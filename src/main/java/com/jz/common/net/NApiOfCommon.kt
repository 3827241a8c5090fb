/*
 * Declares endpoints on the napi host for system and user base config, a group list, file uploads,
 * ad info and activation, and a token request for the Go services. Unlike the hapi interfaces,
 * these paths have no leading slash, so they resolve relative to the base URL's path. The
 * interceptor list names a token filler and filler classes for form, JSON body, GET query and
 * header. It also keeps the response and timeout classes shared with the hapi interfaces.
 */
package com.jz.common.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.BaiduAdBean
import com.jz.common.bean.BaseSysConfigBean
import com.jz.common.bean.BaseUserConfigBean
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoGetQueryInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoHeaderInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoJsonBodyInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.common.net.interceptor.TokenFillInHeaderInterceptor

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

/**
 * Base host for every method below; each relative path is appended to it.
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
interface NApiOfCommon {

    // region 用户配置信息相关接口

    /**
     * 获取系统基础配置信息
     */
    @GET("sys/get-base-config")
    fun getSysBaseConfig(): Observable<RespRoot<BaseSysConfigBean>>

    /**
     * 获取用户基础配置信息
     */
    @POST("user/get-user-configs")
    fun getUserBaseConfig(): Observable<RespRoot<BaseUserConfigBean>>

    // endregion 用户配置信息相关接口

    /**************************************************************************************************/

    // region Office接口

    /**
     * 获取群组列表
     *
     * @param body JSON格式的请求体
     */
    @Headers("Content-Type: application/json", "Timeout: 15")
    @POST("jgb-company/get-group-list")
    fun getGroupListCall(@Body body: RequestBody?): Call<RespRoot<ResultListBean<JsonElement>?>?>

    // endregion Office接口

    /**************************************************************************************************/

    // region 上传接口

    /**
     * 上传图片
     */
    @Multipart
    @POST("file/upload")
    fun uploadImage(
            @Part files: List<MultipartBody.Part?>?
    ): Observable<RespRoot<List<String>>>

    /**
     * 文件上传
     *
     * @param params @Part形式参数
     */
    @Multipart
    @POST("file/jgb-upload")
    fun uploadImageFoGolang(
            @Part files: List<MultipartBody.Part?>?,
            @PartMap params: @JvmSuppressWildcards Map<String, RequestBody>?
    ): Observable<RespRoot<List<JsonElement>>>

    // endregion 上传接口

    /**************************************************************************************************/

    // region 广告接口

    /**
     * 获取广告信息
     */
    @FormUrlEncoded
    @POST("index/get-ad-index")
    fun getAdIndex(@Field("oaid") oaid: String?, @Field("ad_platform") adPlatform: String?): Observable<RespRoot<BaiduAdBean>>

    // endregion 广告接口

    /**************************************************************************************************/

    // region 类型接口

    /**
     * 获取Go服务使用的token
     */
    @FormUrlEncoded
    @POST("jgb/get-jgb-token-for-golang")
    fun getJgbTokenForGo(
            @Field("group_id") groupId: String?,
            @Field("class_type") classType: String?
    ): Observable<RespRoot<JsonElement?>?>

    // endregion 类型接口

    // region 激活接口

    //激活消息
    @FormUrlEncoded
    @POST("index/ads-active")
    fun getAdActive(@Field("oaid") oaid: String?, @Field("channel") channel: String?): Observable<RespRoot<Any>>
    // endregion
}
