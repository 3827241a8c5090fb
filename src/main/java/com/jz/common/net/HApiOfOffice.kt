/*
 * Declares project endpoints under /service/office: a paged project list for an enterprise and a
 * migrate request. The list comes in two forms, an Observable of typed ProjectGoBean items and a
 * Call of raw JSON items. Both put page number, page size, keyword, status and disable_mark in the
 * query string and hit the same path. They differ only in return type and in a Timeout header.
 */
package com.jz.common.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.ProjectGoBean
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * 项目管理
 */
@BaseUrlDec("https://hapi.app-service.example/")
@InterceptorDec(SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class)
/**
 * getGroupListCall adds a Timeout header with value 15 next to the content type, and the
 * Observable variant sends no such header. Returning a Call lets a caller execute the request in
 * place and read the response directly.
 */
interface HApiOfOffice {
    /**
     * 获取群组列表
     */
    @Headers("Content-Type: application/json")
    @GET("$SERVICE/enterprise/{eid}/projects")
    fun getGroupList(@Path("eid") eid: String,
                     @Query("pg") page: Int,
                     @Query("pagesize") pagesize: Int,
                     @Query("keyword") keyword: String,
                     @Query("status") status: Int,
                     @Query("disable_mark") disable_mark: Boolean
    ): Observable<RespRoot<ResultListBean<ProjectGoBean>>>

    /**
     * 获取群组列表
     */
    @Headers("Content-Type: application/json", "Timeout: 15")
    @GET("$SERVICE/enterprise/{eid}/projects")
    fun getGroupListCall(@Path("eid") eid: String,
                         @Query("pg") page: Int,
                         @Query("pagesize") pagesize: Int,
                         @Query("keyword") keyword: String,
                         @Query("status") status: Int,
                         @Query("disable_mark") disable_mark: Boolean
    ): Call<RespRoot<ResultListBean<JsonElement>>>

    /**
     * 项目迁移
     */
    @Headers("Content-Type: application/json")
    @GET("$SERVICE/enterprise/{eid}/migrate")
    fun getMigrate(@Path("eid") eid: String): Observable<RespRoot<Any?>?>

    /**
     * Both list methods share this prefix, so they always hit the same URL.
     */
    companion object {
        const val SERVICE = "/service/office"
    }
}
