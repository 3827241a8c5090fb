/*
 * Declares a Retrofit interface for the HRM service: worker lists and details, worker history
 * (records, comments, rewards and punishments, experience), working-team create, update, delete
 * and membership, invitations, labour strategy settings and skill certificates. Each method builds
 * one HTTP call and returns an RxJava Observable of RespRoot wrapping the payload, so nothing is
 * sent until a caller subscribes. Many endpoints come in pairs: one under enterprise/{eid} and one
 * under enterprise/{eid}/project/{pid} for the project scope. Paged lists take pg and pagesize
 * query values. The interface holds no state, and no call depends on another having run first.
 */
package com.jz.workspace.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.IdObj
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.bean.WorkerInformationBean
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto
import com.jz.workspace.ui.labor.bean.LaborCommentListBean
import com.jz.workspace.ui.labor.bean.LaborExperienceListBean
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import com.jz.workspace.ui.labor.bean.LaborRecordBean
import com.jz.workspace.ui.labor.bean.LaborRewardBean
import com.jz.workspace.ui.labor.bean.LaborWarningBean
import com.jz.workspace.ui.labor.bean.LabourBusinessRuleBean
import com.jz.workspace.ui.labor.bean.ShareBean
import com.jz.workspace.ui.labor.bean.WorkerBaseConfigBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The interceptors are declared once on the interface rather than per method, so every endpoint
 * below shares the same four; adding or removing one here changes the pipeline for all of them.
 */
