/*
 * Holds the editing state for one approval process node. The node lives in data, and every change
 * is reposted to two LiveData streams so that observers of the whole node and of its name both
 * refresh. A role list is fetched from the repository on demand and handed to a callback. Node
 * type options and the approver count check delegate to static helpers on
 * ApprovalProcessSetViewModel.
 */
package com.jz.workspace.ui.approval.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.approval.bean.ProcessNodeBean
import com.jz.workspace.ui.approval.bean.getNodeName
import com.jz.workspace.ui.approval.bean.initDefaultName
import com.jz.workspace.ui.company.bean.RoleBean

import io.reactivex.android.schedulers.AndroidSchedulers

class ApprovalProcessSetNodeViewModel(application: Application) :
    WorkSpaceBaseViewModel(application) {

    val workSpaceRepository = WorkSpaceRepository()

    /**
     * The callback always gets a list: a null response and any error both become an empty list.
     */
    fun roleList(block: (List<RoleBean>) -> Unit) {
        addDisposable(
            workSpaceRepository.roleList(groupId, classType)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    block(it ?: emptyList())
                }, {
                    block(emptyList())
                })
        )
    }

    val dataLiveData = MutableLiveData<ProcessNodeBean?>()
    var data: ProcessNodeBean? = null

    val dataLiveDataNodeName = MutableLiveData<ProcessNodeBean?>()
    var tempName: String ? = null

    /**
     * Renaming writes into data, applies initDefaultName, then reposts. If data is null, the name
     * is dropped but both streams still post null.
     */
    var nodeName: String
        get() {
            return data.getNodeName()
        }
        set(nameNew) {
            data?.name = nameNew
            data?.initDefaultName()
            refreshData()
        }

    /**
     * postValue allows calls from background threads. The same node object goes to both streams.
     */
    fun refreshData() {
        dataLiveData.postValue(data)
        refreshNameData()
    }

    fun refreshNameData() {
        dataLiveDataNodeName.postValue(data)
    }

    fun getNodeTypeList(): List<Pair<String, Int>> {
        return ApprovalProcessSetViewModel.getNodeTypeList(isCompany())
    }

    fun checkNodeApproveUserNumMax(): Boolean {
        // With no node loaded, the check passes and returns true.
        return data?.let { ApprovalProcessSetViewModel.checkNodeApproveUserNumMax(it) } ?: true
    }

}
