/*
 * Holds the screen state for viewing, editing, creating and deleting one department: its info,
 * manager, superior department, member list and permission flags. loadDepartmentInfo fills these
 * LiveData fields and the shared allMembers list from the repository. setManagerData, addForList,
 * addForItemClick and removeForItemClick then change allMembers in place, and each call through
 * sortAndDuplicateRemoval moves the manager to the front. saveInfo sends the difference between
 * the loaded members and allMembers, while createDepartment sends every member id. Save and delete
 * outcomes go to isSaveLiveData or isDeleteLiveData and are broadcast on the
 * "/workspace_impl/department/info" DataBus path.
 */
package com.jz.workspace.ui.company.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.processor.UnaidedTipsProcessor
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.basic.keel.error.BusinessException
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.LogPrintUtils
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.company.bean.DepartmentInfoBean
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DepartmentInfoViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    val repository = WorkSpaceRepository()

    /**
     * Only getPermission posts to the four permission fields, and it posts delete, add and edit
     * only when read is granted.
     */
    var permissionDel = MutableLiveData<Boolean>()
        private set

    var permissionAdd = MutableLiveData<Boolean>()
        private set

    var permissionEdit = MutableLiveData<Boolean>()
        private set

    var permissionRead = MutableLiveData<Boolean>()
        private set

    /**
     * The last loaded department; its members list is the baseline that saveInfo compares
     * allMembers against.
     */
    val departmentInfo = MutableLiveData<DepartmentInfoBean?>()

    val managerLiveData: MutableLiveData<CompanyUserBean?> = MutableLiveData()

    val departmentInfoSuperiorLiveData: MutableLiveData<DepartmentItemBean?> = MutableLiveData()

    val departmentInfoSuperior get() = departmentInfoSuperiorLiveData.value

    fun setDepartmentInfoSuperior(d: DepartmentItemBean?) {
        departmentInfoSuperiorLiveData.value = d
    }

    val managerData get() = managerLiveData.value

    fun setManagerData(d: CompanyUserBean?) {
        // When the new manager has a different id, the old manager bean is removed from
        // allMembers. The null that removeForItemClick writes to managerLiveData is then replaced
        // on the next line. For example, switching from manager 5 to 8 drops 5, then adds 8 at the
        // front.
        if (managerLiveData.value?.id != d?.id) {
            removeForItemClick(managerLiveData.value)
        }
        managerLiveData.value = d
        addForItemClick(d)
        sortAndDuplicateRemoval()
        // Posts the same list instance as allMembers, so later in-place edits also change what
        // observers already hold.
        departmentInfoMember.postValue(allMembers)
    }



    val departmentInfoMember: MutableLiveData<List<CompanyUserBean>> = MutableLiveData()

    /**
     * 部门成员列表，管理者排在最前
     */
    val allMembers= mutableListOf<CompanyUserBean>()


    /**
     * 从列表中删除
     */
    fun removeForItemClick(userBean: CompanyUserBean?, notify: Boolean = false) {
        // A null user is ignored. Removal relies on CompanyUserBean equality, and removing the
        // current manager also clears managerLiveData.
        userBean ?: return
        allMembers.remove(userBean)
        val id = userBean.id
        val managerData = managerData
        if (managerData != null) {
            if (managerData.id == id) {
                managerLiveData.value = null
            }
        }
        // notify defaults to false so that callers such as setManagerData can post once after
        // their own sorting.
        if (notify) {
            departmentInfoMember.postValue(allMembers)
        }
    }

    /**
     * 添加到列表中
     */
    private fun addForItemClick(userBean: CompanyUserBean?) {
        userBean ?: return
        // The contains check keeps a bean from being added twice.
        if (!allMembers.contains(userBean)) {
            allMembers.add(userBean)
        }
    }

    /**
     * 用集合替换列表内容，保留管理者
     */
    fun addForList(userBeans: List<CompanyUserBean>?) {
        allMembers.clear()
        val list = userBeans ?: emptyList()
        val manager = managerData
        // The current manager is kept only when the incoming list lacks it, so the manager never
        // appears twice. A null list leaves only the manager.
        if (manager != null && !list.contains(manager)) {
            allMembers.add(manager)
        }
        if (userBeans != null) {
            allMembers.addAll(userBeans)
        }
        sortAndDuplicateRemoval()
        departmentInfoMember.postValue(allMembers)
    }

    /**
     * 添加集合到列表中
     */
    fun addForItemClick(userBeans: List<CompanyUserBean>?) {
        userBeans ?: return
        userBeans.forEach {
            addForItemClick(it)
        }
        sortAndDuplicateRemoval()
        departmentInfoMember.postValue(allMembers)
    }


    /**
     * 整理数据
     */
    private fun sortAndDuplicateRemoval() {
        // Only moves the manager to the front; nothing is removed here despite the name. The sort
        // is stable, so [A, B, M, C] with manager M becomes [M, A, B, C]. With no manager the id
        // is null, the comparator always returns 0, and the order is unchanged.
        val managerId = managerLiveData.value?.id
        allMembers.sortWith { o1, o2 ->
            when {
                o1.id == managerId -> -1
                o2.id == managerId -> 1
                else -> 0
            }
        }
    }

    /**
     * 部门信息
     */
    fun loadDepartmentInfo(departmentId: String) {
        // The success branch rebuilds all state from the response, and the error branch resets it
        // to empty.
        addDisposable(repository.getDepartmentInfo(getGroupId(), getClassType(), departmentId
        )
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .subscribe({
                departmentInfo.postValue(it.data)
                // A manager_id of 0 or a missing manager means there is no manager.
                val manager = if ((it.data?.manager?.manager_id ?: 0) != 0) CompanyUserBean().apply {
                    id = it.data?.manager?.manager_id ?: 0
                    name = it.data?.manager?.manager_name ?: ""
                    avatar = it.data?.manager?.avatar ?: ""
                } else null
                managerLiveData.postValue(manager)
                departmentInfoSuperiorLiveData.postValue(it.data?.p_department)
                /*** 清理成员列表 */
                allMembers.clear()
                // Uses the local manager rather than managerLiveData, because postValue has not
                // updated that field's value yet. The manager is added only if the members list
                // does not already contain it.
                if (manager != null && it.data?.members?.contains(manager) != true) {
                    allMembers.add(manager)
                }
                allMembers.addAll(it.data?.members ?: mutableListOf())
                val managerId = manager?.id
                allMembers.sortWith { o1, o2 ->
                    when {
                        o1.id == managerId -> -1
                        o2.id == managerId -> 1
                        else -> 0
                    }
                }
                departmentInfoMember.postValue(allMembers)
            }, {
                // On failure an empty string is broadcast on DataBus, and every field is cleared
                // so no stale department remains shown.
                DataBus.instance().with("/workspace_impl/department/info")
                    .postData("")
                departmentInfo.postValue(null)
                managerLiveData.postValue(null)
                departmentInfoSuperiorLiveData.postValue(null)
                allMembers.clear()
                departmentInfoMember.postValue(allMembers)
            })
        )
    }

    /**
     * 权限
     */
    fun getPermission() {
        // There is no error callback, so a failed lookup leaves all flags unchanged.
        addDisposable(CommonCallServiceRepository.getEidForApi(getGroupId(), getClassType())
            .subscribe {
                val permissionAdd = WorkspacePermissionUtils.getPermissionForEid(it, "organization-structure_add")
                val permissionEdit = WorkspacePermissionUtils.getPermissionForEid(it, "organization-structure_edit")
                val permissionDelete = WorkspacePermissionUtils.getPermissionForEid(it, "organization-structure_delete")
                val permissionRead = WorkspacePermissionUtils.getPermissionForEid(it, "organization-structure_read")
                this.permissionRead.postValue(permissionRead)
                // Without read permission, the delete, edit and add flags keep their previous
                // values, which may still be null.
                if (permissionRead) {
                    this.permissionDel.postValue(permissionDelete)
                    this.permissionEdit.postValue(permissionEdit)
                    this.permissionAdd.postValue(permissionAdd)
                }

            })
    }

    val isSaveLiveData = MutableLiveData<Boolean>()

    fun saveInfo(
        departmentId: String,
        contentName: String
    ) {
        // Observable.just reads the loaded members when saveInfo is called; the diff itself runs
        // on an io thread. For example, old members [1, 2, 3] against allMembers [3, 4] give
        // removeList [1, 2] and addList [4].
        addDisposable(Observable
            .just(departmentInfo.value?.members ?: emptyList())
            .subscribeOn(Schedulers.io())
            .flatMap { membersOld ->
                val addList = mutableListOf<Int>()
                val removeList = mutableListOf<Int>()
                membersOld.forEach {
                    if (!allMembers.contains(it)) {
                        removeList.add(it.id)
                    }
                }
                allMembers.forEach {
                    if (!membersOld.contains(it)) {
                        addList.add(it.id)
                    }
                }
                // The manager id and the superior id are read from the current LiveData values,
                // and either may be null.
                repository.putDepartmentInfo(
                    getGroupId(), getClassType(),
                    departmentId, contentName, managerLiveData.value?.id,
                    addList, removeList,
                    departmentInfoSuperiorLiveData.value?.id,
                )
            }.compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .subscribe({
                // On success the department id is broadcast so other screens can refresh, and
                // isSaveLiveData becomes true.
                DataBus.instance()
                    .with("/workspace_impl/department/info")
                    .postData(departmentId)
                isSaveLiveData.postValue(true)
            }, {
                isSaveLiveData.postValue(false)
            })
        )
    }

    /**
     * Unlike saveInfo, this sends every member id with no diff, and it passes the manager id as a
     * string.
     */
    fun createDepartment(contentName: String) {
        addDisposable(
            repository.postDepartmentInfo(
                getGroupId(), getClassType(),
                contentName, managerLiveData.value?.id?.toString(),
                allMembers.map { it.id },
                departmentInfoSuperiorLiveData.value?.id,
            ).compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    // The broadcast carries the new department id from the response, which may be
                    // null.
                    DataBus.instance()
                        .with("/workspace_impl/department/info")
                        .postData(it.data?.id)
                    isSaveLiveData.postValue(true)
                }, {
                    isSaveLiveData.postValue(false)
                })
        )
    }

    val isDeleteLiveData = MutableLiveData<Boolean>()

    /**
     * 删除前查询部门成员数，有成员时回调 true
     */
    fun deletedDepartmentFirst(
        departmentId: String?, block: (Boolean) -> Unit
    ) {
        // A null departmentId is sent as an empty string. The callback receives true only when the
        // returned count is above 0, and a missing count counts as 0. On error the failure is only
        // logged and block is never called.
        addDisposable(repository.departmentMemberNum(
            getGroupId(), getClassType(),
            departmentId ?: ""
        ).compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                val num = it.data?.num ?: 0
                block(num > 0)
            }, {
                LogPrintUtils.e("deletedDepartmentFirst", it)
            })
        )
    }

    /**
     * 删除部门
     */
    fun deletedDepartment(departmentId: String?, block: (String) -> Unit) {
        // This chain has no SystemExceptionTipsProcessTransformer, so the error branch chooses the
        // message itself.
        addDisposable(repository.deletedDepartmentInfo(
            getGroupId(), getClassType(),
            departmentId ?: ""
        ).compose(LoadingCountProcessTransformer(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                DataBus.instance()
                    .with("/workspace_impl/department/info")
                    .postData("")
                isDeleteLiveData.postValue(true)
            }, {
                isDeleteLiveData.postValue(false)
                // A BusinessException with code 10042 goes to block with the server message, or
                // with the built-in text when that message is empty.
                if (it is BusinessException && it.code == 10042) {
                    val msg = it.message ?: ""
                    block(if (TextUtils.isEmpty(msg)) "需要先删除部门下的员工，再删除部门" else msg)
                } else {
                    // Any other error is shown as a general tip instead of calling block.
                    showTips(UnaidedTipsProcessor.msgTipsPacked(it))
                }
            })
        )
    }

}
