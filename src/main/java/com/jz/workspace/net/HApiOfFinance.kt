/*
 * Retrofit interface for the finance service's fund types, covering paged listing, delete, update
 * and create under the enterprise path built from SERVICE. Unlike the approval interface, no call
 * here sets a Content-Type header. Delete and update return raw JSON payloads, while create
 * returns an IdObj.
 */
package com.jz.workspace.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.IdObj
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.bean.dto.unit.IncomeExpenditureUnitAddDto
import com.jz.workspace.bean.dto.unit.IncomeExpenditureUnitUpdateDto
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
@BaseUrlDec("https://hapi.backend.example/")
interface HApiOfFinance {
    companion object {
        const val SERVICE = "/service/finance"
    }

    /**
     * pg, pagesize and type are always sent. status, search and sort are nullable, and Retrofit
     * leaves out whichever is null.
     */
    @GET("$SERVICE/enterprise/{eid}/fund-types")
    fun getIncomeOrExpenditureUnits(
        @Path(value = "eid") eid: String,
        @Query(value = "pg") page: Int,
        @Query(value = "pagesize") pageSize: Int,
        @Query(value = "type") type: Int,
        @Query(value = "status") status: Int?,
        @Query(value = "search") search: String?,
        @Query(value = "sort") sort: String?
    ): Observable<RespRoot<PagedListResult<IncomeExpenditureTypeUnitDto>>>

    /**
     * The Long id is placed in the path, and delete and update address the same fund-type/{id}
     * path by HTTP verb.
     */
    @DELETE("$SERVICE/enterprise/{eid}/fund-type/{id}")
    fun deleteIncomeOrExpenditureUnit(
        @Path(value = "eid") eid: String,
        @Path(value = "id") id: Long
    ): Observable<RespRoot<JsonElement>>

    @PUT("$SERVICE/enterprise/{eid}/fund-type/{id}")
    fun updateIncomeOrExpenditureUnit(
        @Path(value = "eid") eid: String,
        @Path(value = "id") id: Long,
        @Body body: IncomeExpenditureUnitUpdateDto
    ): Observable<RespRoot<JsonElement>>

    /**
     * Creation posts to the singular fund-type path without an id, and the reply is parsed as
     * IdObj.
     */
    @POST("$SERVICE/enterprise/{eid}/fund-type")
    fun addIncomeOrExpenditureUnits(
        @Path(value = "eid") eid: String,
        @Body body: IncomeExpenditureUnitAddDto
    ): Observable<RespRoot<IdObj>>
}
