/*
 * Declares the Retrofit endpoints of /service/user on the hapi host, each returning an RxJava
 * Observable that emits a RespRoot wrapper. The base URL and interceptor classes come from the
 * @BaseUrlDec and @InterceptorDec annotations, not from a builder in this file.
 */
package com.jz.common.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.NewBaseConfigBeanGo
import com.jz.common.bean.NewBaseUserConfigBeanGo
import com.jz.common.bean.NewUserStatusBeanGo
import com.jz.common.bean.PopoverBean
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 *@描述：    主要处理service的公共请求接口
 */
@BaseUrlDec("https://hapi.app-service.example/")
@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
/**
 * getPopover sends company_id and trigger in the query string. postInviter sends a prebuilt
 * RequestBody as given and sets the JSON content type itself.
 */
interface HApiOfCommon {

    /**
     * The leading slash in SERVICE makes the path absolute, so it resolves against the host root
     * whatever path the base URL has.
     */
    @GET("$SERVICE/base-configs")
    fun getBaseConfigs(): Observable<RespRoot<NewBaseConfigBeanGo>>

    /**
     * Same endpoint as getBaseConfigs, but it keeps the raw JSON tree for callers that need fields
     * not mapped in NewBaseConfigBeanGo.
     */
    @GET("$SERVICE/base-configs")
    fun getBaseConfigsWithSource(): Observable<RespRoot<JsonElement>>


    //弹窗popover
    @GET("$SERVICE/popover")
    fun getPopover(@Query("company_id") companyId: String,
                   @Query("trigger") trigger: Int): Observable<RespRoot<ResultListBean<PopoverBean>>>

    //基础配置信息
    @GET("$SERVICE/configs")
    fun getUserConfigs(@Query("register_id") registerId: String?): Observable<RespRoot<NewBaseUserConfigBeanGo>>

    //用户状态
    @GET("$SERVICE/info")
    fun getUserStatus(): Observable<RespRoot<NewUserStatusBeanGo>>

    //上报邀请人
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/inviter")
    fun postInviter(@Body requestBody: RequestBody): Observable<RespRoot<Any>>

    /**
     * A compile-time constant, so it can be spliced into the annotation paths; every endpoint
     * above shares it.
     */
    companion object {
        const val SERVICE = "/service/user"
    }
}
