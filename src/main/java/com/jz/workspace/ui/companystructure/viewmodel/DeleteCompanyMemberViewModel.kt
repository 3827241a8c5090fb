/*
 * Loads the member list of the current company or project, lets members be deleted, and reports
 * list, deletion result and permissions through LiveData for the screen to observe.
 * getCompanyMemberList picks the company or project endpoint by isCompany(), unwraps the response
 * to a list, runs it through LetterSortUtils and posts it, or posts an empty list on error.
 * deleteCompanyMember and deleteGroupMember post true or false to deleteCompanyMemberLivaData and,
 * on success, send a DataBus event. getPermission resolves an id from groupId and classType and
 * posts the delete and read flags.
 */
package com.jz.workspace.ui.companystructure.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.torlanex.scaffold.utils.LetterSortUtils
import com.jz.basic.databus.DataBus
import com.jz.basic.keel.error.BusinessException
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

class DeleteCompanyMemberViewModel(application: Application) : WorkSpaceBaseViewModel(application) {

    val repository = WorkSpaceRepository()

    var companyMemberBeanLivaData = MutableLiveData<List<CompanyUserBean>>()

    var deleteCompanyMemberLivaData = MutableLiveData<Boolean>()

    var permissionDelete = MutableLiveData<Boolean>()
    var permissionShow = MutableLiveData<Boolean>()


    /**
     * With isFilter true (the default), project managers and enterprise creators are marked
     * unselectable so they cannot be picked for deletion; with false, isEnableSelect keeps
     * whatever value the response gave it.
     */
    fun getCompanyMemberList(isFilter: Boolean = true) {
        (if (isCompany())
            repository.getCompanyMemberList(groupId, classType, classType == "company")
                .compose(BusinessErrTipsProcessTransformer(this))
                .map { t -> t.data?.list ?: arrayListOf() } else {
            // The project branch asks for page 1 with a page size of 1000 in one request, so
            // members past that count are not loaded.
            repository.getProjectListMember(groupId, classType, 1, 1000)
                .compose(BusinessErrTipsProcessTransformer(this))
                .map { t -> t.data.list ?: arrayListOf() }
        })
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                    // LetterSortUtils gets getters and setters for sortLetters, name and pinYin so
                    // it can fill those fields before the list is posted to observers.
                    sortUser(it)
                    it?.forEach {
                        if (isFilter)
                            it.isEnableSelect = !it.isProjectManager && !it.isEnterpriseCreator
                    }
                companyMemberBeanLivaData.postValue(it)
            }, {
                // A failure posts an empty list, so observers cannot tell an error from a group
                // with no members.
                companyMemberBeanLivaData.postValue(arrayListOf())
            })
    }

    private fun sortUser(data: List<CompanyUserBean>) {
        LetterSortUtils.setLetterSort(data,{it.sortLetters},{it.name},{item,letter->item.sortLetters =letter},{item,letter->item.pinYin = letter},{it.pinYin})
    }

    fun deleteCompanyMember(ids: List<Int>) {
        repository.deleteCompanyMemberList(groupId, classType, ids)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                deleteCompanyMemberLivaData.postValue(true)
                DataBus.instance().with("company_structure_delete_member").postData("删除成功")
            }, {
                // This reload uses the default isFilter of true, and false is still posted after
                // it starts.
                if (it is BusinessException && it.code == 10042) {
                    //该错误码时重新拉取成员列表
                    getCompanyMemberList()
                }
                deleteCompanyMemberLivaData.postValue(false)
            })


    }

    /**
     * Follows the same flow as deleteCompanyMember against the group endpoint, but no business
     * error code triggers a reload.
     */
    fun deleteGroupMember(ids: List<Int>) {
        repository.deleteGroupMemberList(groupId, classType, ids)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .compose(LoadingCountProcessTransformer(this))
            .subscribe({
                deleteCompanyMemberLivaData.postValue(true)
                DataBus.instance().with("company_structure_delete_member").postData("删除成功")
            }, {
                deleteCompanyMemberLivaData.postValue(false)
            })
    }

    fun getPermission() {
        // A null id from the lookup is replaced with an empty string before the permission checks.
        addDisposable(CommonCallServiceRepository.getEidForApi(groupId, classType)
            .subscribe {
                // Projects check pid-based permissions scoped to groupId, while companies check
                // eid-based permissions with organization-structure keys.
                if (!isCompany()) {

                    val p1 = WorkspacePermissionUtils.getPermissionForPid(it
                            ?: "", groupId, "project-member-info_delete")

                    val p2 = WorkspacePermissionUtils.getPermissionForPid(it
                            ?: "", groupId, "project-member-info_read")

                    permissionDelete.postValue(p1)
                    permissionShow.postValue(p2)
                } else {
                    val p1 = WorkspacePermissionUtils.getPermissionForEid(it
                            ?: "", "organization-structure_delete")

                    val p2 = WorkspacePermissionUtils.getPermissionForEid(it
                            ?: "", "organization-structure_read")

                    permissionDelete.postValue(p1)
                    permissionShow.postValue(p2)

                }
            })

    }


}
