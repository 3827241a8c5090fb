/*
 * Declares the sign-in module's HTTP endpoints as a Retrofit interface, and each method returns an
 * RxJava Observable of RespRoot around its payload type. Requests take one of four shapes: form
 * fields (@Field or @FieldMap), multipart parts with files for sign-in, a caller-built RequestBody
 * sent under a fixed JSON Content-Type header, or GET query parameters. The base URL and an
 * ordered list of interceptor classes are attached as annotations on the interface, and
 * SignRepository gets its instance through ApiManager.getAnnotationApiService. Both getTraceDetail
 * and getSignTraceDetail post to the same get-sign-trace path, the first with named nullable
 * fields and the second with a free map.
 */
package com.jz.sign.net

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
import com.jz.sign.bean.PersonManagerBean
import com.jz.sign.bean.RepairListBean
import com.jz.sign.bean.ReplenishSignDetailBean
import com.jz.sign.bean.ResultList
import com.jz.sign.bean.SignInDetailBean
import com.jz.sign.bean.SignInSuccess
import com.jz.sign.bean.SignSetBean
import com.jz.sign.bean.SignUserDetailDayBean
import com.jz.sign.bean.TraceDetailBean
import com.jz.sign.ui.bean.AdditionalSignaturesListBean
import com.jz.sign.ui.bean.AttendanceGroupInfoBean
import com.jz.sign.ui.bean.FaceTokenBean
import com.jz.sign.ui.bean.SignDetailStatisticsBean
import com.jz.sign.ui.bean.SignDetailStatisticsItemBean

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Query

/**
 * Every endpoint path below is written without a leading slash. Under Retrofit's URL resolution,
 * such a relative path is appended to the base URL's path, while a leading slash would replace
 * that path.
 */
@BaseUrlDec("https://sign-api.example/")
@InterceptorDec(value = [
    TokenFillInHeaderInterceptor::class,
    SystemParamsFillIntoFormInterceptor::class,
    SystemParamsFillIntoJsonBodyInterceptor::class,
    SystemParamsFillIntoGetQueryInterceptor::class,
    SystemParamsFillIntoHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
])
interface NApiOfSign {

    /**
     * 签到信息
     */
    @FormUrlEncoded
    @POST("jgb-sign/get-sign-set")
    fun getSignSet(
        @Field("group_id") group_id: String,
        @Field("class_type") class_type: String
    ): Observable<RespRoot<SignSetBean>>

    /**
     * 签到
     */
    @Multipart
    @POST("jgb-sign/sign-in")
    fun signInSignIn(
        @Part files: List<MultipartBody.Part>,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody>
    ): io.reactivex.Observable<RespRoot<SignInSuccess>>

    /**
     * 上传签到轨迹
     */
    @FormUrlEncoded
    @POST("jgb-sign/upload-sign-trace-path")
    fun uploadSignTrace(@Field("param") params: String): Observable<RespRoot<Any>>

    /**
     * 签到详情记录
     */
    @POST("jgb-sign/sign-detail")
    @Headers("Content-Type: application/json")
    fun getSignInDetailData(@Body requestBody: RequestBody): Observable<RespRoot<SignInDetailBean>>

    //人脸管理
    @GET("jgb-sign/get-face-list")
    fun getFaceManagerListData(@Query("page") page: Int,
                               @Query("limit") limit: Int,
                               @Query("company_id") company_id: String,
                               @Query("labor_group_id") labor_group_id: String?,
                               @Query("uids") uids: String,
                               @Query("search") search: String?): Observable<RespRoot<PersonManagerBean>>

    /**
     * This path and the next use the sign/ prefix instead of jgb-sign/, under the same base URL.
     * This call needs only the company id and returns a FaceTokenBean.
     */
    @GET("sign/get-face-detect-sign-str")
    fun getServerToken(@Query("company_id") company_id: String): Observable<RespRoot<FaceTokenBean>>

