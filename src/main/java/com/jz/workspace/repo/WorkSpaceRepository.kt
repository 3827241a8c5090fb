/*
 * Wraps the workspace's remote APIs as RxJava Observables for screens and view models. Each method
 * turns its arguments into query values, a ParamsBuilder body or a JsonBodyBuilder body, and hands
 * them to one of the service interfaces held as fields. Most company-scoped calls first obtain an
 * eid from CommonCallServiceRepository.getEidForApi(groupId, classType) and flatMap it into the
 * real request, so that request is not made until the eid arrives; three unit calls read the eid
 * synchronously with getEid instead. Requests are subscribed on the IO scheduler and many results
 * are observed there too, while two methods deliver on the Android main thread and several set no
 * observeOn, leaving the caller to pick the delivery thread. Apart from the service proxies, no
 * state is kept between calls.
 */
package com.jz.workspace.repo

import android.text.TextUtils

import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespListPack
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.bean.ResultListBean
import com.jz.common.net.ParamsBuilder
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.JsonBodyBuilder
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.bean.CollectionAccount
import com.jz.workspace.bean.CompanyUserNumBean
import com.jz.workspace.bean.PartnerDetailBean
import com.jz.workspace.bean.ResponseExtendDto
import com.jz.workspace.bean.SignUidByDateBean
import com.jz.workspace.bean.UnauthorizedWorkspaceKeyBean
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto
import com.jz.workspace.bean.dto.unit.ProjectStatusNewDto
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto
import com.jz.workspace.net.HApiOfFinance
import com.jz.workspace.net.HApiOfLabor
import com.jz.workspace.net.HApiOfOffice
import com.jz.workspace.net.HApiOfOss
import com.jz.workspace.net.HApiOfPartner
import com.jz.workspace.net.NApiOfWorkSpace
import com.jz.workspace.ui.approval.bean.ProcessSettingBean
import com.jz.workspace.ui.cloud.bean.EffectiveCorporateBean
import com.jz.workspace.ui.company.bean.DepartmentInfoBean
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.ProjectModulesBean
import com.jz.workspace.ui.company.bean.ResultNumBean
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.company.bean.RoleDetailBean
import com.jz.workspace.ui.company.bean.RoleManagerListBean
import com.jz.workspace.ui.company.bean.RoleModulesBean
import com.jz.workspace.ui.companystructure.bean.BeManagerProjectListBean
import com.jz.workspace.ui.companystructure.bean.CompanyStructureBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.WageStandardListBean
import com.jz.workspace.ui.organizationalstructure.bean.ApprovalRoleBean
import com.jz.workspace.ui.organizationalstructure.bean.UserBean
import com.jz.workspace.ui.project.bean.ProjectListBean
import com.jz.workspace.ui.project.bean.ProjectMemberInfoBean
import com.jz.workspace.ui.project.bean.ProjectStatusListBean
import com.jz.workspace.ui.project.bean.ProjectStatusResponseBean
import com.jz.workspace.ui.project.bean.ProjectTypeListBean
import com.jz.workspace.ui.project.bean.ProjectTypeResponseBean
import com.jz.workspace.ui.project.bean.ProjectUnitListBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import okhttp3.RequestBody

/**
 * Injected with no constructor arguments. Each instance builds its own service proxies from
 * ApiManager when it is constructed. Several methods assemble their request body when they are
 * called, before anything is subscribed, while others build the body inside flatMap once the eid
 * is known; keep that in mind when moving code between the two spots.
 */
class WorkSpaceRepository @Inject constructor() {
    /**
     * Each proxy is fetched once per repository instance and shared by every method. service and
     * partnerService are called with their arguments directly, while officeService and
     * laborService calls are keyed by the eid resolved from groupId and classType.
     */
    private val service = ApiManager.getAnnotationApiService(NApiOfWorkSpace::class.java)
    private val officeService = ApiManager.getAnnotationApiService(HApiOfOffice::class.java)
    private val laborService = ApiManager.getAnnotationApiService(HApiOfLabor::class.java)
    private val financeService = ApiManager.getAnnotationApiService(HApiOfFinance::class.java)
    private val ossService = ApiManager.getAnnotationApiService(HApiOfOss::class.java)
    private val partnerService = ApiManager.getAnnotationApiService(HApiOfPartner::class.java)

    /***测试接口***/
    fun request(
        groupId: String?,
        classType: String?
    ): Observable<RespRoot<Any>> {
        // Subscribes on IO but sets no observeOn, so callers must move to the main thread
        // themselves before touching views.
        return service.test(groupId, classType).subscribeOn(Schedulers.io())
    }

