/*
 * Holds the data and actions behind a labor group detail screen: the group's detail, a filtered
 * and paged member list, permission flags, group and worker deletion, linked record-keepers,
 * real-name invites and a worker identity page address. Each action builds an Rx chain on
 * HrmRepository or CommonCallServiceRepository using the inherited groupId and classType,
 * registers it through addDisposable and reports results only by setting MutableLiveData fields
 * the screen observes. Filters for the member list are read from selectData when a load runs, so
 * the screen must set them before calling loadDetailMemberData.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torlanex.scaffold.appendUri
import com.torlanex.scaffold.extension.exceptionSystem
import com.torlanex.scaffold.extension.exceptionSystemOrBusiness
import com.torlanex.scaffold.extension.ifNullOrEmpty
import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.subscribeIo
import com.torlanex.scaffold.extension.toastException
import com.torlanex.scaffold.extension.toastSuccess
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.JsonBodyBuilder
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.bean.WorkerInformationBean
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.LaborGroupDetailBean
import com.jz.workspace.ui.labor.bean.LaborGroupDetailFilterBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Description: 班组详情数据获取ViewModel
 */
class LaborGroupDetailModel(application: Application) : WorkSpaceBaseViewModel(application) {

    /**
     * Receives the whole paged result of each member load.
     */
    val memberListData = MutableLiveData<PagedListResult<WorkerInformationBean>>()

    //用于保存类同于下拉刷新、上拉加载的效果
    val memberList2Data = MutableLiveData<Pair<Int, List<WorkerInformationBean>>>()
    private val hrmRepository = HrmRepository()

    val laborGroupInformation = MutableLiveData<LaborGroupDetailBean>()

    val selectData = MutableLiveData<LaborGroupDetailFilterBean>()

    /**
     * Only signals that a group deletion or removal succeeded; the value set is this view model.
     */
    val deleteOrRemoveLabour = MutableLiveData<Any>()

    /**
     * Holds the uid of the worker just deleted.
     */
    val deleteMember = MutableLiveData<Int>()

    val invite = MutableLiveData<Any>()

    val throwable = MutableLiveData<Throwable>()

    /**
     * Receives the raw value that the permission flags below were derived from.
     */
    val changePermission = MutableLiveData<String>()
    /**
     * 权限标识   add
     */
    val addPermission = MutableLiveData<Boolean>()

    /**
     * 权限标识   edit
     */
    val editPermission = MutableLiveData<Boolean>()

    /**
     * 权限标识   delete
     */
    val delPermission = MutableLiveData<Boolean>()

    /**
     * 权限标识   信息管理
     */
    val workerManagePermission = MutableLiveData<Boolean>()

    /**
     * 权限标识   信息查看
     */
    val workerReadPermission = MutableLiveData<Boolean>()

    /**
     * 权限标识   奖罚记录
     */
    val rewardAndPunish = MutableLiveData<Boolean>()

    /**
     * 权限标识   评价情况
     */
    val evaluator = MutableLiveData<Boolean>()

    /**
     * 权限标识   manage_clerk
     */
    val manageRecordWorker = MutableLiveData<Boolean>()


