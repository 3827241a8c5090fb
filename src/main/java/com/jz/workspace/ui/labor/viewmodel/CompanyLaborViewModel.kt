/*
 * Backs the enterprise labor pool screen by turning an eid lookup into permission flags and by
 * fetching pages of labor workers filtered by the current filter bean, tab index and search key.
 * getPermissions maps the eid into boolean LiveData flags. loadData turns mLaborListShitBean into
 * request parameters and asks for 20 workers per page on the IO scheduler, then appends each
 * result to listAll on the main thread. Callers set page, index, searchKey and the filter bean
 * before calling loadData, and page 1 resets the accumulated list. isSift reports whether any
 * filter departs from its defaults, and getItemData reads rows back from listAll by position.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.LogPrintUtils
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborListShitBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 功能简述:企业管理/企业劳务池
 */
class CompanyLaborViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    val hrmRepository = HrmRepository()
    val loadLiveData = MutableLiveData<Boolean>()
    val listLiveData = MutableLiveData<List<LaborListBean>>()
    /**
     * Holds every page loaded so far, while listLiveData only ever receives the latest page, so
     * list positions used by getItemData index into this accumulated list.
     */
    val listAll = mutableListOf<LaborListBean>()
    var mLaborListShitBean = MutableLiveData<LaborListShitBean>()
    /**
     * Page sent to the server; loadData clears listAll only when this is 1, so a caller must set
     * it to 1 to start a fresh list.
     */
    var page: Int = 0
    val addPermission = MutableLiveData<Boolean>()
    val editPermission = MutableLiveData<Boolean>()
    val delPermission = MutableLiveData<Boolean>()
    val logPermission = MutableLiveData<Boolean>()
    val fieldsPermission = MutableLiveData<Boolean>()
    val blanksPermission = MutableLiveData<Boolean>()
    // 添加劳务人员
    val enterPermission = MutableLiveData<Boolean>()
    /**
     * Receives the raw eid string itself rather than a flag, after all the flags above have been
     * set from it.
     */
    val changePermission = MutableLiveData<String>()
    /**
     * Selects the unregisteredType parameter in loadData: 1 sends 2, 2 sends 1, any other value
     * sends none.
     */
    var index: Int = 0
    var searchKey: String = ""

    fun getItemData(index: Int): LaborListBean? {
        // Returns null instead of throwing when the position is outside listAll, for example index
        // 25 after only 20 rows have loaded.
        return listAll.getOrNull(index)
    }

    //获取eid 判断权限
    fun getPermissions() {
        var disposable = CommonCallServiceRepository.getEidForApi(groupId, classType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                addPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                    t,
                    "enterprise-labor-pool_add"
                )
                //编辑
                editPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                    t,
                    "enterprise-labor-pool_edit"
                )
                //删除
                delPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                    t,
                    "enterprise-labor-pool_delete"
                )
                // 添加劳务人员
                enterPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                    t,
                    "enterprise-labor-pool_add"
                )
                //操作记录
                logPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                    t,
                    "enterprise-labor-pool_operate_log"
                )
                //黑名单
                blanksPermission.value = WorkspacePermissionUtils.getPermissionForEid(
                    t,
                    "enterprise-labor-pool_blacklist_read"
                )
                changePermission.value = t
            }, { })
        addDisposable(disposable)
    }

    fun getAddUrl(): String {
        return CompanyLaborWorkerDetailViewModel.getWorkerUrl(
            groupId, classType, groupName, null
        )
    }

    fun isSift(): Boolean {
        // With no filter bean set, no filter counts as active.
        val shitBean = mLaborListShitBean.value ?: return false
        with(shitBean) {
            // List filters are judged only by their first entry; an empty list gives null from
            // getOrNull, and null == false is false, so it counts as unset.
            if (projectData.getOrNull(0)?.isDefault() == false) {
                return true
            }
            if (laborData.getOrNull(0)?.isDefault() == false) {
                return true
            }
            if (workType.getOrNull(0)?.isDefault() == false) {
                return true
            }
            if (!identity.isDefault()) {
                return true
            }
            if (!entrySituation.isDefault()) {
                return true
            }
            if (!sex.isDefault()) {
                return true
            }
            if (!age.isDefault()) {
                return true
            }
            if (!companyStatus.isDefault()) {
                return true
            }
            if (comment.getOrNull(0)?.isDefault() == false) {
                return true
            }
            return false
        }
    }

    //加载劳务人员列表
    fun loadData() {
        // When this is null, every condition below either yields null through the safe calls or is
        // false, so the request goes out with no filter parameters.
        val paramValue = mLaborListShitBean.value
        LogPrintUtils.e("查询筛选内容:", paramValue)
        LogPrintUtils.e("查询筛选内容:searchKey:", searchKey)
        LogPrintUtils.e("查询筛选内容:index:", index)
        //筛选人员，未登记
        var unregisteredType = when (index) {
            1 -> 2
            2 -> 1
            else -> null
        }
        // A filter counts as set unless its first entry is the default one
        val projectIds =
            if (paramValue?.projectData?.getOrNull(0)?.isDefault() != true)
                // Joins the selected ids with commas, so projects with ids 3 and 7 are sent as
                // "3,7".
                paramValue?.projectData?.asSequence()
                    ?.joinToString(separator = ",", transform = { "${it.id}" })
            else null
        val laborCompanyId =
            if (paramValue?.laborData?.getOrNull(0)?.isDefault() != true)
                paramValue?.laborData?.asSequence()
                    ?.joinToString(separator = ",", transform = { "${it.id}" })
            else null
        val workTypes =
            if (paramValue?.workType?.getOrNull(0)?.isDefault() != true)
                paramValue?.workType?.asSequence()
                    ?.joinToString(separator = ",", transform = { "${it.id}" })
            else null
        // Unlike the single-choice filters below, this uses != true and converts the id to a
        // String for the request.
        val type = if (paramValue?.companyStatus?.isDefault() != true)
            paramValue?.companyStatus?.id?.toString()
        else null
        // The == false check proves paramValue is non-null, which lets the next line use plain
        // member access.
        val workerQualityId = if (paramValue?.identity?.isDefault() == false)//身份
            paramValue.identity.id
        else null
        val entryStatus = if (paramValue?.entrySituation?.isDefault() == false)//入职情况
            paramValue.entrySituation.id
        else null
        val age = if (paramValue?.age?.isDefault() == false)//年龄
            paramValue.age.id
        else null
        val sex = if (paramValue?.sex?.isDefault() == false)// 性别
            paramValue.sex.id
        else null
        val evaluate =
            if (paramValue?.comment?.getOrNull(0)?.isDefault() != true)
                paramValue?.comment?.asSequence()
                    ?.joinToString(separator = ",", transform = { "${it.id}" })
            else null
        // Copies the page into a local so that both callbacks compare against the page that was
        // requested, even if this.page changes before the response arrives.
        val page = this.page
        // Uses the same key that addDisposable receives below, so starting a load replaces the
        // subscription of the previous load.
        disposeSubscribe("loadData" + this)
        val disposable = hrmRepository.workerList(
            groupId,
            classType,
            page,
            20,
            projectIds,
            searchKey,
            type,
            laborCompanyId,
            workTypes,
            workerQualityId,
            unregisteredType,
            entryStatus,
            age,
            sex,
            evaluate
        ).map { t ->
            t.data?.list ?: emptyList<LaborListBean>()
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t ->
                if (page == 1) {
                    // A first page replaces the accumulated rows; any later page is appended to
                    // them.
                    listAll.clear()
                }
                listAll.addAll(t)
                // This runs on the main thread after observeOn. Only the new page is posted, not
                // listAll.
                listLiveData.postValue(t)
            },
                { t ->
                    if (page == 1) {
                        // On failure listAll is kept for later pages, but observers still receive
                        // an empty page.
                        listAll.clear()
                    }
                    listLiveData.postValue(emptyList())
                })
        addDisposable("loadData" + this, disposable)
    }

}
