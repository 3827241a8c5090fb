/*
 * Creates and edits labor groups and works out which labor-team actions the current user may
 * perform. Each call is scoped by the inherited groupId and classType. Create and update requests
 * go through HrmRepository, and their results are posted to add and update. getPermissions first
 * resolves an id through CommonCallServiceRepository. It then fills five Boolean permission flags
 * from fixed keys, and it sets changePermission only after all five flags are filled. Every
 * subscription is registered with addDisposable.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.extension.exceptionSystem
import com.torlanex.scaffold.extension.toastException
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.HrmRepository

import io.reactivex.android.schedulers.AndroidSchedulers

class AddLaborGroupModel(application: Application) : WorkSpaceBaseViewModel(application) {
    val add: MutableLiveData<Any> = MutableLiveData()
    val update: MutableLiveData<Any> = MutableLiveData()
    private val hrmRepository: HrmRepository = HrmRepository()
    val changePermission: MutableLiveData<String> = MutableLiveData()
    val addPermission: MutableLiveData<Boolean> = MutableLiveData()
    val editPermission: MutableLiveData<Boolean> = MutableLiveData()
    val delPermission: MutableLiveData<Boolean> = MutableLiveData()
    val workerManagePermission: MutableLiveData<Boolean> = MutableLiveData()
    val workerReadPermission: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The URL is built from the current group context, with null passed as the last argument.
     */
    fun getAddUrl(): String {
        return CompanyLaborWorkerDetailViewModel.getWorkerUrl(
            groupId,
            classType,
            groupName,
            null
        )
    }

    //添加劳务班组
    fun addLaborGroup(name: String, parentId: Int?, leaderId: Int, companyId: Int?) {
        // subscribe supplies only an onNext handler, so failures are left to the exceptionSystem
        // and toastException operators before it. postValue lets the result be delivered whatever
        // thread emits it.
        addDisposable(hrmRepository.addLaborGroup(groupId, classType, name, parentId, leaderId, companyId)
            .exceptionSystem()
            .toastException(this)
            .subscribe { root ->
                add.postValue(root)
            })
    }


    fun updateLaborGroup(
        name: String,
        parentId: Int?,
        leaderId: Int,
        companyId: Int?,
        laborId: Int
    ) {
        // This follows the same pattern as addLaborGroup, but laborId picks the existing group
        // that the request changes.
        addDisposable(
            hrmRepository.updateLaborGroup(
                groupId,
                classType,
                name,
                parentId,
                leaderId,
                companyId,
                laborId
            )
                .exceptionSystem()
                .toastException(this)
                .subscribe { root ->
                    update.postValue(root)
                }
        )
    }


    fun getPermissions() {
        CommonCallServiceRepository.getEid(groupId, classType)
        // The results are observed on the main thread, which is why the flags below use .value
        // rather than postValue. If the request fails, the error is only printed and every flag
        // keeps its previous value, which is null if it was never set.
        addDisposable(CommonCallServiceRepository.getEidForApi(groupId, classType)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ eId ->
                addPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                    eId,
                    groupId,
                    "working-team-manage_add"
                )
                editPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                    eId,
                    groupId,
                    "working-team-manage_edit"
                )
                delPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                    eId,
                    groupId,
                    "working-team-manage_delete"
                )
                workerManagePermission.value = WorkspacePermissionUtils.getPermissionForPid(
                    eId,
                    groupId,
                    "working-team-manage_worker_manage"
                )
                workerReadPermission.value = WorkspacePermissionUtils.getPermissionForPid(
                    eId,
                    groupId,
                    "working-team-manage_worker_read"
                )
                // changePermission is assigned last, so an observer of it can read all five flags
                // already updated for that id.
                changePermission.value = eId
            }, { throwable ->
                throwable.printStackTrace()
            }))
    }
}