    /**
     * It shares the get-face-detect-sign-str stem with the call above, adds an id query next to
     * company_id, and returns an untyped RespRoot<Any>.
     */
    @GET("sign/get-face-detect-sign-str-verified")
    fun uploadServerVerified(@Query("id") id: String, @Query("company_id") company_id: String): Observable<RespRoot<Any>>

    /**
     * The reset is sent as a GET, so face_id travels in the query string and there is no body.
     */
    @GET("jgb-sign/reset-face")
    fun resetFaceSet(@Query("face_id") face_id: String): Observable<RespRoot<Any>>


    /**
     * The caller must serialize the JSON into the RequestBody itself, because the header only
     * labels the content type. The result is a ResultList of AdditionalSignaturesListBean.
     */
    @POST("jgb-sign/sign-abnormal-record")
    @Headers("Content-Type: application/json")
    fun getAbnormalRecord(@Body requestBody: RequestBody): Observable<RespRoot<ResultList<AdditionalSignaturesListBean>>>


    //统计详情
    @POST("jgb-sign/sign-detail-statistics")
    @FormUrlEncoded
    fun getUserDetailStatistics(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<SignDetailStatisticsBean>>

    /**
     * Retrofit converts each map value to text with its string converter, so any non-null value
     * type is accepted. The key names are not checked here.
     */
    @POST("jgb-sign/appoint-user-date-info")
    @FormUrlEncoded
    fun getUserDetailDay(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<SignUserDetailDayBean>>

    /**
     * It uses the same free-map form encoding as the two calls above, but it returns a ResultList
     * of item beans instead of a single bean.
     */
    @POST("jgb-sign/appoint-user-type-list")
    @FormUrlEncoded
    fun getUserDetailItemStatistics(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<ResultList<SignDetailStatisticsItemBean>>>

    //查询考勤设置
    @POST("jgb-sign/attendance-group-info")
    @FormUrlEncoded
    fun getAttendanceGroupInfo(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<AttendanceGroupInfoBean>>

    //查询补签记录
    @POST("jgb-sign/replenish-sign-list")
    @Headers("Content-Type: application/json")
    fun getRepairRecord(@Body requestBody: RequestBody): Observable<RespRoot<RepairListBean>>

    //查看轨迹
    @POST("jgb-sign/get-sign-trace")
    @FormUrlEncoded
    fun getTraceDetail(
        @Field("class_type") class_type: String?,
        @Field("group_id") group_id: String?,
        @Field("appoint_time") appoint_time: String?,
        @Field("attendance_group_id") attendance_group_id: String?,
        @Field("sign_uid") sign_uid: String?,
        @Field("user_type") user_type: String?
    ): Observable<RespRoot<TraceDetailBean>>

    //查看轨迹
    @POST("jgb-sign/get-sign-trace")
    @FormUrlEncoded
    fun getSignTraceDetail(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<TraceDetailBean>>

    //申请补签
    @POST("jgb-sign/apply-replenish-sign")
    @Headers("Content-Type: application/json")
    fun applyRepairSign(@Body requestBody: RequestBody): Observable<RespRoot<Any>>

    //撤销补签
    @POST("jgb-sign/replenish-sign-retract")
    @FormUrlEncoded
    fun cancelRepairSign(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<Any>>

    //编辑补签
    @POST("jgb-sign/replenish-sign-edit")
    @Headers("Content-Type: application/json")
    fun editRepairSign(@Body requestBody: RequestBody): Observable<RespRoot<Any>>

    //查看补签详情
    @POST("jgb-sign/replenish-sign-info")
    @FormUrlEncoded
    fun getRepairDetailDetail(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<ReplenishSignDetailBean>>

    //审核补签
    @POST("jgb-sign/replenish-sign-approve")
    @FormUrlEncoded
    fun repairSignAudit(@FieldMap params: HashMap<String, Any>): Observable<RespRoot<Any>>
}
