package com.jz.workspace.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoFormInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoGetQueryInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoHeaderInterceptor
import com.jz.common.net.interceptor.SystemParamsFillIntoJsonBodyInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.common.net.interceptor.TokenFillInHeaderInterceptor
import com.jz.workspace.bean.dto.unit.ProjectStatusNewDto
import com.jz.workspace.ui.approval.bean.ProcessSettingBean
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.labor.bean.BelongLaborCompanyBean
import com.jz.workspace.ui.labor.bean.WageStandardListBean
import com.jz.workspace.ui.organizationalstructure.bean.ApprovalRoleBean
import com.jz.workspace.ui.organizationalstructure.bean.CompanyMemberBean
import com.jz.workspace.ui.organizationalstructure.bean.UserBean
import com.jz.workspace.ui.project.bean.ProjectListBean
import com.jz.workspace.ui.project.bean.ProjectStatusListBean
import com.jz.workspace.ui.project.bean.ProjectStatusResponseBean

import io.reactivex.Observable

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

/**
 * Relative paths are appended to this base URL. A path starting with "/", as in
 * getCompanyGroupList, resolves from the host root instead, which matches only while the base URL
 * has no path segment.
 */
@BaseUrlDec("https://napi.workspace.example/")
@InterceptorDec(
    TokenFillInHeaderInterceptor::class,
    SystemParamsFillIntoFormInterceptor::class,
    SystemParamsFillIntoJsonBodyInterceptor::class,
    SystemParamsFillIntoGetQueryInterceptor::class,
    SystemParamsFillIntoHeaderInterceptor::class,
    RespSystemErrorInterceptor::class,
    BaseResponseInterceptor::class,
    TimeoutInterceptor::class
)
interface NApiOfWorkSpace {
    /**
     * 获取审批高级配置
     * @param groupId 项目id
     * @param classType 群聊类型
     */
    @FormUrlEncoded
    @POST("jgb-payment-record/get-approval-advanced-config")
    fun getApprovalAdvancedConfig(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String
    ): Observable<RespRoot<ProcessSettingBean>>

    /**
     * @param proId 项目id
     * @param beUid 用户id
     * @param page 页码
     * @param pageSize 每页数量
     */
    @FormUrlEncoded
    @POST("jgbWorkday/get-user-wage-tpl-list")
    fun getWageStandardList(
        @Field("pro_id") proId: String?,
        @Field("beuid") beUid: String?,
        @Field("page") page: Int,
        @Field("pagesize") pageSize: Int
    ): Observable<RespRoot<WageStandardListBean>>

    /**
     * 获取群聊列表
     * @param body
     */
    @Headers("Content-Type: application/json")
    @POST("jgb-company/get-group-list")
    fun getGroupList(
        @Body body: RequestBody
    ): Observable<RespRoot<ProjectListBean>>

    /**
     * 获取公司项目列表
     * @param body
     */
    @Headers("Content-Type: application/json")
    @POST("/jgb/get-pro-list-by-company")
    fun getCompanyGroupList(
        @Body body: RequestBody
    ): Observable<RespRoot<ProjectListBean>>

    /**
     * 设为星标群
     * @param groupId 群id
     * @param classType 群聊类型
     */
    @FormUrlEncoded
    @POST("group/set-group-star")
    fun setGroupStar(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String
    ): Observable<RespRoot<Any>>

    /**
     * 修改个人备注名
     * @param groupId 群id
     * @param classType 群聊类型
     * @param uid 用户id
     * @param commentName 备注姓名
     */
    @FormUrlEncoded
    @POST("user/modify-comment-name")
    fun setCommentName(
        @Field("group_id") groupId: String?,
        @Field("class_type") classType: String?,
        @Field("uid") uid: String?,
        @Field("comment_name") commentName: String?
    ): Observable<RespRoot<Any>>

    /**
     * 通过telephone获取用户信息
     * @param telephone 手机号
     * @param is_from
     */
    @FormUrlEncoded
    @POST("user/useTelGetUserInfo")
    fun useTelGetUserInfo(
        @Field("telephone") telephone: String,
        @Field("is_from") is_from: Int
    ): Observable<RespRoot<UserBean>>

    /**
     * 上传图片
     * @param files
     */
    @Multipart
    @POST("file/upload")
    fun uploadImage(
        @Part files: List<MultipartBody.Part>
    ): Observable<RespRoot<MutableList<String>>>

