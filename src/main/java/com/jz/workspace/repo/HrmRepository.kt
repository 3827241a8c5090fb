/*
 * Wraps the HApiOfHrm network interface for skills certificates, workers, working teams and team
 * business rules. Every method first asks CommonCallServiceRepository.getEidForApi for an
 * identifier from groupId and classType, then flatMaps that value into a single API request.
 * Nothing is sent until the returned Observable is subscribed and that lookup emits. Many methods
 * pick a project endpoint (classType "team", which also receives groupId) or a company endpoint,
 * and several unwrap RespRoot.data into beans or lists, using empty values when data is null. The
 * only state is the API proxy, so calls have no required order.
 */
package com.jz.workspace.repo

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.torlanex.scaffold.keel.bean.IdObj
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.bean.ResultListBean
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.JsonBodyBuilder
import com.jz.workspace.bean.WorkerInformationBean
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto
import com.jz.workspace.net.HApiOfHrm
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborCommentListBean
import com.jz.workspace.ui.labor.bean.LaborExperienceListBean
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.ui.labor.bean.LaborGroupListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import com.jz.workspace.ui.labor.bean.LaborRecordBean
import com.jz.workspace.ui.labor.bean.LaborRewardBean
import com.jz.workspace.ui.labor.bean.LaborWarningBean
import com.jz.workspace.ui.labor.bean.LabourBusinessRuleBean
import com.jz.workspace.ui.labor.bean.ShareBean
import com.jz.workspace.ui.labor.bean.WorkerBaseConfigBean
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody

class HrmRepository {
    /**
     * Created once per repository instance through ApiManager; every method below sends its
     * request through this proxy.
     */
    private val hrmApi: HApiOfHrm = ApiManager.getAnnotationApiService(HApiOfHrm::class.java)


