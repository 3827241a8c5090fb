/*
 * Backs the project member list screen with paged loading and bulk adding of members. loadData
 * requests the base class's current page at 20 members per page and posts the result to
 * memberList. Any failure posts an empty list. addProjectMember sends the chosen users' ids and
 * reports the outcome in saveSuccess. On success it posts the same refresh message on the channel
 * that ProjectMemberInfoViewModel uses.
 */
package com.jz.workspace.ui.project.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.common.bean.ResultListBean
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.base.BaseRefreshViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProjectMemberManagerViewModel @Inject constructor(application: Application, private val repository: WorkSpaceRepository) :
    BaseRefreshViewModel(application) {
    var eid: String = ""
    override fun initGroupIdClassType(intent: Intent?) {
        super.initGroupIdClassType(intent)
        // super must run first because eid is derived from the groupId and classType it sets.
        eid = CommonCallServiceRepository.getEid(groupId, classType)
    }
    private val _memberList = MutableLiveData<List<CompanyUserBean>>()
    val memberList: LiveData<List<CompanyUserBean>> = _memberList

    /**
     * Null until the first add request finishes. After that it holds the latest outcome and is
     * never reset to null here.
     */
    private val _saveSuccess = MutableStateFlow<Boolean?>(null)
    val saveSuccess: StateFlow<Boolean?> = _saveSuccess

    /**
     * The page number comes from BaseRefreshViewModel and the page size is fixed at 20.
     */
    override fun loadData() {
        addDisposable(repository.getProjectListMember(groupId, classType, page, 20)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({
                // A missing response body or list becomes an empty list. postValue lets this run
                // off the main thread.
                _memberList.postValue(((it.data as ResultListBean<*>?)?.list ?: emptyList<CompanyUserBean>()) as List<CompanyUserBean>)
            }, {
                // Errors also post an empty list, so observers cannot tell a failed load from an
                // empty page.
                _memberList.postValue(emptyList())
            })
        )
    }

    /**
     * A null list sends nothing. An empty list still sends a request with no ids.
     */
    fun addProjectMember(members: List<CompanyUserBean>?) {
        members?.let {
            val userId = mutableListOf<Int>()
            for (item in it) {
                userId.add(item.id)
            }
            addDisposable(
                repository.addProjectMemberList(groupId, classType, userId)
                    .compose(LoadingCountProcessTransformer(this))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .compose(BusinessErrTipsProcessTransformer(this))
                    .subscribe({
                        // StateFlow drops equal values, so a second success in a row does not
                        // reach collectors again.
                        _saveSuccess.value = it.success()
                        if (it.success()) {
                            // The refresh is posted only on success, unlike the role change in the
                            // member info screen.
                            DataBus.instance().with("/workspace_impl/project_member_manager")
                                .postData("项目组织架构添加刷新")
                        }
                    }, {
                        _saveSuccess.value = false
                    })
            )
        }
    }
}