    /**
     * 获取项目状态列表
     * @param groupId
     * @param classType
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-pro-tag-list")
    fun getProjectStatusList(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String
    ): Observable<RespRoot<ProjectStatusListBean>>

    /**
     * 获取项目状态列表
     * @param groupId
     * @param classType
     */
    @FormUrlEncoded
    @POST("jgb-company/get-company-pro-tag-list")
    fun getProjectStatusListNew(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String
    ): Observable<RespRoot<PagedListResult<ProjectStatusNewDto>>>

    /**
     * 新增 项目状态
     * @param groupId
     * @param classType
     * @param tagName
     * @param status
     */
    @FormUrlEncoded
    @POST("jgb-company/opt-group-status")
    fun saveProjectStatus(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String,
        @Field("tag_name") tagName: String,
        @Field("status") status: Int
    ): Observable<RespRoot<ProjectStatusResponseBean>>

    /**
     * 编辑 项目状态
     * @param groupId
     * @param classType
     * @param id
     * @param tagName
     * @param status
     */
    @FormUrlEncoded
    @POST("jgb-company/group-status-edit")
    fun modifyProjectStatus(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String,
        @Field("id") id: Int,
        @Field("tag_name") tagName: String,
        @Field("status") status: Int
    ): Observable<RespRoot<ProjectStatusResponseBean>>

    /**
     * 删除 项目状态
     * @param groupId
     * @param classType
     * @param id
     * @param groupTag
     */
    @FormUrlEncoded
    @POST("jgb-company/del-group-status")
    fun deleteProjectStatus(
        @Field("group_id") groupId: String,
        @Field("class_type") classType: String,
        @Field("id") id: Int,
        @Field("group_tag") groupTag: String
    ): Observable<RespRoot<Any>>

    /**
     * 调整 项目状态顺序
     * @param body
     */
    @Headers("Content-Type: application/json")
    @POST("jgb-company/group-status-sort")
    fun sortProjectStatus(
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /* 人员管理接口 */

    /**
     * 人员管理接口[公司/部门]
     */
    @FormUrlEncoded
    @POST("jgb-department/department-users")
    fun personManage(@FieldMap map: Map<String, String>): Observable<RespRoot<CompanyMemberBean>>

    /**
     * Same endpoint as personManage, parsed into CompanyStructureBean instead of
     * CompanyMemberBean. getProjectStatusList and getProjectStatusListNew share an endpoint the
     * same way. A change to the server response shape affects both beans of each pair.
     */
    @FormUrlEncoded
    @POST("jgb-department/department-users")
    fun personManageTemp(@FieldMap map: Map<String, String>): Observable<RespRoot<CompanyStructureBean>>

    /**
     * 获取审批角色
     *
     * @param group_id
     * @param class_type
     */
    @FormUrlEncoded
    @POST("jgb-company/get-role-user")
    fun getRoleList(
        @Field("group_id") group_id: String?,
        @Field("class_type") class_type: String?
    ): Observable<RespRoot<ApprovalRoleBean>>

    /**
     * 获取标签列表
     *
     * @param type
     */
    @FormUrlEncoded
    @POST("jigsaw-activity/get-evaluate-tag-list")
    fun getEvaluateTag(@Field("type") type: Int): Observable<RespRoot<MutableList<JsonElement>>>

    /**
     * Members are sent as whatever keys the caller puts in the map, each one a form field.
     * Retrofit throws if the map holds a null key or value, so callers must drop nulls before the
     * call.
     */
    @FormUrlEncoded
    @POST("group/add-members")
    fun addMember(@FieldMap map: HashMap<String, Any?>): Observable<RespRoot<Any>>

    /**
     * Kotlin fills these defaults before the Retrofit proxy sees the call, so omitted arguments
     * are still sent. A call with only classType, groupId, keyword and page sends
     * use_pro_visible=1, new_unit_type=2 and pagesize=20. Passing null for a nullable field makes
     * Retrofit leave that field out. Paging uses "pg" here but "page" in getWageStandardList.
     */
    @FormUrlEncoded
    @POST("jgb/get-cooperation-unit-list")
    fun getLaborCompanyData(@Field("class_type") classType: String,
                            @Field("group_id") groupId: String,
                            @Field("use_pro_visible") use_pro_visible: Int? = 1,
                            @Field("new_unit_type") unitType: Int? = 2,
                            @Field("keyword") keyword: String,
                            @Field("pg") page: Int,
                            @Field("pagesize") pagesize: Int = 20
    ): Observable<RespRoot<ResultListBean<BelongLaborCompanyBean>>>

    /**
     * 测试
     */
    @FormUrlEncoded
    @POST("jgb/get-index-list-new")
    fun test(
        @Field("group_id") group_id: String?,
        @Field("class_type") class_type: String?
    ): Observable<RespRoot<Any>>
}
