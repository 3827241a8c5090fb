/*
 * Handles the add, edit, delete, reorder and enable/disable actions for project statuses and keeps
 * the displayed list in step with the server. Three clips are kept: full, enable and disable.
 * Every change reads and writes only the full clip's live list. Add, update and delete each send a
 * WorkSpaceRepository request with a loading indicator and an error toast, run it on IO and
 * observe it on main. On success they rebuild the full list as a new ArrayList. Delete and sort
 * post a home-page refresh event on EventBus, while add and update call the base class's notify
 * hooks.
 */
package com.jz.workspace.viewmodel.unit

import android.app.Application

import com.torlanex.scaffold.extension.exceptionSystemOrBusiness
import com.torlanex.scaffold.extension.ignore
import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.subscribeIoObserveMain
import com.torlanex.scaffold.extension.toArrayList
import com.torlanex.scaffold.extension.toJsonString
import com.torlanex.scaffold.extension.toastException
import com.jz.common.bean.BaseEventBusBean
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.bean.dto.unit.ProjectStatusNewDto
import com.jz.workspace.repo.UnitManageRepo
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.project.bean.ProjectStatusResponseBean
import com.jz.workspace.viewmodel.unit.clip.AbsUnitClip
import com.jz.workspace.viewmodel.unit.clip.ProjectStatusNewClip

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

class ProjectStatusNewViewModel(application: Application) :
    AbsUnitMultiStatusViewModel<ProjectStatusNewDto>(application) {
    private val mRepo = UnitManageRepo()
    /**
     * Each clip gets a different leading integer (0 full, 1 enable, -1 disable) plus this view
     * model twice; the getters below return these same instances.
     */
    private val mFullUnitClip = ProjectStatusNewClip(0, this, this)
    private val mEnableUnitClip = ProjectStatusNewClip(1, this, this)
    private val mDisableUnitClip = ProjectStatusNewClip(-1, this, this)

    override fun getFullUnitClip(): AbsUnitClip<ProjectStatusNewDto> = mFullUnitClip

    override fun getEnableUnitClip(): AbsUnitClip<ProjectStatusNewDto> = mEnableUnitClip

    override fun getDisableUnitClip(): AbsUnitClip<ProjectStatusNewDto> = mDisableUnitClip

    override fun updateUnit(
        classType: String,
        groupId: String,
        unit: ProjectStatusNewDto
    ) {
        //更新的单位id，单位名称，单位状态
        val workTypeId = unit.id ?: return
        // If id, tag_name or status is null, the method returns without sending a request and
        // gives no feedback.
        val workTypeName = unit.tag_name ?: return
        val workTypeStatus = unit.status ?: return
        //更新项目状态
        WorkSpaceRepository()
            .modifyProjectStatus(
                groupId,
                classType,
                workTypeId,
                workTypeName,
                workTypeStatus
            )
            .loading(this)
            .exceptionSystemOrBusiness()
            .toastException(this)
            .subscribeIoObserveMain()
            .subscribe {
                notifyUnitUpdated()

                // The entry whose id matches is swapped for the passed unit, which first takes
                // that entry's group_tag; other entries stay as they are, and an id with no match
                // leaves the list unchanged apart from being a new ArrayList.
                mFullUnitClip.mUnitLive.value = (getFullUnitClip().getUnitsLive().value.orEmpty().map { u ->
                    if (u.id == workTypeId) {
                        unit.group_tag = u.group_tag
                        unit
                    } else {
                        u
                    }
                }).toArrayList()

                // Logs the whole updated list as JSON at error level.
                LogPrintUtils.e("json", mFullUnitClip.mUnitLive.value?.let { it.toJsonString() })
            }
            .ignore()
    }

    override fun deleteUnit(
        classType: String,
        groupId: String,
        unit: ProjectStatusNewDto
    ) {
        // 删除分类id
        val id = unit.id ?: return
        // 对应的设置状态id
        val statusId = unit.group_tag ?: return
        //删除项目状态
        WorkSpaceRepository()
            .deleteProjectStatus(
                groupId,
                classType,
                id,
                statusId.toString()
            )
            .loading(this)
            .exceptionSystemOrBusiness()
            .toastException(this)
            .subscribeIoObserveMain()
            .subscribe {
                // The refresh event is posted before the local list is filtered; every entry with
                // the deleted id is then removed.
                EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_status")) //刷新首页数据
                mFullUnitClip.mUnitLive.value = (getFullUnitClip().getUnitsLive().value.orEmpty().filterNot { u ->
                    u.id == id
                }).toArrayList()
            }
            .ignore()
    }

    override fun addUnit(
        classType: String,
        groupId: String,
        unit: ProjectStatusNewDto
    ) {
        //新增的单位名称，单位状态
        val workTypeName = unit.tag_name ?: return
        val workTypeStatus = unit.status ?: return
        //保存项目状态
        WorkSpaceRepository()
            .saveProjectStatus(
                groupId,
                classType,
                workTypeName,
                workTypeStatus
            )
            .loading(this)
            .exceptionSystemOrBusiness()
            .toastException(this)
            .subscribeIoObserveMain()
            .subscribe {
                // The new id and group_tag come from the server response, while name, status,
                // is_preset and is_allow come from the request input.
                val data = it.data as ProjectStatusResponseBean
                val id = data.id
                val statusId = data.group_tag
                // 新增后的单位
                val savedUnit = ProjectStatusNewDto(
                    id,
                    workTypeName,
                    statusId,
                    unit.is_preset,
                    status = workTypeStatus,
                    is_allow = unit.is_allow
                )

                notifyUnitAdded()

                // The saved unit is added to the end of a copy of the current list, so the new
                // status shows last until a sort or reload.
                mFullUnitClip.mUnitLive.value = (getFullUnitClip().getUnitsLive().value.orEmpty().toMutableList().apply {
                    add(savedUnit)
                }).toArrayList()
            }
            .ignore()
    }

    /**
     * Holds the most recent sort request so a newer sort can cancel it.
     */
    private var sortDispose: Disposable? = null

    fun sortStatus(
        classType: String,
        groupId: String,
        sortList: ArrayList<Map<String, Any>>
    ) {
        // Disposing the earlier request stops its refresh event from firing, so quick reorders
        // only act on the latest one. Unlike the other requests, sorting shows no loading
        // indicator.
        sortDispose?.dispose()
        sortDispose = WorkSpaceRepository()
            .sortProjectStatus(
                groupId,
                classType,
                sortList
            )
            .exceptionSystemOrBusiness()
            .toastException(this)
            .subscribeIoObserveMain()
            .subscribe {
                EventBus.getDefault().post(BaseEventBusBean("refresh_home_work_project_status")) //刷新首页数据
            }
        // The request is also registered with the view model under the fixed key "sortStatus".
        addDisposable("sortStatus", sortDispose!!)
    }


    override fun reverseAble(classType: String, groupId: String, unit: ProjectStatusNewDto) {
        // A status of 1 becomes 2; any other value, including 2 or null, becomes 1. For example, 2
        // gives 1 and 1 gives 2, and the toggled copy is then sent through updateUnit.
        val status = if(unit.status==1) 2 else 1
        updateUnit(classType, groupId, ProjectStatusNewDto(unit.id,unit.tag_name,unit.group_tag,unit.is_preset,status = status,is_allow = unit.is_allow))
    }
}
