/*
 * Retrofit interface for the approval service on the hapi host. It reads and saves approval
 * templates per model type at enterprise or project scope, lists approval function modules,
 * fetches sign configuration and reads unread approval counts. Every path starts with SERVICE and
 * the enterprise id, and project-scoped variants add pid as a path segment. Every call sends a
 * JSON Content-Type header and returns a RespRoot-wrapped RxJava Observable.
 */
package com.jz.workspace.net

import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.ApprovalUnreadCount
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.bean.SignConfigBean
import com.jz.workspace.ui.approval.bean.ApprovalModuleBean
import com.jz.workspace.ui.approval.bean.ApprovalProcessCommitBean
import com.jz.workspace.ui.approval.bean.ApprovalProcessResultBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
@BaseUrlDec("https://hapi.backend.example/")
interface HApiOfApproval {
    companion object {
        /**
         * Has to stay a compile-time constant, because it is interpolated into the annotation
         * paths below.
         */
        const val SERVICE = "/service/approval"
    }

    /**
     * Overloaded by the project-scoped version below. This one has no pid and sends model_type as
     * its only query.
     */
    @GET("$SERVICE/enterprise/{eid}/approval/template")
    @Headers("Content-Type: application/json")
    fun getApprovalTemplateForModelType(
        @Path("eid") eid: String,
        @Query("model_type") model_type: String
    ): Observable<RespRoot<ApprovalProcessResultBean>>

    /**
     * The commit bean is serialized as the JSON body, and the response payload is left untyped as
     * Any.
     */
    @POST("$SERVICE/enterprise/{eid}/approval/template")
    @Headers("Content-Type: application/json")
    fun postApprovalTemplateForModelType(
        @Path("eid") eid: String,
        @Body body: ApprovalProcessCommitBean
    ): Observable<RespRoot<Any>>

    /**
     * pid goes into the path while project_id is an optional query. Retrofit omits a null query,
     * so keeping the default sends only model_type.
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/approval/template")
    @Headers("Content-Type: application/json")
    fun getApprovalTemplateForModelType(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Query("project_id") project_id: String? = null,
        @Query("model_type") model_type: String
    ): Observable<RespRoot<ApprovalProcessResultBean>>

    /**
     * Same body as the enterprise save, but the URL carries the project id in the path.
     */
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/approval/template")
    @Headers("Content-Type: application/json")
    fun postApprovalTemplateForModelType(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Body body: ApprovalProcessCommitBean
    ): Observable<RespRoot<Any>>

    /**
     * entry is always sent, while the search text goes out as module_name and is dropped when
     * null.
     */
    @GET("$SERVICE/enterprise/{eid}/approval/func-modules")
    @Headers("Content-Type: application/json")
    fun getGeneralApprovalModule(
        @Path("eid") eid: String,
        @Query("entry") entry: Int,
        @Query("module_name") search: String? = null
    ): Observable<RespRoot<ResultListBean<ApprovalModuleBean>>>

    /**
     * The Kotlin name modelName is sent as model_type, and an optional project_id lets this one
     * enterprise path serve both scopes.
     */
    @GET("$SERVICE/enterprise/{eid}/approval/sign/config")
    @Headers("Content-Type: application/json")
    fun getSignConfig(
        @Path("eid") eid: String,
        @Query("project_id") project_id: String? = null,
        @Query("model_type") modelName: String
    ): Observable<RespRoot<SignConfigBean>>

    /**
     * Project-scoped counterpart of the module list; the pid path segment replaces any project
     * query.
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/approval/func-modules")
    @Headers("Content-Type: application/json")
    fun getProjectApprovalModule(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Query("entry") entry: Int,
        @Query("module_name") search: String? = null
    ): Observable<RespRoot<ResultListBean<ApprovalModuleBean>>>

    /**
     * Takes the same inputs as the enterprise template fetch but hits the simple path, and parses
     * into the same bean type.
     */
    @GET("$SERVICE/enterprise/{eid}/approval/template/simple")
    @Headers("Content-Type: application/json")
    fun getApprovalTemplateForModelTypeSimple(
        @Path("eid") eid: String,
        @Query("model_type") model_type: String
    ): Observable<RespRoot<ApprovalProcessResultBean>>

    /**
     * When project_id is null, Retrofit leaves it out and the request carries only the enterprise
     * id.
     */
    @GET("$SERVICE/enterprise/{eid}/approval/processes/info")
    @Headers("Content-Type: application/json")
    fun getApprovalUnreadCount(
        @Path("eid") eid: String,
        @Query("project_id") project_id: String? = null
    ): Observable<RespRoot<ApprovalUnreadCount>>
}
