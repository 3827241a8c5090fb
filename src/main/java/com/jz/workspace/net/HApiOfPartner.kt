/*
 * Declares the Retrofit endpoints of the partner plan service: partner detail, a verification code
 * sent to a mobile number, the company collection accounts, and saving collection info from a
 * prebuilt JSON body. Each call returns a cold RxJava Observable of the RespRoot wrapper, so
 * nothing is sent until it is subscribed. The class annotations name the base URL and the
 * interceptor classes for the service.
 */
package com.jz.workspace.net

import com.torlanex.scaffold.keel.bean.RespListPack
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.bean.CollectionAccount
import com.jz.workspace.bean.PartnerDetailBean
import com.jz.workspace.bean.ResponseExtendDto

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Description:星球计划api
 *
 */
@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
/**
 * Every path below starts with a slash, so Retrofit resolves it from the host root. This base URL
 * has no path of its own, so the result is the same: for example, the detail call goes to
 * /service/partner/starplan/partner/detail on this host.
 */
@BaseUrlDec("https://hapi.workspace.example/")
interface HApiOfPartner {

    companion object {
        const val SERVICE = "/service/partner"
    }

    /**
     * 获取星球计划合伙人信息
     *
     */
    @GET("${SERVICE}/starplan/partner/detail")
    fun getPartnerDetail(): Observable<RespRoot<PartnerDetailBean>>

    /**
     * 获取收款账户验证码
     *
     * @param mobile  接收验证码的手机号
     */
    @GET("${SERVICE}/starplan/collection-account/verify-code")
    fun getVerifyCode(@Query("mobile") mobile: String): Observable<RespRoot<ResponseExtendDto>>

    /**
     * 获取企业收款账户详情
     *
     */
    @GET("${SERVICE}/starplan/collection-account")
    @Headers("Content-Type: application/json")
    fun loadCollectionAccount(): Observable<RespRoot<RespListPack<CollectionAccount>>>

    /**
     * 新增/编辑企业收款信息
     */
    @Headers("Content-Type: application/json")
    @POST("${SERVICE}/starplan/collection-account")
    fun saveCollectionInfo(@Body body: RequestBody): Observable<RespRoot<Any>>

}