@InterceptorDec(
    SystemParamsFillerForGoServiceInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
@BaseUrlDec("https://api.example/")
interface HApiOfHrm {
    /**
     * The companion only holds the path prefix shared by the endpoint annotations.
     */
    companion object{
        const val SERVICE = "/service/hrm"

    }

    /**
     * 修改项目劳务分组
     */
    @Headers("Content-Type: application/json")
    @PUT("/service/hrm/enterprise/{eid}/project/{pid}/working-team/update/{id}")
    fun updateLaborGroupPro(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Path("id") id: Int,
        @Body map: @JvmSuppressWildcards Map<String, Any>?
    ): Observable<RespRoot<Any>>

    /**
     * 工人加入分组
     */
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/worker/join-working-team")
    @Headers("Content-Type: application/json")
    fun joinWorkingTeam(@Path("eid") eid: String?, @Path("pid") pid: String?, @Body body: RequestBody?): Observable<RespRoot<LaborWarningBean>>

    /**
     * This is the project-scoped overload of workerValidateSendMsg. Kotlin tells the two apart by
     * parameter count, and each maps to its own URL. The caller must serialize the JSON into the
     * RequestBody itself.
     */
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/worker/validate/send_msg")
    fun workerValidateSendMsg(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * This is the enterprise-scoped overload, the same call without {pid}. Use the one that
     * matches the scope the caller is working in.
     */
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/enterprise/{eid}/worker/validate/send_msg")
    fun workerValidateSendMsg(
        @Path("eid") eid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * The payload is typed as JsonElement, so the response data stays unparsed and the caller
     * decides how to read it.
     */
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/worker/leave-working-team")
    fun leaveWorkingTeam(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<JsonElement>>

    /**
     * The team id is an Int placed in the path between working-team and secretary, for example
     * working-team/12/secretary. The request body is prebuilt JSON, like the other RequestBody
     * calls here.
     */
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/working-team/{id}/secretary")
    @Headers("Content-Type: application/json")
    fun setRememberPerson(
        @Path("eid")eid: String,
        @Path("pid")pid: String,
        @Path("id")id: Int,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/worker/detail")
    fun workDetailForProject(
        @Path("eid") cid: String,
        @Path("pid") pid: String,
        @Query("uid") uid: Int? = null,
        @Query("working_team_id") workingTeamId: Int? = null,
    ): Observable<RespRoot<LaborListBean>>

    //获取工人上班记录列表 点击打卡任务项记录
    @GET("$SERVICE/enterprise/{eid}/worker/work-record")
    fun workerRecordList(
        @Path("eid") cid: String,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<RespRoot<LaborRecordBean>>

    //获取工人上班记录列表 点击打卡任务项记录（分组）
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/worker/work-record")
    fun workerRecordListTeam(
        @Path("eid") cid: String?,
        @Path("pid") proId: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("pro_id") pro_id: String? = null, @Query("working_team_id") working_team_id: Int? = null
    ): Observable<RespRoot<LaborRecordBean?>?>

    //获取工人点评列表
    @GET("$SERVICE/enterprise/{eid}/worker/be-assessed")
    fun workerCommentList(
        @Path("eid") cid: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<RespRoot<PagedListResult<LaborCommentListBean?>?>?>

    //获取工人点评列表（分组）
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/worker/be-assessed")
    fun workerCommentListTeam(
        @Path("eid") cid: String?,
        @Path("pid") proId: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("pro_id") pro_id: String? = null,@Query("working_team_id")working_team_id: Int? = null
    ): Observable<RespRoot<PagedListResult<LaborCommentListBean?>?>>

    //获取工人奖惩列表
    @GET("$SERVICE/enterprise/{eid}/worker/reward-punish")
    fun workerRewardList(
        @Path("eid") cid: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<RespRoot<LaborRewardBean?>?>

    //获取工人奖惩列表（分组）
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/worker/reward-punish")
    fun workerRewardListTeam(
        @Path("eid") cid: String?,
        @Path("pid") proId: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("pro_id") pro_id: String? = null,@Query("working_team_id")working_team_id: Int? = null
    ): Observable<RespRoot<LaborRewardBean?>?>

    //获取工人经历列表
    @GET("$SERVICE/enterprise/{eid}/worker/experience")
    fun workerExperienceList(
        @Path("eid") cid: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int
    ): Observable<RespRoot<PagedListResult<LaborExperienceListBean?>?>?>

    //获取工人经历列表（分组）
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/worker/experience")
    fun workerExperienceListTeam(
        @Path("eid") cid: String?,
        @Path("pid") proId: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("pro_id") pro_id: String? = null , @Query("working_team_id") working_team_id: Int? = null
    ): Observable<RespRoot<PagedListResult<LaborExperienceListBean?>>>

    /**
     * This only needs the enterprise id. The response is parsed into WorkerBaseConfigBean.
     */
    @GET("$SERVICE/enterprise/{eid}/worker/base-config")
    fun workerBaseConfig(
        @Path("eid") eid: String,
    ): Observable<RespRoot<WorkerBaseConfigBean>>

    /**
     *获取工人详情
     *
     * @param cid  层级Id[项目/企业]
     * @param uid  工人Id
     */
    @GET("$SERVICE/enterprise/{eid}/worker/detail")
    fun workerDetail(
        @Path("eid") cid: String,
        @Query("uid") uid: Int? = null,
        @Query("working_team_id") workingTeamId: Int? = null
    ): Observable<RespRoot<LaborListBean>>

    /**
     * This is the enterprise-level worker delete. The Boolean query is written as its text form,
     * so fromWorkingTeam=true sends from_working_team=true.
     */
    @DELETE("$SERVICE/enterprise/{eid}/worker/delete")
    fun workerDelete(
        @Path("eid") cid: String,
        @Query("uid") uid: Int,
        @Query("from_working_team") fromWorkingTeam: Boolean
    ): Observable<RespRoot<Any>>

    /**
     * This is the project-level overload of workerDelete. It differs from the enterprise one only
     * by the {pid} path segment, and the same from_working_team flag is sent.
     */
    @DELETE("$SERVICE/enterprise/{eid}/project/{pid}/worker/delete")
    fun workerDelete(
        @Path("eid") cid: String,
        @Path("pid") pid: String,
        @Query("uid") uid: Int,
        @Query("from_working_team") fromWorkingTeam: Boolean
    ): Observable<RespRoot<Any>>

    /**
     * This calls the same URL as deleteCompanyLaborGroup but sends no action query. The two differ
     * only in whether the server receives an action value.
     */
    @DELETE("$SERVICE/enterprise/{eid}/working-team/delete/{id}")
    fun deleteLaborGroup(
        @Path("eid") eid: String,
        @Path("id") id: Int
    ): Observable<RespRoot<Any>>

    /**
     * This is a GET, so no body is sent despite the Content-Type header. The team id is sent as
     * the working_team_id query, not as a path segment. The result is parsed as ShareBean.
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/working-team/code-link")
    @Headers("Content-Type: application/json")
    fun getLabourGroupQr(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Query("working_team_id") id: Int,
    ): Observable<RespRoot<ShareBean>>

    /**
     * 工人已加入的分组分页数据
     */
    @GET("$SERVICE/enterprise/{eid}/worker/joins/working-team")
    fun joinsWorkingTeam(
        @Path("eid") eid: String?,
        @Query("uid") uid: Int? = null,
        @Query("pg") pg: Int = 1,
        @Query("pagesize") pagesize: Int = 20,
        @Query("project_id") project_id: Int? = null,
        @Query("keyword") keyword: String? = null
    ): Observable<RespRoot<PagedListResult<LaborManageListBean>>>

    /**
     * Unlike joinsWorkingTeam, uid is required here. Paging defaults to page 1 with 20 items. Each
     * item arrives as a nullable JsonElement, so callers parse the project entries themselves.
     */
    @GET("$SERVICE/enterprise/{eid}/worker/joins/projects")
    fun joinsProjects(
        @Path("eid") eid: String?,
        @Query("uid") uid: Int,
        @Query("pg") pg: Int = 1,
        @Query("pagesize") pagesize: Int = 20,
        @Query("keyword") keyword: String? = null
    ): Observable<RespRoot<PagedListResult<JsonElement?>>>

    /**
     * 工人列表
     */
    @GET("$SERVICE/enterprise/{eid}/worker/list")
    fun workerList(
        @Path("eid") eid: String?,
        @Query("pid") pid: String? = null, // 项目id（有项目id为项目下工人列表，没有则为企业工人列表）
        @Query("pg") pg: Int = 1,
        @Query("pagesize") pagesize: Int = 20,
        @Query("keyword") keyword: String? = null, //按名字搜索
        @Query("join_company_status") joinCompanyStatus: String? = null, //0 为加入项目 1 未加入项目
        @Query("working_team_id") workingTeamId: String? = null, //劳务组id
        @Query("work_type") work_type: String? = null, //工种id
        @Query("identity") identity: Int? = null, //0 全部 1 师傅
        @Query("verified") verified: Int? = null, // 是否实名认证 0 未认证 1 已认证
        @Query("enterStatus") enterStatus: Int? = null, // 入场状态  0 未进场 1 离场 2 在场
        @Query("age_status") ageStatus: Int? = null, // 年龄 1 未成年 2 成年
        @Query("gender") gender: Int? = null, // 性别 1 男 2 女
        @Query("evaluate") evaluate: String? = null,
        @Query("exclude_pid")exclude_pid:String? = null,
        @Query("exclude_working_team_id")exclude_working_team_id:String? = null
    ): Observable<RespRoot<PagedListResult<LaborListBean>>>

    /**
     * This method takes no pg or pagesize, but its result is still typed as PagedListResult. pid
     * is an Int here, while workerList sends pid as a String. Any filter left null is left out of
     * the query.
     */
    @GET("$SERVICE/enterprise/{eid}/worker/list_all")
    fun workerListAll(
        @Path("eid") eid: String?,
        @Query("keyword") keyword: String? = null, //按名字搜索
        @Query("join_company_status") joinCompanyStatus: String? = null, //0 为加入项目 1 未加入项目
        @Query("enterStatus") enterStatus: Int? = null, // 入场状态  0 未进场 1 离场 2 在场
        @Query("pid")pid: Int? = null,
        @Query("working_team_id") working_team_id:Int? = null,
        @Query("exclude_pid")exclude_pid:String? = null,
        @Query("exclude_working_team_id")exclude_working_team_id:String? = null
        ): Observable<RespRoot<PagedListResult<LaborListBean>>>

    // 创建企业劳务分组
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/enterprise/{eid}/working-team/create")
    fun addCompanyLabor(
        @Path("eid") eid: String?,
        @Body map: @JvmSuppressWildcards Map<String, Any>?
    ): Observable<RespRoot<Any>>

    // 创建项目劳务分组
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/working-team/create")
    fun addProjectLabor(
        @Path("eid") eid: String?,
        @Path("pid") pid: String?,
        @Body map: @JvmSuppressWildcards Map<String, Any>?
    ): Observable<RespRoot<Any>>

    @Headers("Content-Type: application/json")
    @PUT("$SERVICE/enterprise/{eid}/working-team/update/{id}")
    fun updateLaborGroupCompany(
        @Path("eid") eid: String?,
        @Path("id") id: Int,
        @Body map: @JvmSuppressWildcards Map<String, Any>?,
    ): Observable<RespRoot<Any>>

    /**
     * This fetches one team's detail within a project. The team id is a path segment, for example
     * working-team/detail/12.
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/working-team/detail/{id}")
    fun getProjectLaborGroupDetailData(
        @Path("eid") eid: String?,
        @Path("pid") pid: String?,
        @Path("id") id: Int,
    ): Observable<RespRoot<LaborGroupDetailBean>>

    /**
     * This is the enterprise-level version of the team detail call, with the same response type as
     * the project variant.
     */
    @GET("$SERVICE/enterprise/{eid}/working-team/detail/{id}")
    fun getCompanyLaborGroupDetailData(
        @Path("eid") eid: String?,
        @Path("id") id: Int, //分组id
    ): Observable<RespRoot<LaborGroupDetailBean>>

    /**
     * 获取劳务配置
     */
    @GET("$SERVICE/enterprise/{eid}/labor-strategy/detail")
    fun getLabourBusinessRuleDetail(@Path("eid") eid: String): Observable<RespRoot<LabourBusinessRuleBean.Dto>>
    //修改劳务配置
    @POST("$SERVICE/enterprise/{eid}/labor-strategy/edit")
    fun updateLabourBusinessRule(@Path("eid") eid: String,@Body body:LabourBusinessRuleBean.Dto ):Observable<RespRoot<JsonElement>>

    /**
     * 删除企业劳务分组
     * `action`: 0 和移除班组一起弹窗 1 直接移除班组
     */
    @DELETE("$SERVICE/enterprise/{eid}/working-team/delete/{id}")
    fun deleteCompanyLaborGroup(
        @Path("eid") eid: String,
        @Path("id") id: Int,
        @Query("action") action: Int
    ): Observable<RespRoot<Any>>

    /**
     * 删除项目组
     * `action`: 0 和移除班组一起弹窗 1 直接移除班组
     */
    @DELETE("$SERVICE/enterprise/{eid}/project/{pid}/working-team/delete/{id}")
    fun deleteProjectLaborGroup(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Path("id") id: Int,
        @Query("action") action: Int
    ): Observable<RespRoot<Any>>

    /**
     * 可移进去的企业劳务分组 和工人列表中的分组不同的是这里不包含已完成状态的～
     *  - 修改工人的分组的时候 需要使用
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/working-team/small-list")
    fun getLaborGroupListData(
        @Path("eid") eid: String?,
        @Path("pid") pid: String?,
        @Query("show_child") showChild: Boolean = true
    ): Observable<RespRoot<ResultListBean<LaborManageListBean>>>

    /**
     * 获取项目劳务分组成员列表
     */
    @GET("$SERVICE/enterprise/{eid}/project/{pid}/working-team/{id}/members")
    fun getLaborGroupMemberListData(
        @Path("eid") eid: String?,
        @Path("pid") pid: String?,
        @Path("id") id: Int,
        @QueryMap map: @JvmSuppressWildcards Map<String, Any>
    ): Observable<RespRoot<PagedListResult<WorkerInformationBean>>>

    /**
     * 可移进去的企业劳务分组 和工人列表中的分组不同的是这里不包含已完成状态的～
     *  - 添加员工时 需要使用
     */
    @GET("$SERVICE/enterprise/{eid}/working-team/small-list/simple")
    fun workingTeamListSimple(
        @Path("eid") eid: String,
        @Query("keyword") keyword: String? = null,//查询关键字
        @Query("project_ids") projectIds: String? = null,//项目id，"[1]"
        @Query("not_exist_working_team_by_uid") uid: Int? = null,//不包含已经在分组中的成员
    ): Observable<RespRoot<PagedListResult<LaborManageListBean>>>

    /**
     * 企业邀约接口
     */
    @POST("$SERVICE/enterprise/{eid}/worker/invite/join_company")
    fun inviteWorker(
        @Path("eid") cid: String?,
        @Query("uid") uid: Int
    ):Observable<RespRoot<Any>>

    /**
     * 项目邀约
     */
    @POST("$SERVICE/enterprise/{eid}/project/{pid}/worker/invite/join_company")
    fun inviteWorker(
        @Path("eid") cid: String?,
        @Path("pid") pid: String?,
        @Query("uid") uid: Int
    ):Observable<RespRoot<Any>>


    /**
     * 添加工人证书
     */
    @Headers("Content-Type: application/json")
    @POST("$SERVICE/enterprise/{eid}/cert")
    fun addSkillsCertificate(
        @Path("eid") eid: String?,
        @Body body: RequestBody
    ): Observable<RespRoot<IdObj>>

    /**
     * 修改工人证书
     */
    @Headers("Content-Type: application/json")
    @PUT("$SERVICE/enterprise/{eid}/cert/{id}")
    fun editSkillsCertificate(
        @Path("eid") eid: String?,
        @Path("id") certificateId: Long,
        @Body body: RequestBody
    ): Observable<RespRoot<JsonElement>>

    /**
     * This uses the same cert/{id} path as editSkillsCertificate, with a Long id. The JsonElement
     * payload is returned unparsed.
     */
    @DELETE("$SERVICE/enterprise/{eid}/cert/{id}")
    fun deleteSkillsCertificate(
        @Path("eid") eid: String?,
        @Path("id") certificateId: Long
    ): Observable<RespRoot<JsonElement>>

    /**
     * 获取工人证书列表
     */
    @GET("$SERVICE/enterprise/{eid}/cert")
    fun getSkillsCertificateList(
        @Path("eid") eid: String?,
        @Query("pg") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("cert_status") status: Int?,
        @Query("name") search: String?,
        @Query("sort") sort: String?
    ): Observable<RespRoot<PagedListResult<SkillsCertificateDto>>>
}
