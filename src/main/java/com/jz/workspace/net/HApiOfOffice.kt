/*
 * Declares the Retrofit routes of the office service. They add, edit and remove employees,
 * departments, roles and project members, read member permissions and counts, manage project types
 * and measurement units, and price, submit and poll combo orders, alongside payment and receipt
 * config. Nearly every route takes an `eid` path segment; only the payment, payment-check and
 * receipt calls take none. The interface holds no state: callers build a JSON RequestBody for
 * writes, subscribe to the returned Observable and unwrap the payload from RespRoot. A few routes
 * are declared twice so the same response can be parsed into two different result types.
 */
package com.jz.workspace.net

import com.google.gson.JsonElement
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespListPack
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.annotation.BaseUrlDec
import com.jz.basic.network.annotation.InterceptorDec
import com.jz.common.bean.ResultListBean
import com.jz.common.net.interceptor.BaseResponseInterceptor
import com.jz.common.net.interceptor.RespSystemErrorInterceptor
import com.jz.common.net.interceptor.SystemParamsFillerForGoServiceInterceptor
import com.jz.common.net.interceptor.TimeoutInterceptor
import com.jz.workspace.bean.CompanyUserNumBean
import com.jz.workspace.bean.EnterPrisePurchaseRightsBean
import com.jz.workspace.bean.PayComboOrderBean
import com.jz.workspace.bean.UnauthorizedWorkspaceKeyBean
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto
import com.jz.workspace.ui.cloud.bean.EffectiveCorporateBean
import com.jz.workspace.ui.cloud.bean.PayMethodBean
import com.jz.workspace.ui.cloud.bean.TransferInformation
import com.jz.workspace.ui.company.bean.DepartmentInfoBean
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.ProjectModulesBean
import com.jz.workspace.ui.company.bean.ResultNumBean
import com.jz.workspace.ui.company.bean.RoleDetailBean
import com.jz.workspace.ui.company.bean.RoleManagerListBean
import com.jz.workspace.ui.company.bean.RoleModulesBean
import com.jz.workspace.ui.companystructure.bean.BeManagerProjectListBean
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.project.bean.ProjectListBean
import com.jz.workspace.ui.project.bean.ProjectMemberInfoBean
import com.jz.workspace.ui.project.bean.ProjectTypeListBean
import com.jz.workspace.ui.project.bean.ProjectTypeResponseBean
import com.jz.workspace.ui.project.bean.ProjectUnitListBean

import io.reactivex.Observable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * These annotations carry the base URL and the interceptor classes for this service. HApiOfOss
 * declares the identical base URL and the same four interceptor classes in the same order, so the
 * two services only stay aligned if both lists are edited together. Every path below starts with a
 * slash, so Retrofit resolves it against the host alone. A path segment appended to the base URL
 * would therefore be discarded rather than prefixed to these routes.
 */
@BaseUrlDec("https://api.office.example/")
@InterceptorDec(
    value = [
        SystemParamsFillerForGoServiceInterceptor::class,
        RespSystemErrorInterceptor::class,
        BaseResponseInterceptor::class,
        TimeoutInterceptor::class
    ]
)
/**
 * Retrofit turns each abstract method into an HTTP call from its annotations. The Observable
 * return type needs an RxJava 2 call adapter, which sends the request when the Observable is
 * subscribed: building the Observable alone sends nothing, and subscribing twice sends the request
 * twice. Every result is wrapped in RespRoot, with Any where the payload is given no bean type.
 * List calls take `pg` and `pagesize` query parameters but unwrap into different containers
 * (RespListPack, ResultListBean or PagedListResult), so a caller that switches between similar
 * list calls must change its unwrapping too.
 */
interface HApiOfOffice {
    /**
     * Constants declared here are compile-time values, reachable as HApiOfOffice.SERVICE and
     * HApiOfOffice.COMPANY_MAX_MUN without an instance of the generated implementation, and usable
     * wherever a constant expression is required.
     */
    companion object {
        /**
         * Every route in this interface begins with this prefix, but each annotation spells the
         * prefix out literally instead of interpolating it. Editing this value therefore does not
         * move any request declared below. HApiOfOss, by contrast, builds its route from its own
         * SERVICE constant.
         */
        const val SERVICE = "/service/office"
        const val COMPANY_MAX_MUN = 1000
    }