    /**
     * Paging, status, search and sort are passed through unchanged, with nullable filters
     * forwarded as null. The raw RespRoot is returned without unwrapping.
     */
    fun querySkillsCertificateList(classType: String, groupId: String, page: Int, pageSize: Int, status: Int?, search: String?, sort: String?): Observable<RespRoot<PagedListResult<SkillsCertificateDto>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            hrmApi.getSkillsCertificateList(it, page, pageSize, status, search, sort)
        }
    }

    fun addSkillsCertificate(classType: String, groupId: String, name: String, cert_status: Int): Observable<RespRoot<IdObj>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // The body is built inside flatMap, so each emission of the identifier lookup gets a
            // fresh body holding only name and cert_status.
            val requestBuilder = JsonBodyBuilder.create().add("name", name).add("cert_status", cert_status)
            hrmApi.addSkillsCertificate(it, requestBuilder.build())
        }
    }

    /**
     * Deletes by certificate id alone and returns the untouched response. No body is built.
     */
    fun deleteSkillCertificate(classType: String, groupId: String, id: Long): Observable<RespRoot<JsonElement>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            hrmApi.deleteSkillsCertificate(it, id)
        }
    }

    fun updateSkillCertificate(classType: String, groupId: String, id: Long, name: String, cert_status: Int): Observable<RespRoot<JsonElement>> {
        // Unlike addSkillsCertificate, the builder is created before the lookup and build() is
        // called on that same builder inside flatMap, with the same two fields.
        val requestBuilder = JsonBodyBuilder.create().add("name", name).add("cert_status", cert_status)
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            hrmApi.editSkillsCertificate(it, id, requestBuilder.build())
        }
    }


    /**
     * 获取班组简易列表
     * @param classType 请求类型
     * @param groupId 组id
     * @param project_ids 项目ids
     * @param keyword 搜索关键词
     * @param workerUid 用户id（工人作用人员）
     */
    fun workingTeamListSimple(groupId: String, classType: String, project_ids: String? = null, keyword: String? = null, workerUid: Int? = null): Observable<List<LaborGroupListShitChildBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Unwraps data as a paged list and turns each LaborManageListBean into a
            // LaborGroupListShitChildBean with the boolean set to false. Null data or a null list
            // gives an empty list. For example, an item with null name and null leader becomes
            // ("", "", id, false, project_working_team_id).
            hrmApi.workingTeamListSimple(it, keyword, project_ids, workerUid).map { res ->
                val pageResult = res.data as PagedListResult<LaborManageListBean>?
                return@map pageResult?.list?.map { item ->
                    LaborGroupListShitChildBean(item.name ?: "", item.leader?.name ?: "", item.id, false, item.project_working_team_id)
                } ?: listOf()
            }
        }
    }

    /**
     * 加入班组
     * @param classType 请求类型
     * @param groupId 组id
     * @param laborId 班组id
     * @param workers 工人
     * @param isSafeEducation 是否已安全教育
     * @param files  证件
     * @param time 时间
     */
    fun joinWorkingTeam(groupId: String, classType: String, laborId: Int, workers: List<CompanyUserBean>, isSafeEducation: Boolean, files: JsonArray?, time: Long = System.currentTimeMillis() / 1000, operatorId: Int, remake: String = "", action: Int = 0): Observable<RespRoot<LaborWarningBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // "from" is always 2 and action defaults to 0. These team-level fields sit beside the
            // members array in the same body.
            val requestBuilder = JsonBodyBuilder.create().add("project_working_team_id", laborId).add("action", action).add("from", 2)
            val arr = JsonArray()
            // Adds one member object per worker, and every object shares the same safety flag,
            // files, time, operator and remark. For example, two workers with isSafeEducation true
            // produce two objects, each with is_safe_education 1 and its own uid.
            workers.forEach { u ->
                val object1 = JsonObject().apply {
                    addProperty("uid", u.id)
                    addProperty("is_safe_education", if (isSafeEducation) 1 else 0)
                    // The key is left out when files is null. Otherwise the same JsonArray
                    // instance is attached to every member object.
                    files?.let { f ->
                        add("is_safe_education_files", f)
                    }
                    // The default time is Unix seconds, taken when joinWorkingTeam is called, not
                    // when the Observable is subscribed.
                    addProperty("enter_time", time)
                    addProperty("operator_id", operatorId)
                    addProperty("remark", remake)
                }
                arr.add(object1)
            }
            // Added after the loop, so an empty workers list sends an empty members array.
            requestBuilder.add("members", arr)
            // groupId is sent alongside the looked-up identifier, whatever classType is.
            hrmApi.joinWorkingTeam(it, groupId, requestBuilder.build())
        }
    }

    /**
     * 移除班组
     * @param classType 请求类型
     * @param groupId 组id
     * @param laborId 班组id
     * @param workers 工人
     */
    fun leaveWorkingTeam(groupId: String, classType: String, laborId: Int, workers: List<CompanyUserBean>, time: Long = System.currentTimeMillis() / 1000, operatorId: Int, remake: String = ""): Observable<RespRoot<JsonElement>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Unlike joinWorkingTeam, the leave body carries no action or from field. Only the
            // team id and the members go into it.
            val requestBuilder = JsonBodyBuilder.create().add("project_working_team_id", laborId)
            val arr = JsonArray()
            workers.forEach { u ->
                val object1 = JsonObject().apply {
                    addProperty("uid", u.id)
                    // Each member gets the same leave_time, operator_id and remark. The time
                    // defaults to call-time Unix seconds.
                    addProperty("leave_time", time)
                    addProperty("operator_id", operatorId)
                    addProperty("remark", remake)
                }
                arr.add(object1)
            }
            requestBuilder.add("members", arr)
            hrmApi.leaveWorkingTeam(it, groupId, requestBuilder.build())
        }
    }

    /**
     * 工人列表
     */
    fun workerListAll(groupId: String, classType: String, keyword: String? = null, joinCompanyStatus: String? = null, enterStatus: Int? = null, pid: Int? = null, working_team_id: Int? = null, exclude_pid: String? = null, exclude_working_team_id: String? = null): Observable<RespRoot<PagedListResult<LaborListBean>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // No paging arguments are available here. All filters go straight to the API, with
            // unset ones passed as null.
            hrmApi.workerListAll(it, keyword, joinCompanyStatus, enterStatus, pid, working_team_id, exclude_pid, exclude_working_team_id)
        }
    }

    /**
     * 工人列表
     */
    fun workerList(groupId: String, classType: String, pg: Int = 1, pageSize: Int = 20, pid: String? = null, keyword: String? = null, join_company_status: String? = null, working_team_id: String? = null, work_type: String? = null, identity: Int? = null, verified: Int? = null, enter_status: Int? = null, age_status: Int? = null, gender: Int? = null, evaluate: String? = null): Observable<RespRoot<PagedListResult<LaborListBean>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Note that the API takes pid before pg and pageSize, while this method lists them the
            // other way round. Defaults request page 1 with 20 rows.
            hrmApi.workerList(it, pid, pg, pageSize, keyword, join_company_status, working_team_id, work_type, identity, verified, enter_status, age_status, gender, evaluate)
        }
    }

    /**
     * 获取工种列表
     * @param classType 哪种接口
     */
    fun workerBaseConfigWorkTypeList(groupId: String, classType: String): Observable<List<LaborListShitChildBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Only work_type_list is kept from the config. Null data or a null list returns an
            // empty list.
            hrmApi.workerBaseConfig(it).map { it1 ->
                return@map (it1.data as WorkerBaseConfigBean?)?.work_type_list ?: listOf()
            }
        }
    }

    /**
     * 获取工人详情
     */
    fun workerDetail(groupId: String, classType: String, uid: Int, working_team_id: Int? = null): Observable<LaborListBean> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // This is the one method that branches on "company" rather than "team". Any other
            // classType, including "team", uses the project endpoint with groupId.
            if (classType == "company") {
                // data is cast to a non-null LaborListBean, so a response with null data makes the
                // map throw and the stream ends in onError.
                hrmApi.workerDetail(it, uid, working_team_id).map { it1 -> it1.data as LaborListBean }
            } else {
                hrmApi.workDetailForProject(it, groupId, uid, working_team_id).map { it1 -> it1.data as LaborListBean }
            }
        }
    }

    /**
     * 工人评价列表
     */
    fun workerCommentList(groupId: String, classType: String, uid: Int, page: Int, pageSize: Int, proId: String? = null, working_team_id: Int? = null): Observable<List<LaborCommentListBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            val api = if (classType == "team") {
                // An empty proId and a working_team_id of 0 are both turned into null. For
                // example, ("", 0) is sent as (null, null), while ("12", 5) is sent unchanged.
                hrmApi.workerCommentListTeam(it, groupId, uid, page, pageSize, if (proId == "") null else proId, if (working_team_id != null && working_team_id == 0) null else working_team_id)
            } else {
                // The non-team endpoint takes only uid and paging. proId and working_team_id are
                // ignored on this path.
                hrmApi.workerCommentList(it, uid, page, pageSize)
            }
            // Null data or a null list gives an empty list, so the page result's paging details
            // are dropped.
            api.map { it1 -> (it1.data as PagedListResult<LaborCommentListBean>?)?.list ?: listOf() }
        }
    }

    /**
     * 工人记录列表
     */
    fun workerRecordList(groupId: String, classType: String, uid: Int, page: Int, pageSize: Int, proId: String? = null, working_team_id: Int? = null): Observable<LaborRecordBean> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            val api = if (classType == "team") {
                // Applies the same empty-string and zero normalisation as workerCommentList.
                hrmApi.workerRecordListTeam(it, groupId, uid, page, pageSize, if (proId == "") null else proId, if (working_team_id != null && working_team_id == 0) null else working_team_id)
            } else {
                hrmApi.workerRecordList(it, uid, page, pageSize)
            }
            // Null data is replaced with a default LaborRecordBean rather than an empty list,
            // because the whole bean is returned.
            api.map { it1 -> (it1.data as LaborRecordBean?) ?: LaborRecordBean() }
        }
    }

    /**
     * 工人履历列表
     */
    fun workerExperienceList(groupId: String, classType: String, uid: Int, page: Int, pageSize: Int, proId: String? = null, working_team_id: Int? = null): Observable<List<LaborExperienceListBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            val api = if (classType == "team") {
                // Applies the same team/non-team split and filter normalisation as the comment and
                // record lists.
                hrmApi.workerExperienceListTeam(it, groupId, uid, page, pageSize, if (proId == "") null else proId, if (working_team_id != null && working_team_id == 0) null else working_team_id)
            } else {
                hrmApi.workerExperienceList(it, uid, page, pageSize)
            }
            // Only the list is kept, and null data or a null list becomes an empty list.
            api.map { it1 -> (it1.data as PagedListResult<LaborExperienceListBean>?)?.list ?: listOf() }
        }
    }

    /**
     * 工人奖惩记录列表
     */
    fun workerRewardList(groupId: String, classType: String, uid: Int, page: Int, pageSize: Int, proId: String? = null, working_team_id: Int? = null): Observable<LaborRewardBean> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            val api = if (classType == "team") {
                // Team requests normalise proId "" and working_team_id 0 to null. Non-team
                // requests send only uid and paging.
                hrmApi.workerRewardListTeam(it, groupId, uid, page, pageSize, if (proId == "") null else proId, if (working_team_id != null && working_team_id == 0) null else working_team_id)
            } else {
                hrmApi.workerRewardList(it, uid, page, pageSize)
            }
            // Null data is replaced with a default LaborRewardBean.
            api.map { it1 -> (it1.data as LaborRewardBean?) ?: LaborRewardBean() }
        }
    }

    /**
     * 删除工人
     */
    fun workerDelete(groupId: String, classType: String, uid: Int, from_working_team: Boolean = false): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // The team overload takes groupId in addition to the identifier. from_working_team
            // defaults to false in both branches.
            if (classType == "team") {
                hrmApi.workerDelete(it, groupId, uid, from_working_team)
            } else {
                hrmApi.workerDelete(it, uid, from_working_team)
            }
        }
    }

    /**
     * 邀请工人
     */
    fun inviteWorker(groupId: String, classType: String, uid: Int): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            if (classType == "team") {
                // Both branches invite by uid, and only the team call adds groupId.
                hrmApi.inviteWorker(it, groupId, uid)
            } else {
                hrmApi.inviteWorker(it, uid)
            }
        }
    }

    /**
     * 邀请工人帐号认证
     */
    fun workerValidateSendMsg(groupId: String, classType: String, uid: Int): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // The body holds only uid and is built once, then sent to whichever endpoint classType
            // selects.
            val builder = JsonBodyBuilder.create().add("uid", uid)
            if (classType == "team") {
                hrmApi.workerValidateSendMsg(it, groupId, builder.build())
            } else {
                hrmApi.workerValidateSendMsg(it, builder.build())
            }
        }
    }

    /**
     * 工人所加入的班组
     */
    fun joinsWorkingTeam(groupId: String, classType: String, page: Int, pageSize: Int, uid: Int? = null, project_id: Int? = null, keyword: String? = null): Observable<List<LaborGroupListShitChildBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Maps rows exactly as workingTeamListSimple does. uid, project_id and keyword may
            // each be null.
            hrmApi.joinsWorkingTeam(it, uid, page, pageSize, project_id, keyword).map { ret ->
                val result = ret.data as PagedListResult<LaborManageListBean>?
                result?.list?.map { item ->
                    LaborGroupListShitChildBean(item.name ?: "", item.leader?.name ?: "", item.id, false, item.project_working_team_id)
                } ?: listOf()
            }
        }
    }

    /**
     * 工人所加入的企业项目信息
     */
    fun joinsProjects(groupId: String, classType: String, uid: Int, page: Int, pageSize: Int, keyword: String? = null): Observable<List<LaborListShitChildBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            hrmApi.joinsProjects(it, uid, page, pageSize, keyword).map { ret ->
                val result = ret.data as PagedListResult<JsonElement>?
                result?.list?.map { item ->
                    LaborListShitChildBean().apply {
                        // Each element is read as a JSON object, so a non-object element makes
                        // asJsonObject throw and the stream fails. A missing id or name leaves the
                        // bean's default value.
                        if (item.asJsonObject.has("id"))
                            id = item.asJsonObject.get("id").asInt
                        if (item.asJsonObject.has("name"))
                            name = item.asJsonObject.get("name").asString ?: ""
                    }
                } ?: listOf()
            }
        }
    }

    /**
     * 添加班组
     * @param classType "team" 项目，其他为企业
     */
    fun addLaborGroup(
        groupId: String,
        classType: String,
        name: String,
        parentId: Int?,
        leaderId: Int,
        companyId: Int?,
    ): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // category is always 1. parent_id and company_id are included only when they are
            // non-null, so a null parentId sends no parent key at all.
            val map = mutableMapOf<String, Any>().apply {
                put("name", name)
                put("leader_id", leaderId)
                put("category", 1)
                parentId?.let { put("parent_id", it) }
                companyId?.let { put("company_id", it) }
            }
            // "team" posts to the project endpoint with groupId, and any other classType posts to
            // the company endpoint.
            if (classType == "team") {
                hrmApi.addProjectLabor(it, groupId, map)
            } else {
                hrmApi.addCompanyLabor(it, map)
            }
        }
    }

    /**
     * 编辑班组
     * @param classType "team" 项目，其他为企业
     */
    fun updateLaborGroup(
        groupId: String,
        classType: String,
        name: String,
        parentId: Int?,
        leaderId: Int,
        companyId: Int?,
        laborId: Int
    ): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Builds the same body as addLaborGroup. laborId is passed separately to pick which
            // group is edited.
            val map = mutableMapOf<String, Any>().apply {
                put("name", name)
                put("leader_id", leaderId)
                put("category", 1)
                parentId?.let { put("parent_id", it) }
                companyId?.let { put("company_id", it) }
            }
            if (classType == "team") {
                hrmApi.updateLaborGroupPro(it, groupId, laborId, map)
            } else {
                hrmApi.updateLaborGroupCompany(it, laborId, map)
            }
        }
    }

    /**
     * 获取班组列表
     */
    fun getLaborGroupListData(
        groupId: String,
        classType: String
    ): Observable<RespRoot<ResultListBean<LaborManageListBean>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // groupId is passed whatever classType is. The trailing subscribeOn(Schedulers.io())
            // moves the identifier lookup and this request onto the io scheduler.
            hrmApi.getLaborGroupListData(it, groupId)
        }.subscribeOn(Schedulers.io())
    }

    /**
     * 获取班组详情
     * @param classType "team" 项目，其他为企业
     */
    fun getLaborGroupDetailData(
        groupId: String,
        classType: String,
        id: Int
    ): Observable<RespRoot<LaborGroupDetailBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            if (classType == "team") {
                // subscribeOn and observeOn here apply only to the inner request, so results
                // arrive on an io thread. Callers that touch UI need to switch to their own
                // scheduler.
                hrmApi.getProjectLaborGroupDetailData(it, groupId, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
            } else {
                // The company branch uses the same schedulers and identifies the group by id
                // alone.
                hrmApi.getCompanyLaborGroupDetailData(it, id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
            }
        }
    }

    /**
     * 删除班组
     * @param classType "team" 项目，其他为企业
     */
    fun deleteLaborGroup(
        groupId: String,
        classType: String,
        id: Int,
        action: Int,
    ): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            if (classType == "team") {
                // action is forwarded unchanged to both branches, and only the project variant
                // also takes groupId.
                hrmApi.deleteProjectLaborGroup(it, groupId, id, action)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
            } else {
                hrmApi.deleteCompanyLaborGroup(it, id, action)
                        .subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
            }
        }
    }

    /**
     * 获取班组下人员列表
     */
    fun getLaborGroupMemberListData(
        groupId: String,
        classType: String,
        id: Int,
        map: Map<String, Any>
    ): Observable<RespRoot<PagedListResult<WorkerInformationBean>>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // There is no classType branch here. The caller's map is forwarded unchanged, and
            // results are observed on an io thread.
            hrmApi.getLaborGroupMemberListData(it, groupId, id, map)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    /**
     * 设置班组记住人员
     */
    fun setRememberPerson(
        groupId: String,
        classType: String,
        id: Int,
        body: RequestBody
    ): Observable<RespRoot<Any>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // The caller supplies a ready-made RequestBody, which is sent as-is together with
            // groupId and the team id.
            hrmApi.setRememberPerson(it, groupId, id, body)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
        }
    }

    /**
     * 获取班组人员业务规则
     */
    fun getLabourBusinessRule(classType: String, groupId: String): Observable<RespRoot<LabourBusinessRuleBean.Dto>> {
        // Here classType comes before groupId in the parameter list, unlike most methods above,
        // yet getEidForApi is still called with groupId first.
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            hrmApi.getLabourBusinessRuleDetail(it)
        }
    }

    /**
     * 编辑班组人员业务规则
     */
    fun updateLabourBusinessRule(classType: String, groupId: String, body: LabourBusinessRuleBean.Dto): Observable<RespRoot<JsonElement>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // The caller's DTO is sent as the request body without any conversion.
            hrmApi.updateLabourBusinessRule(it, body)
        }
    }

    /**
     * 获取班组二维码信息
     */
    fun getLabourGroupQr(classType: String, groupId: String, laborId: Int): Observable<RespRoot<ShareBean>> {
        return CommonCallServiceRepository.getEidForApi(groupId, classType).flatMap {
            // Both groupId and laborId are passed, and the ShareBean response is returned still
            // wrapped in RespRoot.
            hrmApi.getLabourGroupQr(it, groupId, laborId)
        }
    }


}
