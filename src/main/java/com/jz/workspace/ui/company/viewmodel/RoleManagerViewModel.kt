/*
 * Fetches the company's role list for the current workspace and exposes it as read-only LiveData.
 * It also derives the workspace eid once the group id and class type are read from the launching
 * intent. Success and failure both post a list, so observers always get a value, which is empty on
 * failure.
 */
package com.jz.workspace.ui.company.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.company.bean.RoleBean

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
public class RoleManagerViewModel @Inject constructor(
    application: Application,
    private val repository: WorkSpaceRepository,
) : WorkSpaceBaseViewModel(application) {

    private val _roleList = MutableLiveData<List<RoleBean>>()
    val roleList: LiveData<List<RoleBean>> get() = _roleList
    public var eid: String = ""
    /**
     * super must run first so that groupId and classType are set before the eid lookup uses them.
     */
    override fun initGroupIdClassType(intent: Intent?) {
        super.initGroupIdClassType(intent)
        eid = CommonCallServiceRepository.getEid(groupId, classType)
    }

    /**
     * A missing response body or list posts an empty list, and so does any stream error.
     */
    public fun getRoleList_2() {
        addDisposable(repository.getCompanyRoleList(groupId, classType)
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({
                val data = it?.data
                val roleList = data?.list.orEmpty()
                _roleList.postValue(roleList)
            }, {
                _roleList.postValue(emptyList())
            })
        )
    }
}