    fun getCompanyName(groupId: String, classType: String): Observable<String?> {
        // The name request runs only after the eid is emitted. subscribeOn is applied to that
        // inner request alone, and no observeOn follows, so the caller chooses the delivery
        // thread.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getCompanyName(eid)
                    .subscribeOn(Schedulers.io())
                    .map {
                        // Reads data.name when data is a JSON object that holds it. A null at any
                        // step of the safe-call chain yields null instead of a string.
                        it.data?.asJsonObject?.get("name")?.asString
                    }
            }
    }

    /**
     * 添加成员时，获取角色列表
     */
    fun getRoleList(groupId: String?, classType: String?): Observable<RespRoot<ApprovalRoleBean>> {
        return service.getRoleList(groupId, classType).subscribeOn(Schedulers.io())
    }

    /**
     * 添加成员
     */
    fun addMember(groupId: String?, classType: String?, msgId: String? = null, memberList: List<UserBean>?): Observable<RespRoot<Any>> {
        // This map is sent as-is. groupId and classType are always present, and the other keys
        // appear only when they carry content.
        val map = HashMap<String, Any?>()
        map["groupId"] = groupId
        map["classType"] = classType
        // msg_id is added only for a non-null, non-empty id, so both null and "" leave the key
        // out.
        if (!msgId.isNullOrEmpty()) {
            map["msg_id"] = msgId
        }
        // group_members is sent as a JSON string, not as a nested array. The key is omitted
        // entirely when the list is null or empty.
        memberList?.let {
            if (it.isNotEmpty()) {
                // A fresh Gson is built for every call and serialises only the @Expose-annotated
                // fields of each UserBean, so fields without the annotation never reach the
                // server.
                map["group_members"] = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(memberList)
            }
        }
        return service.addMember(map).subscribeOn(Schedulers.io())
    }

    /*---项目状态接口改造--start--*/
    fun getProjectStatusList(groupId: String, classType: String): Observable<RespRoot<ProjectStatusListBean>> {
        // The project-status calls below pass groupId and classType straight to the workspace
        // service without resolving an eid. Each of them subscribes and observes on IO, so results
        // reach subscribers off the main thread.
        return service.getProjectStatusList(groupId, classType)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Takes the same arguments as getProjectStatusList but parses the reply into a PagedListResult
     * of ProjectStatusNewDto, so callers read paged items instead of the older bean.
     */
    fun getProjectStatusNewList(groupId: String, classType: String): Observable<RespRoot<PagedListResult<ProjectStatusNewDto>>> {
        return service.getProjectStatusListNew(groupId, classType)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * tagName and status are sent as separate arguments. The reply is typed as
     * ProjectStatusResponseBean, the same type modifyProjectStatus returns.
     */
    fun saveProjectStatus(groupId: String, classType: String, tagName: String, status: Int): Observable<RespRoot<ProjectStatusResponseBean>> {
        return service.saveProjectStatus(groupId, classType, tagName, status)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun modifyProjectStatus(groupId: String, classType: String, id: Int, tagName: String, status: Int): Observable<RespRoot<ProjectStatusResponseBean>> {
        return service.modifyProjectStatus(groupId, classType, id, tagName, status)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * Besides the status id, the call also carries groupTag, which the caller must supply.
     */
    fun deleteProjectStatus(groupId: String, classType: String, id: Int, groupTag: String): Observable<RespRoot<Any>> {
        return service.deleteProjectStatus(groupId, classType, id, groupTag)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * sortList goes under the "data" key as a list of maps whose keys the caller defines. The
     * group and class keys are snake_case in this body, unlike the plain arguments of the status
     * calls above.
     */
    fun sortProjectStatus(groupId: String, classType: String, sortList: ArrayList<Map<String, Any>>): Observable<RespRoot<Any>> {
        val body =
            ParamsBuilder().add("group_id", groupId).add("class_type", classType).add("data", (sortList)).toBody()
        return service.sortProjectStatus(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }
    /*---项目状态接口改造--end--*/

    /**
     * 获取班组列表
     */
    fun getGroupList(
        groupId: String,
        classType: String,
        page: Int,
        pageSize: Int,
        search: String? = null,
        groupTag: Int? = null,
        groupTypeId: ArrayList<Int>? = null
    ): Observable<RespRoot<ProjectListBean>> {
        // Nullable filters go to ParamsBuilder.add unchanged. groupTypeId is converted to an array
        // first, so a null list passes null. This endpoint's paging keys are "page" and
        // "pagesize".
        val body =
            ParamsBuilder().add("group_id", groupId).add("class_type", classType).add("page", page).add("pagesize", pageSize)
                .add("search", search)
                .add("group_tag", groupTag)
                .add("group_type_id", groupTypeId?.toTypedArray())
                .toBody()
        return service.getGroupList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun getEvaluateTag(type: Int): Observable<List<LaborListShitChildBean>> {
        // Each element of data becomes a LaborListShitChildBean built from its content and id. A
        // null data array gives an empty list instead of an error.
        return service.getEvaluateTag(type).map { root ->
            root.data.let { jsonElements ->
                jsonElements?.map {
                    // Every element must be an object holding both keys. Gson's get returns null
                    // for a missing key, and reading asString or asInt from that null throws,
                    // which ends the Observable with an error.
                    val content = it.asJsonObject.get("content").asString
                    val id = it.asJsonObject.get("id").asInt
                    LaborListShitChildBean(content, id)
                } ?: emptyList()
            }
        }.subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * Passes groupId and classType directly and uses the same IO subscribe and observe pair as the
     * status calls.
     */
    fun setGroupStar(groupId: String, classType: String): Observable<RespRoot<Any>> {
        return service.setGroupStar(groupId, classType).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * 获取项目类型
     */
    @JvmOverloads
    fun getProjectTypeList(
        groupId: String,
        classType: String,
        pg: Int,
        pageSize: Int,
        status: Int? = null,
        search: String? = null,
        sort: String? = null
    ): Observable<RespRoot<ProjectTypeListBean>> {
        // The office endpoints are addressed by eid, so the request is built only after
        // getEidForApi emits. A null status becomes 0 and a null search becomes "", while a null
        // sort is passed through unchanged.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectTypeList(
                    eid,
                    status = status ?: 0,
                    search = search ?: "",
                    sort,
                    pg,
                    pageSize
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    @JvmOverloads
    fun getProjectTypeNewList(
        groupId: String,
        classType: String,
        pg: Int,
        pageSize: Int,
        status: Int? = null,
        search: String? = null,
        sort: String? = null
    ): Observable<RespRoot<PagedListResult<ProjectTypeNewDto>>> {
        // Mirrors getProjectTypeList, including the status 0 and empty-search defaults, but parses
        // the reply into a PagedListResult of ProjectTypeNewDto.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectTypeNewList(
                    eid,
                    status = status ?: 0,
                    search = search ?: "",
                    sort,
                    pg,
                    pageSize
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    /**
     * 获取单位类型
     */
    @JvmOverloads
    fun getProjectUnitList(
        groupId: String,
        classType: String,
        pg: Int,
        pageSize: Int,
        status: Int? = null,
        search: String? = null,
        sort: Int
    ): Observable<RespRoot<ProjectUnitListBean>> {
        // Unlike the type list, status and search are forwarded even when null. sort is a required
        // Int placed after the defaulted parameters, so every Java overload generated by
        // @JvmOverloads still takes it.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectUnitList(eid, status, search, sort, pg, pageSize).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    @JvmOverloads
    fun getProjectUnitNewList(
        groupId: String,
        classType: String,
        pg: Int,
        pageSize: Int,
        status: Int? = null,
        search: String? = null,
        sort: Int
    ): Observable<RespRoot<PagedListResult<NumberUnitNewDto>>> {
        // The paged-DTO counterpart of getProjectUnitList. It passes the same nullable status and
        // search through unchanged and requires sort in the same way.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectUnitNewList(eid, status, search, sort, pg, pageSize).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    /**
     * 添加项目类型
     */

    fun addProjectType(groupId: String, classType: String, typeName: String, status: Int): Observable<RespRoot<ProjectTypeResponseBean>> {
        // The body carries type_name and status. It is built inside flatMap, so each emitted eid
        // gets a freshly built body.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val body =
                    ParamsBuilder().add("type_name", typeName).add("status", status).toBody()
                officeService.addProjectType(eid, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun addProjectUnit(groupId: String, classType: String, typeName: String, status: Int): Observable<RespRoot<ProjectTypeResponseBean>> {
        // Unlike addProjectType, the eid is read synchronously by getEid when this method is
        // called, not when the Observable is subscribed. The unit's name is sent under unit_name,
        // even though the parameter is called typeName.
        val eid = CommonCallServiceRepository.getEid(groupId, classType)
        val body =
            ParamsBuilder().add("unit_name", typeName).add("status", status).toBody()
        return officeService.addProjectUnit(eid, body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * 修改项目类型
     */
    fun modifyProjectType(groupId: String, classType: String, id: Int, typeName: String, status: Int): Observable<RespRoot<Any>> {
        // Uses the same body shape as addProjectType. The id that picks which type to change
        // travels as its own argument beside the body.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val body =
                    ParamsBuilder().add("type_name", typeName).add("status", status).toBody()
                officeService.modifyProjectType(eid, id, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun modifyProjectUnit(groupId: String, classType: String, id: Int, typeName: String, status: Int): Observable<RespRoot<Any>> {
        // As in addProjectUnit, the eid is fixed at call time, and the name goes under unit_name.
        val eid = CommonCallServiceRepository.getEid(groupId, classType)
        val body =
            ParamsBuilder().add("unit_name", typeName).add("status", status).toBody()
        return officeService.modifyProjectUnit(eid, id, body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * 删除项目类型
     */
    fun deleteProjectType(groupId: String, classType: String, id: Int): Observable<RespRoot<Any>> {
        // Sends an empty ParamsBuilder body, so the id argument is the only input beyond the eid.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.deleteProjectType(eid, id, ParamsBuilder().toBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun deleteProjectUnit(groupId: String, classType: String, id: Int): Observable<RespRoot<Any>> {
        // The eid is fixed at call time and the body is empty, as in deleteProjectType.
        val eid = CommonCallServiceRepository.getEid(groupId, classType)
        return officeService.deleteProjectUnit(eid, id, ParamsBuilder().toBody())
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    /**
     * 获取当前项目是否结算
     * date 选择的考勤日期Y - m - d格式
     * 返回字段说明
     *
     * is_need_sign bool false 是否需要显示签到签退按钮
     * is_sign bool false 当前时间是否已经签到
     * is_unsign bool false 当前时间是否已经签退
     * is_settle_accounts bool false 是否需要结算考勤
     */
    fun getSignUidByDate(groupId: String, classType: String, pid: String, pClassType: String, date: String): Observable<RespRoot<SignUidByDateBean>> {
        // The labor service receives the eid plus groupId itself. Unlike most calls here, this
        // result is delivered on the Android main thread, so subscribers can update views
        // directly.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                laborService.getSignUidByDate(eid, groupId, pid, pClassType, date)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
            }
    }

    fun getWageStandardList(
        proId: String?,
        beUid: String?,
        page: Int,
        pageSize: Int
    ): Observable<RespRoot<WageStandardListBean>> {
        // The query goes straight to the workspace service with nullable proId and beUid. Results
        // are observed on the main thread.
        return service.getWageStandardList(proId, beUid, page, pageSize).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun getCompanyGroupList(
        groupId: String,
        classType: String,
        page: Int,
        pageSize: Int,
        search: String? = null,
        is_need_all_pro: Int? = null,
    ): Observable<RespRoot<ProjectListBean>> {
        // This endpoint names its paging keys "pg" and "pagesize" and its filter "keyword". The
        // search argument is therefore sent as keyword, and is_need_all_pro is forwarded even when
        // null.
        val body =
            ParamsBuilder().add("group_id", groupId).add("class_type", classType).add("pg", page).add("pagesize", pageSize)
                .add("keyword", search).add("is_need_all_pro", is_need_all_pro)
                .toBody()
        return service.getCompanyGroupList(body)
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
    }

    fun getSelectedGroupList(groupId: String, classType: String, unitId: String, page: Int?, pageSize: Int?, search: String? = null): Observable<RespRoot<ProjectListBean>> {
        // page, pageSize and search may all be null and are forwarded unchanged, together with
        // unitId, to the unit's selected-project endpoint.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getUnitSelectedProjectList(
                    eid,
                    unitId,
                    search,
                    page, pageSize
                ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun getCompanyRoleList(groupId: String, classType: String): Observable<RespRoot<RoleManagerListBean>> {
        // The role calls that follow share one pattern: resolve the eid, call the office service,
        // then subscribe and observe on IO.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getRoleList(eid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun getCompanyRole(groupId: String, classType: String, role_id: Int): Observable<RespRoot<RoleDetailBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getRole(eid, role_id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    /**
     * 后台控制功能模块
     */
    fun getRoleModules(groupId: String, classType: String, role_id: Int?, module_type: String? = null): Observable<RespRoot<RoleModulesBean>> {
        // role_id may be null and module_type defaults to null, and both are forwarded unchanged.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getRoleModules(eid, role_id, module_type)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    /**
     * The caller builds the role body, so its shape is defined outside this method, which only
     * attaches the eid.
     */
    fun createRole(groupId: String, classType: String, body: RequestBody): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.createRole(eid, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun updateRole(groupId: String, classType: String, role_id: Int, body: RequestBody): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.updateRole(eid, role_id, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun deleteRole(groupId: String, classType: String, role_id: Int): Observable<RespRoot<Any>> {
        // Deletes with an empty body. role_id alone picks the role.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.deleteRole(eid, role_id, ParamsBuilder().toBody())
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    fun getDepartmentTree(groupId: String, classType: String): Observable<RespRoot<List<DepartmentItemBean>>> {
        // This call and the department calls after it subscribe on IO but set no observeOn, so
        // callers choose the delivery thread.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.departmentTree(eid)
                    .subscribeOn(Schedulers.io())
            }
    }

    fun getDepartmentInfo(groupId: String, classType: String, departmentId: String): Observable<RespRoot<DepartmentInfoBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.departmentInfo(eid, departmentId)
                    .subscribeOn(Schedulers.io())
            }
    }

    fun putDepartmentInfo(
        groupId: String, classType: String, departmentId: String, name: String, manager_id: Int?, add_employee_ids: List<Int>?,
        del_employee_ids: List<Int>?, pid: String?
    ): Observable<RespRoot<Any>> {
        // The body is assembled when the method is called, before the eid is known, and is built
        // into a request body once the eid arrives.
        val body = JsonBodyBuilder.create()
        // pid is optional. A value that does not parse as an Int, such as "a1", is silently left
        // out, while "12" is sent as 12.
        pid?.let {
            try {
                body.add("pid", it.toInt())
            } catch (e: Exception) {
            }
        }
        try {
            // departmentId is sent twice: as the path argument in its original string form, and as
            // an Int under depID in the body. A non-numeric id leaves depID out but still uses the
            // string in the path.
            body.add("depID", departmentId.toInt())
        } catch (e: Exception) {
        }
        body.add("name", name)
        manager_id?.let {
            it.toInt()
            body.add("manager_id", it)
        }
        // Null add or delete lists are sent as empty arrays, so both keys are always present.
        body.addListInt("add_employee_ids", add_employee_ids ?: emptyList())
        body.addListInt("del_employee_ids", del_employee_ids ?: emptyList())

        LogPrintUtils.e("JsonBodyBuilder", JsonBodyBuilder)

        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.putDepartmentInfo(eid, departmentId, body.build())
                    .subscribeOn(Schedulers.io())
            }
    }

    fun postDepartmentInfo(
        groupId: String,
        classType: String,
        name: String,
        manager_id: String?,
        employee_ids: List<Int>?,
        pid: String?
    ): Observable<RespRoot<DepartmentItemBean>> {
        val body = JsonBodyBuilder.create()
        try {
            // A null pid defaults to 0, while a non-numeric pid leaves the key out of the body.
            body.add("pid", (pid ?: "0").toInt())
        } catch (e: Exception) {
        }
        body.add("name", name)
        try {
            // manager_id follows the same rule: null becomes 0 and an unparseable value is
            // omitted. For example, "7" is sent as 7, and "x" produces no key.
            body.add("manager_id", (manager_id ?: "0").toInt())
        } catch (e: Exception) {
        }
        // A null employee list is sent as an empty array.
        body.addListInt("employee_ids", employee_ids ?: emptyList())

        LogPrintUtils.e("JsonBodyBuilder", JsonBodyBuilder)

        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.postDepartmentInfo(eid, body.build())
                    .subscribeOn(Schedulers.io())
            }
    }

    fun deletedDepartmentInfo(groupId: String, classType: String, dep_id: String): Observable<RespRoot<Any>> {
        // The department id goes into the path as the original string and into the body as an Int
        // under depID. For example, "15" gives depID 15, while a non-numeric id sends a body
        // without depID.
        val body = JsonBodyBuilder.create()
        try {
            body.add("depID", dep_id.toInt())
        } catch (e: Exception) {
        }
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.deletedDepartmentInfo(eid, dep_id, body.build())
                    .subscribeOn(Schedulers.io())
            }
    }

    fun departmentMemberNum(groupId: String, classType: String, dep_id: String): Observable<RespRoot<ResultNumBean>> {
        // Takes the department id as a string and passes it straight to the office service with
        // the eid.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.departmentMemberNum(eid, dep_id)
                    .subscribeOn(Schedulers.io())
            }
    }


    fun employeeUser(
        groupId: String,
        classType: String,
        name: String,
        mobile: String,
        department_ids: List<Int>? = null,
        role_ids: List<Int>? = null,
        admin: Boolean? = false
    ): Observable<RespRoot<Any>> {
        // Builds one CompanyUserBean with a name and phone but no id. A null admin counts as not a
        // manager.
        val bean = CompanyUserBean()
        bean.name = name
        bean.phone = mobile
        bean.isIs_manager = admin ?: false

        // Delegates without an inviter, so postCompanyListMember takes its non-simple endpoint.
        return postCompanyListMember(groupId, classType, role_ids, department_ids, listOf(bean))
    }

    fun getCompanyMember(groupId: String, classType: String): Observable<RespRoot<CompanyUserNumBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getCompanyMember(eid)
                    .subscribeOn(Schedulers.io())
            }
    }

    fun leaveCompany(groupId: String, classType: String): Observable<RespRoot<Any>> {
        // The call is scoped only by eid; groupId and classType are used just to resolve it.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.leaveCompany(eid)
                    .subscribeOn(Schedulers.io())
            }
    }

    /**
     * 更具手机号或uid获取用户信息
     */
    fun useTelGetUserInfo(phone: String, form: Int): Observable<RespRoot<UserBean>> {
        // Goes straight to the workspace service with phone and form, so no eid is needed.
        return service.useTelGetUserInfo(phone, form).subscribeOn(Schedulers.io())
    }

    fun roleList(groupId: String, classType: String): Observable<List<RoleBean>> {
        // Unwraps data.list so subscribers receive a plain list. A missing data or list yields an
        // empty list instead of null.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getRoleListForSelect(eid)
                    .map { it.data?.list ?: emptyList() }
                    .subscribeOn(Schedulers.io())
            }
    }


    /**
     * 获取项目成员列表
     */
    @JvmOverloads
    fun getProjectListMember(
        groupId: String,
        classType: String,
        pg: Int,
        pagesize: Int,
        keyword: String? = null
    ): Observable<RespRoot<ResultListBean<CompanyUserBean>>> {

        // groupId is used twice: to resolve the eid and as the project argument of the member
        // query. keyword defaults to null and is forwarded as is.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectListMember(
                    eid,
                    groupId,
                    pg,
                    pagesize,
                    keyword
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }
    }

    /**
     * 从公司人员列表页面，添加成员到当前项目，获取公司人员列表
     */
    fun getCompanyListMember(
        groupId: String, classType: String, loadEmpty: Boolean,
    ): Observable<List<CompanyUserBean>> {
        // Always requests page 1. loadEmpty picks the page size, 1000 when true and 6 otherwise,
        // and data.list is unwrapped with an empty list as the fallback.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getCompanyListMember(eid, 1, if (loadEmpty) 1000 else 6)
                    .map { it.data?.list ?: emptyList() }
                    .subscribeOn(Schedulers.io())
            }
    }

    /**
     * 公司中添加成员，批量添加成员传递uid,根据公司用户uid添加部门，多个部门用逗号分割,角色ID，部门ID为空时，可设置默认部门，角色为空时可设置默认角色 ，邀请者Uid，默认使用我的uid,可传入别人的uid给指定成员添加邀请人uid
     */
    fun postCompanyListMember(
        groupId: String,
        classType: String,
        role_ids: List<Int>?,
        department_ids: List<Int>?,
        user: List<CompanyUserBean>?,
        inviter_uid: String? = null,
    ): Observable<RespRoot<Any>> {

        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val body = JsonBodyBuilder.create()
                // Null department or role lists are sent as empty arrays, keeping both keys
                // present.
                body.addListInt("department_ids", department_ids ?: emptyList())
                body.addListInt("role_ids", role_ids ?: emptyList())
                val array = JsonArray()
                // Each user becomes an object with uid, name, phone and is_manager taken from the
                // bean. A null user list sends an empty users array.
                user?.forEach {
                    val bean = JsonObject()
                    bean.addProperty("uid", it.id)
                    bean.addProperty("name", it.name)
                    bean.addProperty("phone", it.phone)
                    bean.addProperty("is_manager", it.isIs_manager)
                    array.add(bean)
                }
                body.add("users", array)
                // A non-empty inviter_uid switches the call to the simple endpoint. For example,
                // "88" is sent as inviter_uid 88, while a non-numeric value still picks the simple
                // endpoint but leaves the key out. A null or empty inviter_uid uses
                // postCompanyListMember.
                if (inviter_uid != null && !TextUtils.isEmpty(inviter_uid)) {
                    try {
                        body.add("inviter_uid", inviter_uid.toInt())
                    } catch (e: Exception) {
                    }
                    officeService.postCompanyListMemberSimple(eid, body.build()).subscribeOn(Schedulers.io())
                } else {
                    officeService.postCompanyListMember(eid, body.build()).subscribeOn(Schedulers.io())
                }
            }
    }

    /**
     * 离开部门
     */
    fun leaveGroupTeam(groupId: String, classType: String): Observable<RespRoot<Any>> {
        // groupId is used both to resolve the eid and as the target passed to the office service.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.leaveGroupTeam(eid, groupId).subscribeOn(Schedulers.io())
            }
    }

    /**
     * 删除部门下所有项目和成员
     */
    fun deleteGroupTeam(groupId: String, classType: String): Observable<RespRoot<Any>> {
        // Like leaveGroupTeam, this passes groupId as the target after resolving the eid, with no
        // body and no observeOn.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.deleteGroupTeam(eid, groupId).subscribeOn(Schedulers.io())
            }
    }

    /*---以下是新接口---start--*/
    /**
     * 获取部门树，新-获取全部结构
     */
    fun getDepartmentTree1(groupId: String, classType: String): Observable<RespRoot<List<CompanyStructureBean>>> {
        // Here observeOn sits after flatMap rather than inside it, so results are delivered on IO
        // whichever thread completes the request.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.departmentTree1(eid).subscribeOn(Schedulers.io())
            }
            .observeOn(Schedulers.io())
    }

    /**
     * 公司列表
     */
    fun getCompanyMemberList(
        groupId: String,
        classType: String,
        loadEmpty: Boolean
    ): Observable<RespRoot<RespListPack<CompanyUserBean>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.employees(if (!loadEmpty) String.format("%s/project/%s", eid, groupId) else eid, 1, 1000)
                    .subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }

    fun deleteCompanyMemberList(groupId: String, classType: String, ids: List<Int>):
            Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val body = JsonBodyBuilder.create()
                // Company-level removal sends the ids under user_ids.
                body.addListInt("user_ids", ids)
                officeService.employeesDelete(eid, body.build())
                    .subscribeOn(Schedulers.io())

            }.observeOn(Schedulers.io())
    }

    fun deleteGroupMemberList(groupId: String, classType: String, ids: List<Int>):
            Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val body = JsonBodyBuilder.create()
                // Group removal sends its ids under employ_ids and adds groupId as the project
                // argument. No observeOn is set here, unlike deleteCompanyMemberList.
                body.addListInt("employ_ids", ids)
                officeService.deleteGroupMember(eid, groupId, body.build())
                    .subscribeOn(Schedulers.io())

            }
    }

    fun getProjectMemberList(
        groupId: String,
        classType: String, pg: Int, pagesize: Int, name: String? = null
    ): Observable<RespRoot<ResultListBean<CompanyUserBean>>> {

        // Has the same argument shape as getProjectListMember but calls getProjectMemberList on
        // the office service, with the filter passed as name.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectMemberList(
                    eid,
                    groupId,
                    pg,
                    pagesize,
                    name
                ).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
            }

    }

    fun addProjectMemberList(groupId: String, classType: String, memberIds: List<Int>): Observable<RespRoot<Any>> {
        // The body is built at call time, before subscription, and is handed to the request once
        // the eid arrives.
        val body =
            ParamsBuilder().add("employ_ids", memberIds).toBody()

        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.addProjectMemberList(eid, groupId, body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    fun addProjectMemberSimple(
        groupId: String, classType: String,
        phone: String, name: String, inviter_uid: String
    ): Observable<RespRoot<Any>> {
        // inviter_uid must parse as an Int to be sent; otherwise only name and phone go out. The
        // builder is filled now, and toBody runs inside flatMap.
        val params =
            ParamsBuilder()
                .apply {
                    try {
                        add("inviter_uid", inviter_uid.toInt())
                    } catch (e: Exception) {
                    }
                    add("name", name)
                    add("phone", phone)
                }

        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.addProjectMemberSimple(eid, groupId, params.toBody()).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    fun getProjectMemberInfo(
        groupId: String,
        classType: String,
        memberId: Int
    ): Observable<RespRoot<ProjectMemberInfoBean>> {
        // groupId doubles as the project argument, and memberId picks the member whose info is
        // returned.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectMemberInfo(eid,groupId,memberId).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    /**
     * 获取项目成员权限
     */
    fun getProjectMemberPermission(groupId: String, classType: String, memberId: Int): Observable<RespRoot<ProjectModulesBean>> {
        // Uses the same eid, groupId and memberId triple as getProjectMemberInfo, with both
        // subscribe and observe on IO.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getProjectMemberPermission(eid, groupId, memberId)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    /**
     * 项目成员设置管理员
     * @param memberId 成员id
     * @param isAdmin 是否是管理员
     */
    fun setProjectMemberRole(groupId: String, classType: String, memberId: Int, isAdmin: Boolean)
            : Observable<RespRoot<Any>> {
        // role is the string "Admin" when isAdmin is true and "Normal" otherwise. It is sent with
        // employee_id set to memberId.
        val body =
            ParamsBuilder().add("employee_id", memberId).add("role", if (isAdmin) "Admin" else "Normal").toBody()
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.setProjectMemberRole(eid, groupId, body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    /**
     * 修改项目成员权限
     * @param memberId 成员id
     */
    fun modifyProjectMemberPermission(groupId: String, classType: String, memberId: Int, body: RequestBody)
            : Observable<RespRoot<Any>> {
        // The caller prepares the permission body; this method supplies only the eid, the project
        // and the member.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.modifyProjectMemberPermission(eid, groupId, memberId, body)
                    .subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
            }
    }

    fun addDepartmentMember(groupId: String, classType: String, departmentId: String, ids: List<Int>): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val builder = JsonBodyBuilder.create()
                // dep_id is sent as the original string here, unlike the Int depID of the
                // department edit and delete calls, and employee_plt_user_ids is always an empty
                // list.
                builder.add("dep_id", departmentId)
                builder.addListInt("employee_ids", ids)
                builder.addStringList("employee_plt_user_ids", emptyList())
                officeService.addDepartmentMember(eid, departmentId, builder.build()).subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }

    fun memberDetail(groupId: String, classType: String, id: Int): Observable<RespRoot<CompanyUserBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.memberDetail(eid, id).subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }

    fun editEmployeeUser(
        groupId: String, classType: String, uid: Int,
        department_ids: List<Int>? = null, role_ids: List<Int>? = null, admin: Boolean? = false
    ): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val builder = JsonBodyBuilder.create()
                // department_ids and roles default to empty arrays when null. Note that the role
                // list is sent under "roles", not role_ids.
                builder.addListInt("department_ids", department_ids ?: emptyList())
                builder.addListInt("roles", role_ids ?: emptyList())
                // is_super_admin carries admin as given, and admin defaults to false when the
                // caller omits it.
                builder.add("is_super_admin", admin)
                officeService.editEmployeeUser(eid, uid, builder.build()).subscribeOn(Schedulers.io())
            }
    }

    fun deleteDepartmentMember(groupId: String, classType: String, id: Int, depId: Int): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.deleteDepartmentMember(eid, depId, id).subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }

    /**
     * 获取成员管理的项目列表
     */
    fun getBeManagerProjectList(
        groupId: String,
        classType: String,
        id: Int
    ): Observable<RespRoot<RespListPack<BeManagerProjectListBean>>> {
        // Passes the member id straight to the office service and delivers on IO.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getBeManagerProjectList(
                    eid,
                    id
                )
                    .subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }

    fun putDepartmentTreeSort(pid: Int, groupId: String, classType: String, ids: List<Int>): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                val builder = JsonBodyBuilder.create()
                // pid and the id list go out in one body, with department_ids kept in the list's
                // order. No observeOn is set.
                builder.add("pid", pid)
                builder.addListInt("department_ids", ids)
                officeService.departmentTreeSort(eid, builder.build()).subscribeOn(Schedulers.io())
            }
    }

    fun putDepartmentMoveMembers(
        groupId: String, classType: String,
        requestBody: RequestBody
    ): Observable<RespRoot<Any>> {
        // Like transfersRole below, this call takes a body built by the caller and adds only the
        // eid.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.putDepartmentMoveMembers(eid, requestBody).subscribeOn(Schedulers.io())
            }
    }

    /**
     * 获取员工所属部门列表
     */
    fun getUserBelongDepartments(groupId: String, classType: String):
            Observable<RespRoot<RespListPack<DepartmentItemBean>>> {
        // The call is keyed only by eid, and the reply wraps department items in a RespListPack.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getUserBelongDepartments(eid).subscribeOn(Schedulers.io())
            }
    }

    /**
     * 移交角色-换绑或解绑
     */
    fun transfersRole(
        groupId: String, classType: String,
        requestBody: RequestBody
    ): Observable<RespRoot<RespListPack<DepartmentItemBean>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.transfersRole(eid, requestBody).subscribeOn(Schedulers.io())
            }
    }

    /**
     * 查询套餐信息
     */
    fun getEffectiveCorporatePackage(groupId: String, classType: String):
            Observable<RespRoot<EffectiveCorporateBean>> {
        // The package query needs only the eid and is delivered on IO.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getEffectiveCorporatePackage(eid).subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }


    /**
     * 未授权模块
     */
    fun getUnauthorizedModular(
        groupId: String,
        classType: String
    ): Observable<RespRoot<UnauthorizedWorkspaceKeyBean>> {
        // Resolves the eid, asks the office service for unauthorized modules, and delivers on IO.
        return CommonCallServiceRepository.getEidForApi(groupId, classType)
            .flatMap { eid ->
                officeService.getUnauthorizedModular(eid).subscribeOn(Schedulers.io())
            }.observeOn(Schedulers.io())
    }

    /**
     * 获取动态分成验证code
     */
    fun getVerifyCode(mobile: String): Observable<RespRoot<ResponseExtendDto>> {
        // The partner calls need no eid. They go straight to the partner service, subscribing and
        // observing on IO.
        return partnerService.getVerifyCode(mobile).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * 保存收款信息
     */
    fun saveCollectionInfo(
        name: String,
        idNumber: String,
        cardFrontUrl: String,
        cardBackUrl: String,
        bankAccount: String,
        captchaId: String,
        captcha: String,
        mobile: String
    ): Observable<RespRoot<Any>> {
        // The keys differ from the argument names: idNumber goes as card_number, and the front and
        // back image URLs go as card_front_img and card_back_img. The captcha_id and captcha
        // values travel together with mobile.
        val body =
            ParamsBuilder()
                .add("name", name)
                .add("card_number", idNumber)
                .add("card_back_img", cardBackUrl)
                .add("card_front_img", cardFrontUrl)
                .add("bank_account", bankAccount)
                .add("captcha_id", captchaId)
                .add("captcha", captcha)
                .add("mobile", mobile)
                .toBody()
        return partnerService.saveCollectionInfo(body).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * 获取收款信息
     */
    fun getCollectionAccount(): Observable<RespRoot<RespListPack<CollectionAccount>>> {
        // Takes no arguments and returns the RespListPack of CollectionAccount entries as
        // received.
        return partnerService.loadCollectionAccount().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * 获取分成合作人详情
     */
    fun getPartnerDetail(): Observable<RespRoot<PartnerDetailBean>> {
        return partnerService.getPartnerDetail().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * 获取审批进阶功能流程配置
     */
    fun getApprovalAdvancedConfig(groupId: String, classType: String): Observable<RespRoot<ProcessSettingBean>> {
        // Uses groupId and classType directly with the workspace service, not an eid.
        return service.getApprovalAdvancedConfig(groupId, classType).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
    }

    /**
     * 检查是否有拒绝原因枚举
     */
    fun getPaymentCheck(): Observable<Boolean> {
        // The map runs after observeOn, so it executes on IO. The result is true only when
        // data.total is above 0; for example, total 3 gives true. A missing data or total counts
        // as 0 and gives false.
        return officeService.getPaymentCheck()
            .subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { (it.data?.asJsonObject?.get("total")?.asInt ?: 0) > 0 }
    }


}
/*---以下是新接口---end--*/
