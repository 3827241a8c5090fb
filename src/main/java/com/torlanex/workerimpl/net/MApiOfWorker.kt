/*
 * Retrofit service for publishing recruitments, form configuration, work-type data, recruitment
 * details, pinning and the user's own job list. Most calls return Observable, for RxJava chains.
 * getCompanyExclusive and getWorkTypeStruct return a plain Call, which the caller must execute or
 * enqueue itself; they fetch the company-exclusive list and the work-type tree.
 */
package com.torlanex.workerimpl.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.workerimpl.bean.bean.PublishDescribeBean
import com.torlanex.workerimpl.bean.bean.PublishRecruitmentConfig
import com.torlanex.workerimpl.bean.bean.PublishRecruitmentResult
import com.torlanex.workerimpl.bean.dto.req.RecruitmentStickReq
import com.torlanex.workerimpl.bean.dto.resp.CompanyExclusiveDto
import com.torlanex.workerimpl.bean.dto.resp.RecommendWorkerResp
import com.torlanex.workerimpl.bean.dto.resp.RecruitmentDetailResp
import com.torlanex.workerimpl.bean.dto.resp.SelfJobListData
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeResp
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeTendencyResp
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

import io.reactivex.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@BaseUrlDec("https://mapi.recruit.example/")
@InterceptorDec(
    value = [
        TokenFillInHeaderInterceptor::class,
        SystemParamsFillIntoFormInterceptor::class,
        SystemParamsFillIntoJsonBodyInterceptor::class,
        SystemParamsFillIntoGetQueryInterceptor::class,
        SystemParamsFillIntoHeaderInterceptor::class,
        RespSystemErrorInterceptor::class,
        BaseResponseInterceptor::class,
        TimeoutInterceptor::class,
    ]
)
interface MApiOfWorker {
    @FormUrlEncoded
    @POST(PathOfWorker.PUBLISH_RECRUITMENT)
    fun publishRecruitment(
        @FieldMap map: @JvmSuppressWildcards Map<String, Any>
    ): Observable<RespRoot<PublishRecruitmentResult>>

    @POST(PathOfWorker.GET_PUBLISH_DESCRIBE)
    fun getPublishDescribe(
        @Body describe: PublishDescribeBean
    ): Observable<RespRoot<PublishDescribeBean>>

    @GET(PathOfWorker.PUBLISH_RECRUITMENT_OPERATION_CONFIG)
    fun getPublishRecruitmentConfig(): Observable<RespRoot<PublishRecruitmentConfig>>

    @GET(PathOfWorker.COMPANY_EXCLUSIVE)
    fun getCompanyExclusive(): Call<RespRoot<List<CompanyExclusiveDto>>>

    @GET(PathOfWorker.GET_WORK_TYPE_STRUCT)
    fun getWorkTypeStruct(): Call<RespRoot<WorkTypeResp>>

    /**
     * All four query values are non-null Strings or Ints, so each one is always sent. ppids takes
     * one string, so several ids go out as whatever single string the caller builds.
     */
    @GET(PathOfWorker.QUERY_WORK_TYPE_TENDENCY)
    fun queryWorkTypeTendency(
        @Query("pageSize") pageSize: Int,
        @Query("pg") page: Int,
        @Query("ppids") ppid: String,
        @Query("keyword") keyword: String
    ): Observable<RespRoot<WorkTypeTendencyResp>>

    @FormUrlEncoded
    @POST(PathOfWorker.RECRUITMENT_DETAIL_RECOMMEND_WORKER)
    fun queryRecommendWorkerForRecruitmentDetail(
        @Field("pid") pid: Long
    ): Observable<RespRoot<RecommendWorkerResp.Root>>

    @FormUrlEncoded
    @POST(PathOfWorker.RECRUITMENT_DETAIL)
    fun queryRecruitmentDetail(
        @Field("pid") pid: Long
    ): Observable<RespRoot<RecruitmentDetailResp.Root>>

    @POST(PathOfWorker.POST_RECRUITMENT_STICK_STATUS)
    fun posRecruitmentStickStatus(
        @Body data: RecruitmentStickReq
    ): Observable<RespRoot<JsonElement>>

    /**
     * Kotlin callers may leave out the trailing arguments, and the defaults are filled in before
     * Retrofit sees the call. For example, getSelfListJob(1, null) requests pg=1, status=0,
     * opt=false, job_type=1, check=true, pagesize=20, and Retrofit drops the null next_state from
     * the query.
     */
    @GET(PathOfWorker.SELF_LIST_JOBS)
    fun getSelfListJob(
        @Query("pg") pg: Int,
        @Query("next_state") nextState: String?,
        @Query("status") status: Int = 0,
        @Query("opt") opt: Boolean = false,
        @Query("job_type") job_type: Int = 1,
        @Query("check") check: Boolean = true,
        @Query("pagesize") pagesize: Int = 20
    ): Observable<RespRoot<SelfJobListData.Root>>
}
