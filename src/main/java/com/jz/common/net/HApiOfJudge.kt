/*
 * Looks up permissions on /service/judge on the hapi host, either for an enterprise or for one
 * project within an enterprise. Both methods return the raw JSON tree, so the caller parses the
 * permission payload itself. perm_hash is sent as a query value.
 */
package com.jz.common.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

@BaseUrlDec("https://hapi.app-service.example/")
@InterceptorDec(SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class)
/**
 * Retrofit substitutes eid and pid into the path segments and URL-encodes them.
 */
interface HApiOfJudge {

    /**
     * 查询用户在企业的权限
     */
    @GET("$SERVICE/enterprise/{eid}/permissions")
    @Headers("Content-Type: application/json")
    fun getCompanyPermissions(@Path("eid") eid: String,
                         @Query("perm_hash") perm_hash: String): Observable<RespRoot<JsonElement>>

    /**
     * 查询用户在这个项目的权限列表
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/permissions")
    @Headers("Content-Type: application/json")
    fun getProjectPermissions(@Path("eid") eid: String,
                         @Path("pid") pid: String,
                         @Query("perm_hash") perm_hash: String): Observable<RespRoot<JsonElement>>

    /**
     * Shared path prefix for both permission endpoints.
     */
    companion object {
        const val SERVICE = "/service/judge"
    }
}
