/*
 * Backs a screen that adds or edits an organization member. Each public method starts one
 * repository request, registers its subscription with addDisposable and publishes the outcome
 * through a LiveData field that the screen observes. Requests use the groupId and classType
 * inherited from the base view model. Role selection is shared state: roleListSelect is written
 * from outside, read by employeeUser and editEmployeeUser to build role ids, and used by roleList
 * to mark fetched roles, so it must be set before those calls to take effect. Results go out with
 * postValue, so observers receive them on the main thread.
 */
package com.jz.workspace.ui.company.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.RoleBean
import com.jz.workspace.ui.company.utils.DepartSelectImgUtils
import com.jz.workspace.ui.organizationalstructure.bean.UserBean

class AddMemberViewModel(application: Application) : WorkSpaceBaseViewModel(application) {
    val workSpaceRepository = WorkSpaceRepository()

    /**
     * Set to true when an add or edit request emits and to false when it errors; both methods
     * write it, so an observer cannot tell which call produced a value.
     */
    var success = MutableLiveData<Boolean>()

    /**
     * 获取机构成员信息
     */
    var authInfoLD = MutableLiveData<String>()

    var userBean = MutableLiveData<UserBean>()

    var roleListBean = MutableLiveData<List<RoleBean>>()

    /**
     * Starts empty rather than null; if set to null, both submit methods send null role ids and
     * roleList sets every role's select to null.
     */
    var roleListSelect: List<RoleBean>? = mutableListOf()

    var permissionRead = MutableLiveData<Boolean>()
    var permissionAdd = MutableLiveData<Boolean>()
    var permissionEdit = MutableLiveData<Boolean>()
    var permissionDelete = MutableLiveData<Boolean>()

    /**
     * 员工管理 添加人员
     */
    fun employeeUser(
        name: String, phone: String, departList: List<DepartmentItemBean>?, admin: Boolean
    ) {
        // Departments whose intId() is null are dropped, so fewer ids may be sent than the list
        // holds; a null departList stays null.
        val departIds: MutableList<Int>? = departList?.mapNotNull {
            it.intId()
        }?.toMutableList()
        val roleIds = roleListSelect?.map {
            it.id
        }
        // Same chain as editEmployeeUser, except it sends name and phone where that method sends
        // uid.
        addDisposable(
            workSpaceRepository.employeeUser(
                groupId,
                classType,
                name,
                phone,
                departIds,
                roleIds,
                admin
            )
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    success.postValue(true)
                }, {
                    success.postValue(false)
                })

        )
    }

    /**
     * Unlike the other requests, this one composes no SystemExceptionTipsProcessTransformer; a
     * non-success response and a stream error both post the same fixed zero-count text, so
     * observers always receive a string.
     */
    fun getCompanyAuthInfo() {
        addDisposable(
            workSpaceRepository
                .getCompanyMember(groupId, classType)
                .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    if (it.success()) {
                        // On success, the member limit text is built from the response data.
                        authInfoLD.postValue(DepartSelectImgUtils.getShowMemberLimitString(it.data))
                    } else {
                        authInfoLD.postValue("企业及项目已添加0人，还可添加0人")
                    }
                }, {
                    authInfoLD.postValue("企业及项目已添加0人，还可添加0人")
                })
        )
    }

    /**
     *根据手机号搜索人员信息
     */
    fun useTelGetUserInfo(phone: String) {
        // The phone is sent together with a fixed second argument of 0.
        addDisposable(
            workSpaceRepository.useTelGetUserInfo(
                phone, 0
            )
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    // it.data is posted as it is, so a response without data reaches observers as
                    // null, the same as an error.
                    userBean.postValue(it.data)
                }, {
                    userBean.postValue(null)
                })
        )
    }

    /**
     * 角色列表
     */
    fun roleList() {
        addDisposable(
            workSpaceRepository.roleList(groupId, classType)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .doOnNext {
                    // Runs before subscribe, so the posted roles already carry their select flag.
                    // Matching uses contains and so follows RoleBean equality: if roleListSelect
                    // holds role A, only the fetched item equal to A gets true.
                    it?.forEach { item ->
                        item.select = roleListSelect?.contains(item)
                    }
                }
                .subscribe({
                    // A null list is posted as empty, the same as on error, so observers never get
                    // null from here.
                    roleListBean.postValue(it ?: emptyList())
                }, {
                    roleListBean.postValue(emptyList())
                })
        )
    }

    /**
     * 编辑员工信息
     */
    fun editEmployeeUser(
        uid: Int, departList: List<DepartmentItemBean>?, admin: Boolean
    ) {
        val departIds: MutableList<Int>? = departList?.mapNotNull {
            it.intId()
        }?.toMutableList()
        val roleIds = roleListSelect?.map {
            it.id
        }
        addDisposable(
            workSpaceRepository.editEmployeeUser(
                groupId, classType, uid, departIds, roleIds, admin
            )
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .subscribe({
                    success.postValue(true)
                }, {
                    success.postValue(false)
                })
        )
    }

    /**
     * 获取权限
     */
    fun getPermission() {
        // Looks up the eid once, then checks it against four permission keys in turn and posts
        // each result to its own LiveData; a null eid is passed as an empty string.
        addDisposable(
            CommonCallServiceRepository.getEidForApi(groupId, classType).subscribe {
                val readPermission =
                    WorkspacePermissionUtils.getPermissionForEid(
                        it ?: "", "organization-structure_read"
                    )
                permissionRead.postValue(readPermission)
                val addPermission =
                    WorkspacePermissionUtils.getPermissionForEid(
                        it ?: "", "organization-structure_add"
                    )
                permissionAdd.postValue(addPermission)
                val editPermission =
                    WorkspacePermissionUtils.getPermissionForEid(
                        it ?: "", "organization-structure_edit"
                    )
                permissionEdit.postValue(editPermission)
                val deletePermission =
                    WorkspacePermissionUtils.getPermissionForEid(
                        it ?: "", "organization-structure_delete"
                    )
                permissionDelete.postValue(deletePermission)
            }
        )
    }
}