    //新增成员
    @POST("/service/office/enterprise/{eid}/employees")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun postCompanyListMember(
        @Path("eid") eid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * Targets the /simple sub-route of the employees collection, with the same path parameter,
     * body and RespRoot<Any> result as postCompanyListMember. These two calls are the only ones in
     * the interface whose header states charset=utf-8. A body encoded any other way would be
     * mislabelled for them, so callers should serialize the JSON as UTF-8 before wrapping it in
     * the RequestBody.
     */
    @POST("/service/office/enterprise/{eid}/employees/simple")
    @Headers("Content-Type: application/json; charset=utf-8")
    fun postCompanyListMemberSimple(
        @Path("eid") eid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>


    @HTTP(method = "DELETE", path = "/service/office/enterprise/{eid}/employees", hasBody = true)
    @Headers("Content-Type: application/json")
    fun employeesDelete(
        @Path("eid", encoded = true) eid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 修改成员
     */
    @PUT("/service/office/enterprise/{eid}/member/{employee_id}")
    @Headers("Content-Type: application/json")
    fun editEmployeeUser(
        @Path("eid", encoded = true) path: String,
        @Path("employee_id", encoded = true) employee_id: Int,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 删除所属部门
     */
    @HTTP(method = "DELETE", path = "/service/office/enterprise/{eid}/department/{dep_id}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deletedDepartmentInfo(
        @Path("eid") eid: String,
        @Path("dep_id") dep_id: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>


    /**
     * 获取当前企业信息
     */
    @GET("/service/office/enterprise/{eid}/simple")
    @Headers("Content-Type: application/json")
    fun getCompanyName(@Path("eid") eid: String): Observable<RespRoot<JsonElement>>


    /**
     * 创建角色
     */
    @POST("/service/office/enterprise/{eid}/role")
    @Headers("Content-Type: application/json")
    fun createRole(@Path("eid") eid: String, @Body body: RequestBody): Observable<RespRoot<Any>>

    /**
     *  修改角色名称
     */
    @PUT("/service/office/enterprise/{eid}/role/{role_id}")
    @Headers("Content-Type: application/json")
    fun updateRole(
        @Path("eid") eid: String,
        @Path("role_id") role_id: Int,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     *  查看所有角色
     */
    @GET("/service/office/enterprise/{eid}/roles")
    @Headers("Content-Type: application/json")
    fun getRoleList(@Path("eid") eid: String): Observable<RespRoot<RoleManagerListBean>>


    /**
     *  查看角色详情
     */
    @GET("/service/office/enterprise/{eid}/role/{role_id}")
    @Headers("Content-Type: application/json")
    fun getRole(
        @Path("eid") eid: String,
        @Path("role_id") role_id: Int
    ): Observable<RespRoot<RoleDetailBean>>


    /**
     * 删除角色
     */
    @HTTP(method = "DELETE", path = "/service/office/enterprise/{eid}/role/{role_id}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteRole(
        @Path("eid") eid: String,
        @Path("role_id") role_id: Int,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>


    /**
     *  查看角色列表
     */
    @GET("/service/office/enterprise/{eid}/roles/simple")
    @Headers("Content-Type: application/json")
    fun getRoleListForSelect(@Path("eid") eid: String): Observable<RespRoot<RoleManagerListBean>>

    /**
     * 获取功能权限下拉菜单
     */
    @GET("/service/office/enterprise/{eid}/roles/modules")
    @Headers("Content-Type: application/json")
    fun getRoleModules(
        @Path("eid") eid: String,
        @Query("role_id") role_id: Int?,
        @Query("module_type") module_type: String?
    ): Observable<RespRoot<RoleModulesBean>>

    /**
     * 获取公司部门列表
     */
    @GET("/service/office/enterprise/{eid}/departments/tree")
    @Headers("Content-Type: application/json")
    fun departmentTree(
        @Path("eid") eid: String,
    ): Observable<RespRoot<List<DepartmentItemBean>>>

    /**
     * Hits the same departments/tree route as departmentTree above. Retrofit picks the
     * deserialization target from the declared return type, so the same JSON array is parsed into
     * CompanyStructureBean items here instead of DepartmentItemBean. employees and
     * getCompanyListMember likewise share the enterprise employees route but unwrap into
     * RespListPack and ResultListBean respectively. Because both variants read one server
     * response, a change to that response's shape has to be checked against both bean types before
     * either caller is touched.
     */
    @GET("/service/office/enterprise/{eid}/departments/tree")
    @Headers("Content-Type: application/json")
    fun departmentTree1(
        @Path("eid") eid: String,
    ): Observable<RespRoot<List<CompanyStructureBean>>>

    /**
     * 新建部门
     */
    @POST("/service/office/enterprise/{eid}/department")
    @Headers("Content-Type: application/json")
    fun postDepartmentInfo(
        @Path("eid") eid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<DepartmentItemBean>>

    /**
     * 外部编辑部门
     */
    @PUT("/service/office/enterprise/{eid}/department/{dep_id}")
    @Headers("Content-Type: application/json")
    fun putDepartmentInfo(
        @Path("eid") eid: String,
        @Path("dep_id") dep_id: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 删除部门成员
     */
    @DELETE("/service/office/enterprise/{eid}/department/{dep_id}/member/{employee_id}")
    fun deleteDepartmentMember(
        @Path("eid", encoded = true) path: String,
        @Path("dep_id", encoded = true) dep_id: Int,
        @Path("employee_id", encoded = true) employee_id: Int
    ): Observable<RespRoot<Any>>

    /**
     * 添加部门成员
     */
    @POST("/service/office/enterprise/{eid}/department/{dep_id}/members")
    @Headers("Content-Type: application/json")
    fun addDepartmentMember(
        @Path("eid", encoded = true) eid: String,
        @Path("dep_id", encoded = true) dep_id: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 成员详情
     */
    @GET("/service/office/enterprise/{eid}/member/{employee_id}")
    @Headers("Content-Type: application/json")
    fun memberDetail(
        @Path("eid", encoded = true) path: String,
        @Path("employee_id", encoded = true) employee_id: Int
    ): Observable<RespRoot<CompanyUserBean>>

    /**
     * 企业成员列表
     */
    @GET("/service/office/enterprise/{path}/employees")
    @Headers("Content-Type: application/json")
    fun employees(
        @Path("path", encoded = true) path: String,
        @Query("pg", encoded = true) pg: Int,
        @Query("pagesize", encoded = true) pagesize: Int
    ): Observable<RespRoot<RespListPack<CompanyUserBean>>>

    /**
     * 部门成员转移
     */
    @PUT("/service/office/enterprise/{eid}/departments/members")
    @Headers("Content-Type: application/json")
    fun putDepartmentMoveMembers(
        @Path("eid") eid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 部门排序
     */
    @PUT("/service/office/enterprise/{eid}/department/sort")
    @Headers("Content-Type: application/json")
    fun departmentTreeSort(
        @Path("eid") eid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 部门成员人数
     */
    @GET("/service/office/enterprise/{eid}/department-member-num/{dep_id}")
    @Headers("Content-Type: application/json")
    fun departmentMemberNum(
        @Path("eid") eid: String,
        @Path("dep_id") dep_id: String
    ): Observable<RespRoot<ResultNumBean>>

    /**
     * 部门信息
     */
    @GET("/service/office/enterprise/{eid}/department/{dep_id}")
    @Headers("Content-Type: application/json")
    fun departmentInfo(
        @Path("eid") eid: String,
        @Path("dep_id") dep_id: String,
    ): Observable<RespRoot<DepartmentInfoBean>>

    /**
     * 用户所有部门信息
     */
    @GET("/service/office/enterprise/{eid}/self/departments")
    @Headers("Content-Type: application/json")
    fun getUserBelongDepartments(
        @Path("eid") eid: String,
    ): Observable<RespRoot<RespListPack<DepartmentItemBean>>>

    /**
     * 客户端-成员列表
     */
    @GET("/service/office/enterprise/{eid}/employees")
    @Headers("Content-Type: application/json")
    fun getCompanyListMember(
        @Path("eid") eid: String,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
    ): Observable<RespRoot<ResultListBean<CompanyUserBean>>>

    /**
     * 获取企业项目成员
     */
    @GET("/service/office/enterprise/{eid}/project/{pid}/members")
    @Headers("Content-Type: application/json")
    fun getProjectListMember(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("keyword") keyword: String?,
    ): Observable<RespRoot<ResultListBean<CompanyUserBean>>>

    /**
     * 获取企业人员数量
     */
    @GET("/service/office/enterprise/{eid}/user-number")
    @Headers("Content-Type: application/json")
    fun getCompanyMember(
        @Path("eid") eid: String,
    ): Observable<RespRoot<CompanyUserNumBean>>

    /**
     * 公司退出
     */
    @DELETE("/service/office/enterprise/{eid}/self-leave")
    fun leaveCompany(
        @Path("eid") eid: String,
    ): Observable<RespRoot<Any>>

    /**
     * 当前团队中三级分类项目列表
     */
    @GET("/service/office/enterprise/{eid}/visible-pros")
    @Headers("Content-Type: application/json")
    fun getUnitSelectedProjectList(
        @Path("eid") eid: String,
        @Query("cooperation_unit_id") unitId: String,
        @Query("keyword") search: String?,
        @Query("pg") pg: Int?,
        @Query("pagesize") pageSize: Int?
    ): Observable<RespRoot<ProjectListBean>>

    /**
     * 企业项目权限
     */
    @GET("/service/office/enterprise/{eid}/project/{pid}/member/{member_id}/permissions")
    @Headers("Content-Type: application/json")
    fun getProjectMemberPermission(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Path("member_id") member_id: Int
    ): Observable<RespRoot<ProjectModulesBean>>


    /**
     * 修改企业项目权限
     */
    @PUT("/service/office/enterprise/{eid}/project/{pid}/member/{member_id}/permissions")
    @Headers("Content-Type: application/json")
    fun modifyProjectMemberPermission(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Path("member_id") member_id: Int,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 设置项目负责人
     */
    @PUT("/service/office/enterprise/{eid}/project/{pid}/members/role")
    @Headers("Content-Type: application/json")
    fun setProjectMemberRole(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 转让创建者权限
     */
    @PUT("/service/office/enterprise/{eid}/transfer/creator/role")
    @Headers("Content-Type: application/json")
    fun transfersRole(
        @Path("eid") eid: String,
        @Body body: RequestBody
    ): Observable<RespRoot<RespListPack<DepartmentItemBean>>>

    /**
     * 新增项目成员
     */
    @POST("/service/office/enterprise/{eid}/project/{pid}/members")
    @Headers("Content-Type: application/json")
    fun addProjectMemberList(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 新增项目成员
     */
    @POST("/service/office/enterprise/{eid}/project/{pid}/member/simple")
    @Headers("Content-Type: application/json")
    fun addProjectMemberSimple(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>


    /**
     * 删除项目成员
     */
    @HTTP(method = "DELETE", path = "/service/office/enterprise/{eid}/project/{pid}/member", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteGroupMember(
        @Path("eid", encoded = true) eid: String,
        @Path("pid", encoded = true) pid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<Any>>

    /**
     * 项目成员详情
     */
    @GET("/service/office/enterprise/{eid}/project/{pid}/member/{member_id}")
    @Headers("Content-Type: application/json")
    fun getProjectMemberInfo(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Path("member_id") employee_id: Int
    ): Observable<RespRoot<ProjectMemberInfoBean>>

    /**
     * 项目选择成员
     */
    @GET("/service/office/enterprise/{eid}/project/{pid}/employees")
    @Headers("Content-Type: application/json")
    fun getProjectMemberList(
        @Path("eid") eid: String,
        @Path("pid") pid: String,
        @Query("pg") pg: Int,
        @Query("pagesize") pagesize: Int,
        @Query("name") name: String?,
    ): Observable<RespRoot<ResultListBean<CompanyUserBean>>>

    /**
     * 当前公司还可进行的操作
     */
    @GET("/service/office/enterprise/{eid}/unauthorized-features")
    @Headers("Content-Type: application/json")
    fun getUnauthorizedModular(
        @Path("eid") eid: String,
    ): Observable<RespRoot<UnauthorizedWorkspaceKeyBean>>

    /**
     * 退出当前项目
     */
    @DELETE("/service/office/enterprise/{eid}/project/{pid}/leave")
    fun leaveGroupTeam(
        @Path("eid") eid: String,
        @Path("pid") project_id: String,
    ): Observable<RespRoot<Any>>

    /**
     * 删除当前项目
     */
    @DELETE("/service/office/enterprise/{eid}/project/{pid}")
    fun deleteGroupTeam(
        @Path("eid") eid: String,
        @Path("pid") project_id: String,
    ): Observable<RespRoot<Any>>


    /**
     * 获取项目类型
     */
    @GET("/service/office/enterprise/{eid}/project-types")
    @Headers("Content-Type: application/json")
    fun getProjectTypeList(
        @Path("eid") eid: String,
        @Query("status") status: Int?,
        @Query("search") search: String?,
        @Query("sort") sort: String?,
        @Query("pg") pg: Int,
        @Query("pagesize") pageSize: Int
    ): Observable<RespRoot<ProjectTypeListBean>>


    /**
     * 获取项目单位
     */
    @GET("/service/office/enterprise/{eid}/measurement-units")
    @Headers("Content-Type: application/json")
    fun getProjectUnitList(
        @Path("eid") eid: String,
        @Query("status") status: Int?,
        @Query("search") search: String?,
        @Query("sort") sort: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pageSize: Int
    ): Observable<RespRoot<ProjectUnitListBean>>

    /**
     * 当前公司付费信息
     */
    @GET("/service/office/enterprise/{eid}/enterprise-auth-info")
    @Headers("Content-Type: application/json")
    fun getEnterprisePurchaseRights(
        @Path("eid") eid: String,
    ): Observable<RespRoot<EnterPrisePurchaseRightsBean>>

    /**
     * 当前公司有效套餐
     */
    @GET("/service/office/enterprise/{eid}/combo/effect")
    @Headers("Content-Type: application/json")
    fun getEffectiveCorporatePackage(
        @Path("eid") eid: String,
    ): Observable<RespRoot<EffectiveCorporateBean>>

    /**
     * 获取套餐价格
     * @param eid
     * @param source_type 1、新购、续费，2，增值、升级 3、调整
     */
    @GET("/service/office/enterprise/{eid}/combo-order/price")
    @Headers("Content-Type: application/json")
    fun getComboOrder(
        @Path("eid") eid: String,
        @Query("combo_id") combo_id: Int? = null,
        @Query("add_cloud_disk_size") add_cloud_disk_size: Int?,
        @Query("user_limit") user_limit: Int? = null,
        @Query("valid_from") valid_from: Long? = null,
        @Query("valid_end") valid_end: Long? = null,
        @Query("order_id") order_id: Int,
        @Query("source_type") sourceType: Int
    ): Observable<RespRoot<Long>>


    /**
     * 支付轮询
     * @param eid
     * @param pay_sn 订单的id
     */
    @GET("/service/office/enterprise/{eid}/combo-order/status/{order_id}")
    @Headers("Content-Type: application/json")
    fun getComboOrderStatus(
        @Path("eid") eid: String,
        @Path("order_id") pay_sn: Int,
    ): Observable<RespRoot<Any>>

    /**
     * 获取支付方式
     */
    @GET("/service/office/configs/payment")
    @Headers("Content-Type: application/json")
    fun getPayment(): Observable<RespRoot<PayMethodBean>>

    /**
     * 提交套餐
     */
    @POST("/service/office/enterprise/{eid}/combo-order/expand")
    @Headers("Content-Type: application/json")
    fun payComboOrder(
        @Path("eid") eid: String,
        @Body requestBody: RequestBody
    ): Observable<RespRoot<PayComboOrderBean>>


    /**
     * 获取注册信息填写检测
     */
    @GET("/service/office/enterprise/payment/check")
    @Headers("Content-Type: application/json")
    fun getPaymentCheck(): Observable<RespRoot<JsonElement>>


    /**
     * 获取企业收款账户
     */
    @GET("/service/office/configs/receipt")
    @Headers("Content-Type: application/json")
    fun getReceipt(): Observable<RespRoot<TransferInformation>>

    /**
     * 获取负责项目
     */

    @GET("/service/office/enterprise/{eid}/employee/{employee_id}/projects")
    @Headers("Content-Type: application/json")
    fun getBeManagerProjectList(
        @Path("eid") eid: String,
        @Path("employee_id") employee_id: Int
    ): Observable<RespRoot<RespListPack<BeManagerProjectListBean>>>

    /**
     * 新建项目类型
     */
    @POST("/service/office/enterprise/{eid}/project-type")
    @Headers("Content-Type: application/json")
    fun addProjectType(
        @Path("eid") eid: String,
        @Body body: RequestBody,
    ): Observable<RespRoot<ProjectTypeResponseBean>>

    /**
     * 编辑项目类型
     */
    @PUT("/service/office/enterprise/{eid}/project-type/{id}")
    @Headers("Content-Type: application/json")
    fun modifyProjectType(
        @Path("eid") eid: String,
        @Path("id") id: Int,
        @Body body: RequestBody,
    ): Observable<RespRoot<Any>>

    /**
     * 删除项目类型
     */
    @HTTP(method = "DELETE", path = "/service/office/enterprise/{eid}/project-type/{id}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteProjectType(
        @Path("eid") eid: String,
        @Path("id") id: Int,
        @Body body: RequestBody,
    ): Observable<RespRoot<Any>>


    /**
     * 新建项目单位
     */
    @POST("/service/office/enterprise/{eid}/measurement-unit")
    @Headers("Content-Type: application/json")
    fun addProjectUnit(
        @Path("eid") eid: String,
        @Body body: RequestBody,
    ): Observable<RespRoot<ProjectTypeResponseBean>>

    /**
     * 编辑项目单位
     */
    @PUT("/service/office/enterprise/{eid}/measurement-unit/{id}")
    @Headers("Content-Type: application/json")
    fun modifyProjectUnit(
        @Path("eid") eid: String,
        @Path("id") id: Int,
        @Body body: RequestBody,
    ): Observable<RespRoot<Any>>

    /**
     * 删除项目单位
     */
    @HTTP(method = "DELETE", path = "/service/office/enterprise/{eid}/measurement-unit/{id}", hasBody = true)
    @Headers("Content-Type: application/json")
    fun deleteProjectUnit(
        @Path("eid") eid: String,
        @Path("id") id: Int,
        @Body body: RequestBody,
    ): Observable<RespRoot<Any>>

    @GET("/service/office/enterprise/{eid}/project-types")
    @Headers("Content-Type: application/json")
    fun getProjectTypeNewList(
        @Path("eid") eid: String,
        @Query("status") status: Int?,
        @Query("search") search: String?,
        @Query("sort") sort: String?,
        @Query("pg") pg: Int,
        @Query("pagesize") pageSize: Int
    ): Observable<RespRoot<PagedListResult<ProjectTypeNewDto>>>

    /**
     * Mirrors getProjectUnitList, with a PagedListResult<NumberUnitNewDto> result. Unlike the
     * project-type lists, sort is a non-null Int here, so it is always appended. For example,
     * status = 1, search = null, sort = 0, pg = 2 and pageSize = 10 gives
     * measurement-units?status=1&sort=0&pg=2&pagesize=10. A caller porting a project-type call to
     * this one must supply a numeric sort rather than a nullable string.
     */
    @GET("/service/office/enterprise/{eid}/measurement-units")
    @Headers("Content-Type: application/json")
    fun getProjectUnitNewList(
        @Path("eid") eid: String,
        @Query("status") status: Int?,
        @Query("search") search: String?,
        @Query("sort") sort: Int,
        @Query("pg") pg: Int,
        @Query("pagesize") pageSize: Int
    ): Observable<RespRoot<PagedListResult<NumberUnitNewDto>>>

}
