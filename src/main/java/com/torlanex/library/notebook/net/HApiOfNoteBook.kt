/*
 * Declares the Retrofit endpoints for notebooks under the /service/user prefix: paged list,
 * detail, create, edit, type change, monthly calendar and delete. Every method returns an RxJava
 * Observable of RespRoot wrapping its payload. The body-carrying calls take a prebuilt RequestBody
 * and declare a JSON content type. NoteBookRepository is the caller shown here; it builds the
 * bodies and sets the scheduler.
 */
package com.torlanex.library.notebook.net

import com.torlanex.library.notebook.bean.NoteBook
import com.torlanex.library.notebook.bean.NoteBookDetail
import com.torlanex.library.notebook.bean.ResultList
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These class-level annotations carry a base URL and four interceptor classes for the instance
 * made by ApiManager.getAnnotationApiService.
 */
@BaseUrlDec("https://api.service.example/")
@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class,
)
interface HApiOfNoteBook {

    /**
     * SERVICE is const so it can be used inside the annotation path strings below.
     */
    companion object {
        const val SERVICE = "/service/user"
    }

    /**
     * 获取记事本分页列表
     */
    @GET("${SERVICE}/notebooks")
    fun noteBooks(
        @Query("ids") ids: String = "",
        @Query("type") type: String = "1",
        @Query("content_key") content_key: String = "",
        @Query("publish_time") publish_time: String = "",
        @Query("pg") pg: String = "",
        @Query("pagesize") pageSize: String = ""
    ): Observable<RespRoot<ResultList<NoteBook>>>

    /**
     * 添加&编辑 记事本
     */
    @Headers("Content-Type: application/json")
    @PUT("${SERVICE}/notebook/{id}")
    fun putNoteBook(
        @Path("id") id: String,
        @Body requestBody: RequestBody,
    ): Observable<RespRoot<Any>>

    /**
     * 添加&编辑 记事本
     */
    @Headers("Content-Type: application/json")
    @POST("${SERVICE}/notebook")
    fun postNoteBook(
        @Body requestBody: RequestBody,
    ): Observable<RespRoot<Any>>

    /**
     * 查看记事本
     */
    @GET("${SERVICE}/notebook/{id}")
    fun notebookDetail(
        @Path("id") id: String,
    ): Observable<RespRoot<NoteBookDetail>>

    /**
     * 修改记事本类型
     */
    @Headers("Content-Type: application/json")
    @PUT("${SERVICE}/notebooks")
    fun updateNoteBookType(
        @Body requestBody: RequestBody,
    ): Observable<RespRoot<Any>>

    /**
     * 按月获取日历记事
     */
    @Headers("Content-Type: application/json")
    @POST("${SERVICE}/notebooks/calendar")
    fun notebookCalendar(
        @Body requestBody: RequestBody,
    ): Observable<RespRoot<ResultList<NoteBook>>>

    @Headers("Content-Type: application/json")
    @HTTP(method = "DELETE", path = "${SERVICE}/notebooks", hasBody = true)
    fun notebookDel(
        @Body requestBody: RequestBody,
    ): Observable<RespRoot<Any>>

}
