/*
 * Loads one company member's details, the projects that member manages and the current user's
 * organization-structure permissions, and deletes members from the company or a department. Each
 * repository call is composed with the system-exception, business-error and loading-count
 * transformers, then its outcome is posted to a LiveData field the UI observes. Member detail and
 * permission lookup both write permissionDelete and share enterpriseCreator under a lock on the
 * view model, so an enterprise creator ends up with delete denied whichever response arrives
 * first.
 */
package com.jz.workspace.ui.companystructure.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.companystructure.bean.BeManagerProjectListBean
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class CompanyMemberDetailViewModel(application: Application) :
    WorkSpaceBaseViewModel(application) {

    val workSpaceRepository = WorkSpaceRepository()

    /**
     * Shared by both delete calls: true on success, false on any error.
     */
    var deleteCompanyMemberLivaData = MutableLiveData<Boolean>()

    /**
     * Gets an empty list when the request fails.
     */
    var beManagerProjectListLivaData = MutableLiveData<List<BeManagerProjectListBean>>()

    var permissionRead = MutableLiveData<Boolean>()
    var permissionAdd = MutableLiveData<Boolean>()
    var permissionEdit = MutableLiveData<Boolean>()
    var permissionDelete = MutableLiveData<Boolean>()

    var userBean = MutableLiveData<CompanyUserBean>()

    /**
     * Set only from the member-detail response; read by getPermission to override the delete
     * permission.
     */
    private var enterpriseCreator = false

    /**
     * Fetches the member with this uid in the current group and class type.
     */
    fun getCompanyMemberInfo(uid: Int) {
        addDisposable(
            workSpaceRepository.memberDetail(
                getGroupId(),
                getClassType(),
                uid
            )
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .compose(LoadingCountProcessTransformer(this))
                .subscribe({
                    userBean.postValue(it.data)

                    // 企业创建人 屏蔽删除按钮
                    synchronized(this) {
                        // A null member counts as not the creator, because null == true is false.
                        enterpriseCreator = it.data?.isEnterpriseCreator() == true
                        if (enterpriseCreator) {
                            permissionDelete.postValue(false)
                        }
                    }

                }, {
                    // On failure, observers receive null.
                    userBean.postValue(null)
                })
        )
    }

    /**
     * Sends a one-element list, so only this member is removed.
     */
    fun deleteCompanyMember(id: Int) {
        workSpaceRepository.deleteCompanyMemberList(
            getGroupId(),
            getClassType(),
            listOf(id)
        ).compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                deleteCompanyMemberLivaData.postValue(true)
            }, {
                deleteCompanyMemberLivaData.postValue(false)
            })
    }

    fun deleteDepartmentMember(depId: Int, ids: Int) {
        // The repository receives ids before depId, the reverse of this method's parameter order.
        workSpaceRepository.deleteDepartmentMember(
            getGroupId(),
            getClassType(),
            ids, depId
        ).compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                deleteCompanyMemberLivaData.postValue(true)
            }, {
                deleteCompanyMemberLivaData.postValue(false)
            })
    }

    /**
     * Requests the projects the given employee manages in the current group and class type.
     */
    fun getBeManagerProjectList(employee_id: Int) {
        addDisposable(workSpaceRepository.getBeManagerProjectList(
            getGroupId(),
            getClassType(),
            employee_id
        ).compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                beManagerProjectListLivaData.postValue(it.data.list)
            }, {
                beManagerProjectListLivaData.postValue(arrayListOf())
            }))
    }


    fun getPermission() {
        addDisposable(
            CommonCallServiceRepository.getEidForApi(getGroupId(), getClassType())
                .subscribe {
                    // A null eid becomes an empty string before each of the four lookups.
                    permissionRead.postValue(
                        WorkspacePermissionUtils.getPermissionForEid(
                            it ?: "",
                            "organization-structure_read"
                        )
                    )
                    permissionAdd.postValue(
                        WorkspacePermissionUtils.getPermissionForEid(
                            it ?: "",
                            "organization-structure_add"
                        )
                    )
                    permissionEdit.postValue(
                        WorkspacePermissionUtils.getPermissionForEid(
                            it ?: "",
                            "organization-structure_edit"
                        )
                    )
                    // Computed outside the lock because only the posted value depends on
                    // enterpriseCreator.
                    val canDelete = WorkspacePermissionUtils.getPermissionForEid(
                        it ?: "",
                        "organization-structure_delete"
                    )
                    // 企业创建人 屏蔽删除按钮
                    synchronized(this) {
                        // Example: if permission arrives first with canDelete true it posts true,
                        // and the later detail for a creator posts false; if the detail came
                        // first, enterpriseCreator is already true here and false is posted.
                        permissionDelete.postValue(
                            if (enterpriseCreator) false else canDelete
                        )
                    }
                }
        )
    }
}