    /**
     * Each flag is looked up in the same fetched value for groupId under its own permission key,
     * and all flags are set on the main thread before changePermission. A failed fetch only prints
     * the stack trace, so the flags keep their previous values.
     */
    fun getPermissions() {
        CommonCallServiceRepository.getEid(groupId, classType)
        addDisposable(CommonCallServiceRepository.getEidForApi(groupId, classType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    addPermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_add")
                    editPermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_edit")
                    delPermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_delete")
                    workerManagePermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_worker_manage")
                    workerReadPermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_worker_read")
                    rewardAndPunish.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "rewards-and-punishments_enter")
                    evaluator.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "labor-eval_enter")
                    manageRecordWorker.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_manage_clerk")

                    changePermission.value = it
                }, {
                    it.printStackTrace()
                })
        )


    }

    /**
     * Builds the query inside map so the map is assembled when the chain runs, not when the method
     * is called. Results use postValue because the chain is switched off the main thread. For
     * example, page 2 with no keyword and no filter sends {pg=2, pagesize=100}.
     */
    fun loadDetailMemberData(id: Int, page: Int = 1, keyword: String = "") {
        addDisposable(Observable.just(0)
                .map {
                    val map = mutableMapOf<String, Any>(
                            "pg" to page,
                            "pagesize" to 100
                    )
                    if (keyword.isNotEmpty()) {
                        map.put("keyword", keyword)
                    }
                    // A filter type of 0 counts as not set and is left out of the query. Selected
                    // work types are sent as their ids joined by commas, so ids 3 and 7 become
                    // "3,7". Empty age strings are skipped.
                    selectData.value?.run {
                        if (joinCompany.type != 0)
                            map.put("join_enterprise", joinCompany.type)
                        if (verified.type != 0)
                            map.put("verified", verified.type)
                        if (enter_status.type != 0)
                            map.put("enter_status", enter_status.type)
                        if (work_type.orEmpty().isNotEmpty())
                            map.put("work_type", work_type.joinToString(separator = ",") { "${it.id}" })
                        if (startAge.isNotEmpty())
                            map.put("min_age", startAge)
                        if (endAge.isNotEmpty())
                            map.put("max_age", endAge)
                    }
                    map
                }
                .flatMap { hrmRepository.getLaborGroupMemberListData(groupId, classType, id, it) }
                .exceptionSystem()
                .toastException(this)
                .subscribeIo()
                .subscribe({
                    memberListData.postValue(it.data)
                    memberList2Data.postValue(Pair(page, it.data.list ?: emptyList()))
                }, {
                    // Any failure is handed to the screen through throwable rather than handled
                    // here.
                    throwable.postValue(it)
                }))
    }


    /**
     * Loads the group's own detail on the io scheduler and posts it to laborGroupInformation. The
     * error consumer only prints, after the composed tip transformers have seen the error.
     */
    fun loadDetailData(id: Int) {
        addDisposable(hrmRepository.getLaborGroupDetailData(groupId, classType, id)
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    laborGroupInformation.postValue(it.data)
                }, {
                    it.printStackTrace()
                }))
    }


    /**
     * The flag picks the operation code sent to the server, 2 for delete and 1 for remove, and the
     * matching success toast text.
     */
    fun deleteLaborGroup(id: Int, delete: Boolean) {
        addDisposable(hrmRepository.deleteLaborGroup(groupId, classType, id, if (delete) 2 else 1)
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .toastSuccess(this) { if (delete) "删除成功" else "移除成功" }
                .subscribeOn(Schedulers.io())
                .subscribe({
                    deleteOrRemoveLabour.postValue(this)
                }
                ))
    }

    /**
     * 设置记工联动
     */
    fun setRememberPerson(id: Int, list: List<Pair<String, String>>) {
        addDisposable(Observable.just(0)
                .map {
                    val body = JsonBodyBuilder.create()
                    val uArray = JsonArray()
                    for (i in list) {
                        val uObject = JsonObject()
                        val uid = i.first
                        uObject.addProperty("uid", uid.toInt())
                        uObject.addProperty("source", 1)
                        uArray.add(uObject)
                    }
                    body.add("members", uArray)

                    body
                }
                .flatMap {
                    hrmRepository.setRememberPerson(groupId, classType, id, it.build())
                }
                .compose(SystemExceptionTipsProcessTransformer(this))
                .compose(LoadingCountProcessTransformer(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribeOn(Schedulers.io())
                .subscribe({
                    loadDetailData(id)
                }, {
                    it.printStackTrace()
                }))
    }

    /**
     * Returns an empty string when groupIdBean is null. Otherwise it appends group, eid and worker
     * query parameters in a fixed order. The phone falls back to login_phone and the name falls
     * back to nick_name, using an empty string when those are null too.
     */
    fun getWorkerIdentitiesUrl(detailBean: WorkerInformationBean): String {
        val group = groupIdBean ?: return ""
        val uid = detailBean.uid
        val bindPhone = detailBean.phone.ifNullOrEmpty(detailBean.login_phone ?: "")
        val realName = detailBean.real_name.ifNullOrEmpty(detailBean.nick_name ?: "")
        return "https://h5.example/workersIdentities".appendUri("group_id", group.groupId)
                .appendUri("class_type", group.classType)
                .appendUri("group_name", group.groupName ?: "")
                .appendUri("eid", CommonCallServiceRepository.getEid(group.groupId, group.classType))
                .appendUri("uid", uid.toString())
                .appendUri("name", realName)
                .appendUri("phone", bindPhone)
    }

    /**
     * 获取实名验证发送短信
     */
    fun inviteRealName(uid: Int) {
        val hrmApplyRepository = HrmRepository()
        addDisposable(hrmApplyRepository.workerValidateSendMsg(groupIdBean.groupId, groupIdBean.classType, uid)
                .exceptionSystemOrBusiness()
                .toastException(this)
                .loading(this)
                .subscribe {
                    invite.postValue(it)
                })
    }

    /**
     * 删除工人
     * @param uid 工人id
     */
    fun deleteWorker(uid: Int) {
        val hrmApplyRepository = HrmRepository()
        addDisposable(hrmApplyRepository.workerDelete(groupIdBean.groupId, groupIdBean.classType, uid, true)
                .exceptionSystemOrBusiness()
                .toastException(this)
                .loading(this)
                .subscribe {
                    deleteMember.postValue(uid)
                })
    }

}
