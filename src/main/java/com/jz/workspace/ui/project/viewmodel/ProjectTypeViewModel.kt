/*
 * Loads, pages, adds, modifies and deletes either project types or project units, as chosen by
 * type, through Rx requests whose disposables go to addDisposable. loadData marks the tab's
 * loading flag from status, requests a page of 20 and posts it to typeList or unitList, while
 * loadCount runs after every refresh to turn the type list into tab counts. Add, modify and delete
 * report through state flows, and for types they also emit the affected status on nowStatus. type,
 * status, searchKey and sort are read when each request starts, so set them before calling refresh
 * or loadData.
 */
package com.jz.workspace.ui.project.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.basic.keel.bean.TipsPacked
import com.jz.workspace.base.BaseRefreshViewModel
import com.jz.workspace.di.RepositoryPoint
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.project.activity.ProjectUnitActivity
import com.jz.workspace.ui.project.bean.ProjectTypeBean
import com.jz.workspace.ui.project.bean.ProjectUnitBean
import com.jz.workspace.ui.project.bean.SortEnum

import dagger.hilt.android.EntryPointAccessors

import io.reactivex.disposables.Disposable

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicReference
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProjectTypeViewModel @Inject constructor(application: Application) : BaseRefreshViewModel(application) {
    /**
     * The repository comes from the application-level RepositoryPoint entry point when the view
     * model is created.
     */
    private val repository: WorkSpaceRepository =
        EntryPointAccessors.fromApplication(application, RepositoryPoint::class.java).repository

    var editModel = false
    /**
     * Null stands for the all tab: switchOf maps it to switchAll, and loadData passes it on as the
     * status filter.
     */
    var status: Int? = null
    val searchKey = MutableStateFlow<String?>(null)
    /**
     * The type list gets the lowercased enum name as its sort, and the unit list gets 0 or 1.
     */
    var sort = SortEnum.DESC
    var type = ProjectUnitActivity.InformationType.TYPE
    /**
     * Holds the list request in flight so that the next loadData can cancel it first.
     */
    private var loadDisposable: Disposable? = null
    val typeList = MutableLiveData<List<ProjectTypeBean>>()
    /**
     * Collects every type page loaded since the last default page, so deleteType can find the
     * status of an id.
     */
    private val loadedTypes = mutableListOf<ProjectTypeBean>()
    val unitList = MutableLiveData<List<ProjectUnitBean>>()
    val saveTypeError = MutableStateFlow<String?>(null)
    val addTypeSuccess = MutableStateFlow<ProjectTypeBean?>(null)
    val addUnitSuccess = MutableStateFlow<ProjectUnitBean?>(null)
    val modifyTypeSuccess = MutableStateFlow<ProjectTypeBean?>(null)
    val modifyUnitSuccess = MutableStateFlow<ProjectUnitBean?>(null)
    val deleteTypeSuccess = MutableStateFlow<Int?>(null)
    val deleteTypeError = MutableStateFlow<String?>(null)
    val allowEdit = MutableStateFlow(false)

    /** Counts of all, enabled (status 1) and disabled (status 2) types. */
    val load = MutableStateFlow(Triple(0, 0, 0))

    /** Tab texts made from [load]. */
    val totalTips = AtomicReference<String>()
    val enableTips = AtomicReference<String>()
    val disableTips = AtomicReference<String>()

    /** True while the list of that tab (all, status 1, status 2) is loading. */
    val switchAll = MutableStateFlow(false)
    val switchEnable = MutableStateFlow(false)
    val switchDisable = MutableStateFlow(false)

    /** Status of the type last added, modified or deleted. */
    val nowStatus = MutableSharedFlow<Int?>(extraBufferCapacity = 1)

    /**
     * Any status other than 1 or 2, null included, maps to switchAll.
     */
    private fun switchOf(status: Int?) = when (status) {
        1 -> switchEnable
        2 -> switchDisable
        else -> switchAll
    }

    /**
     * Counts are refreshed next to the list, because loadCount is called only from here and from
     * updateFromTypeChange.
     */
    override fun refresh() {
        super.refresh()
        loadCount()
    }

    /**
     * A type of another tab than the one shown changed: the all tab lists every status, so it
     * reloads; the counts change in any case.
     */
    fun updateFromTypeChange(changedStatus: Int?) {
        // On the all tab, refresh already calls loadCount, so that branch reloads the list and the
        // counts together.
        if (status == null) refresh() else loadCount()
    }

    private fun loadCount() {
        // Counts exist only for types, so unit mode returns without a request.
        if (type != ProjectUnitActivity.InformationType.TYPE) return
        // Requests page 1 with size Int.MAX_VALUE and no status filter so one response holds every
        // type, and errors leave load unchanged; statuses [1, 1, 2, 3] give Triple(4, 2, 1).
        addDisposable(repository.getProjectTypeList(groupId, classType, 1, Int.MAX_VALUE)
            .subscribe({
                val list = it.data?.list.orEmpty()
                load.value = Triple(list.size, list.count { bean -> bean.status == 1 }, list.count { bean -> bean.status == 2 })
            }, {}))
    }

    override fun loadData() {
        // Cancelling first lets the old chain's doFinally clear its flag before the new flag is
        // set to true, so for the same tab the flag ends up true and no stale page is posted
        // later.
        removeDisposable(loadDisposable)
        val switch = switchOf(status)
        switch.value = true
        val disposable = if (type == ProjectUnitActivity.InformationType.TYPE) {
            repository
                .getProjectTypeList(groupId, classType, page, 20, status, searchKey.value, sort.name.lowercase())
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .doFinally { switch.value = false }
                .subscribe({
                    // Edit rights are taken only from the first page's response, and a missing
                    // is_company_admin counts as false.
                    if (page == getDefaultPage()) {
                        allowEdit.value = it.data?.is_company_admin?.let { adminInt ->
                            adminInt == 1
                        } ?: false
                    }
                    it.data?.list?.let { origin ->
                        if (page == getDefaultPage()) loadedTypes.clear()
                        loadedTypes.addAll(origin)
                        typeList.postValue(origin)
                    }
                }, {
                    // A failed request posts an empty page, not an error.
                    typeList.postValue(listOf())
                })
        } else {
            // the unit list takes the sort order as 0 for descending, 1 otherwise
            repository
                .getProjectUnitList(groupId, classType, page, 20, status, searchKey.value, if (sort == SortEnum.DESC) 0 else 1)
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .doFinally { switch.value = false }
                .subscribe({
                    if (page == getDefaultPage()) {
                        allowEdit.value = it.data?.is_company_admin?.let { adminInt ->
                            adminInt == 1
                        } ?: false
                    }
                    // Unit pages are posted as they arrive and are not cached.
                    it.data?.list?.let { origin ->
                        unitList.postValue(origin)
                    }
                }, {
                    // A failed unit request clears both lists.
                    typeList.postValue(listOf())
                    unitList.postValue(listOf())
                })
        }
        // The request is kept for cancellation and also registered so that it is disposed together
        // with the others.
        loadDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * The status parameter shadows the status tab property, and only the parameter is used below.
     */
    fun addType(typeName: String, status: Int) {
        addDisposable(
            if (type == ProjectUnitActivity.InformationType.TYPE) {
                repository.addProjectType(groupId, classType, typeName, status)
                    .compose(LoadingCountProcessTransformer(this))
                    .subscribe({
                        if (it.success()) {
                            // The id falls back to -1 when the response carries no data.
                            addTypeSuccess.value = ProjectTypeBean(it.data?.id ?: -1, typeName).apply {
                                this.status = status
                                is_allow = 1
                            }
                            // tryEmit never suspends, and because replay is 0 the status is lost
                            // when no collector is active.
                            nowStatus.tryEmit(status)
                            showTips(TipsPacked(2, 1, "创建成功"))
                        } else {
                            // A response that is not successful reports its msg, and an Rx error
                            // reports the throwable message, both through the same flow.
                            saveTypeError.value = it.msg
                        }
                    }, {
                        saveTypeError.value = it.message
                    })
            } else {
                // Unit creation emits nothing on nowStatus.
                repository.addProjectUnit(groupId, classType, typeName, status)
                    .compose(LoadingCountProcessTransformer(this))
                    .subscribe({
                        if (it.success()) {
                            addUnitSuccess.value = ProjectUnitBean().apply {
                                this.status = status
                                is_preset = 0
                                this.id = it.data?.id ?: -1
                                this.name = typeName
                            }
                            showTips(TipsPacked(2, 1, "创建成功"))
                        } else {
                            saveTypeError.value = it.msg
                        }
                    }, {
                        saveTypeError.value = it.message
                    })
            }
        )
    }

    /**
     * Only the endpoint depends on type, and both kinds share one chain whose success branch
     * checks type again.
     */
    fun modifyType(id: Int, typeName: String, status: Int) {
        addDisposable(
            (if (type == ProjectUnitActivity.InformationType.TYPE) {
                repository.modifyProjectType(groupId, classType, id, typeName, status)
            } else {
                repository.modifyProjectUnit(groupId, classType, id, typeName, status)
            })
                .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    if (it.success()) {
                        if (type == ProjectUnitActivity.InformationType.TYPE) {
                            val bean = ProjectTypeBean(id, typeName).apply {
                                this.status = status
                                is_allow = 1
                            }
                            modifyTypeSuccess.value = bean
                            nowStatus.tryEmit(status)
                            // Also posts the bean on DataBus under "modify_project_type_success"
                            // for observers of that key outside this view model.
                            DataBus.instance()
                                .with("modify_project_type_success")
                                .postData(bean)
                        } else {
                            modifyUnitSuccess.value = ProjectUnitBean().apply {
                                this.status = status
                                is_preset = 0
                                this.id = id
                                this.name = typeName
                            }
                        }
                        // Both kinds of modification show the same success tip.
                        showTips(TipsPacked(2, 1, "修改成功"))
                    } else {
                        saveTypeError.value = it.msg
                    }
                }, {
                    saveTypeError.value = it.message
                })
        )
    }

    fun deleteType(id: Int) {
        addDisposable(
            (if (type == ProjectUnitActivity.InformationType.TYPE) {
                repository.deleteProjectType(groupId, classType, id)
            } else {
                repository.deleteProjectUnit(groupId, classType, id)
            })
                .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    if (it.success()) {
                        // Only the id is reported, and the lists and loadedTypes are left to the
                        // observer or to the next load.
                        deleteTypeSuccess.value = id
                        if (type == ProjectUnitActivity.InformationType.TYPE) {
                            // The status comes from the loaded pages and is null when the id is
                            // not among them.
                            nowStatus.tryEmit(loadedTypes.firstOrNull { bean -> bean.id == id }?.status)
                        }
                        showTips(TipsPacked(2, 1, "删除成功"))
                    } else {
                        // Delete failures go to deleteTypeError, not saveTypeError.
                        deleteTypeError.value = it.msg
                    }
                }, {
                    deleteTypeError.value = it.message
                })
        )
    }
}
