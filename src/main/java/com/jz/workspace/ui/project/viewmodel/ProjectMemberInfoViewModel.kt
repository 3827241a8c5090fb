/*
 * Backs a project member's detail screen: it loads the member's info and permission modules,
 * changes the member's admin role and submits custom permissions. Each operation sends one
 * repository request through the same three transformers and registers the subscription with
 * addDisposable. Results go into nullable StateFlows, where null means nothing has been reported
 * yet. groupId and classType come from the base class through initGroupIdClassType, and id must be
 * set before getData or any update, since every member request sends it.
 */
package com.jz.workspace.ui.project.viewmodel

import android.app.Application
import android.content.Intent

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.basic.keel.error.BusinessException
import com.jz.common.net.ParamsBuilder
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.company.bean.Modules
import com.jz.workspace.ui.company.bean.ProjectModulesBean
import com.jz.workspace.ui.company.bean.setPermissionMap
import com.jz.workspace.ui.company.bean.setPermissionScopesMap
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import com.jz.workspace.ui.project.bean.ProjectMemberInfoBean
import com.jz.workspace.ui.company.bean.DepartmentItemBean

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.HashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ProjectMemberInfoViewModel @Inject constructor(application: Application, private val repository: WorkSpaceRepository) :
    WorkSpaceBaseViewModel(application) {
    /**
     * Defaults to 0 and is sent unchanged, so a screen that never assigns it queries member 0.
     */
    var id: Int = 0
    var eid: String = ""
    override fun initGroupIdClassType(intent: Intent?) {
        super.initGroupIdClassType(intent)
        // The super call must run first because eid is derived from the groupId and classType it
        // sets.
        eid = CommonCallServiceRepository.getEid(groupId, classType)
    }

    private val _memberInfo = MutableStateFlow<ProjectMemberInfoBean?>(null)
    val memberInfo: StateFlow<ProjectMemberInfoBean?> = _memberInfo

    /**
     * Only ever set to true, so once a load fails the flag stays true even after a later
     * successful load.
     */
    private val _memberInfoFailed = MutableStateFlow<Boolean?>(null)
    val memberInfoFailed: StateFlow<Boolean?> = _memberInfoFailed

    private val _roleModules = MutableStateFlow<ProjectModulesBean?>(null)
    val roleModules: StateFlow<ProjectModulesBean?> = _roleModules

    /**
     * StateFlow drops a value equal to the current one, so two successes in a row reach collectors
     * only if clearSaveRoleSuccess resets the flow to null in between.
     */
    private val _saveRoleSuccess = MutableStateFlow<Boolean?>(null)
    val saveRoleSuccess: StateFlow<Boolean?> = _saveRoleSuccess

    fun clearSaveRoleSuccess() {
        _saveRoleSuccess.value = null
    }

    /**
     * Set to true only when a role or permission update fails with one of the two member-gone
     * business messages.
     */
    private val _deleteMemberFailed = MutableStateFlow<Boolean?>(null)

    val deleteMemberFailed: StateFlow<Boolean?> = _deleteMemberFailed

    private fun loadMemberInfo() {
        addDisposable(
            repository.getProjectMemberInfo(groupId, classType, id)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    if (it.success()) {
                        // A response that is not a success sets the failure flag instead of
                        // touching memberInfo.
                        _memberInfo.value = it.data as ProjectMemberInfoBean?
                    } else {
                        _memberInfoFailed.value = true
                    }
                }, {
                    _memberInfoFailed.value = true
                })
        )
    }


    fun getDepartmentTreeResult(resultListener: LoadTreeResultListener) {
        addDisposable(
            WorkSpaceRepository().getDepartmentTree(groupId, classType)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The listener takes a non-null tree, so a null response or data fails here.
                    resultListener.showTree(it?.data as List<DepartmentItemBean>)
                }, {
                    LogPrintUtils.d("", it)
                })
        )
    }


    /**
     * Starts both requests at once with no ordering between them, so memberInfo and roleModules
     * can arrive in either order.
     */
    fun getData() {
        loadMemberInfo()
        getProjectMemberPermission()
    }

    private fun getProjectMemberPermission() {
        addDisposable(
            repository.getProjectMemberPermission(groupId, classType, id)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                   // A null response or null data leaves roleModules unchanged. The bean is
                   // prepared with setSelectType and initExpand before it is published.
                   it?.data?.let { data ->
                       data.setSelectType()
                       data.initExpand()
                       _roleModules.value = data
                   }
                }, {
                    LogPrintUtils.d("", it)
                })
        )
    }

    fun setProjectMemberRole(isAdmin: Boolean) {
        addDisposable(
            repository.setProjectMemberRole(groupId, classType, id, isAdmin)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    // The refresh is posted before success is checked, so a non-success response
                    // still triggers it.
                    DataBus.instance().with("/workspace_impl/project_member_manager")
                        .postData("项目组织架构添加刷新")
                    _saveRoleSuccess.value = it.success()
                }, {
                    // The member was removed or no longer belongs to the project
                    if (it is BusinessException) {
                        if (it.message == "此成员已被删除" || it.message == "用户不属于该项目") {
                            _deleteMemberFailed.value = true
                        }
                    }
                })
        )
    }

    fun modifyProjectMemberPermission(allPermissions: Boolean, projectModules: Modules?, customized: Boolean) {
        // customized is always sent. all_permissions and perm_scopes_detail are sent only when
        // customized, the latter only with non-null modules. permissions is sent only when
        // customized is true, allPermissions is false and modules is non-null. Example:
        // customized=true, allPermissions=true with modules gives customized, all_permissions and
        // perm_scopes_detail.
        val param = ParamsBuilder()
        param.add("customized", customized)
        if (customized) {
            param.add("all_permissions", allPermissions)
            if (!allPermissions && projectModules != null) {
                val map = hashMapOf<String, HashMap<String, Any>>()
                // Resident and regular modules are written into the same map, so the request
                // carries both groups as one object.
                setPermissionMap(map, projectModules.resident_modules)
                setPermissionMap(map, projectModules.modules)
                param.add("permissions", map)
            }
            if (projectModules != null) {
                val map = hashMapOf<String, Any?>()
                setPermissionScopesMap(map, projectModules.resident_modules)
                setPermissionScopesMap(map, projectModules.modules)
                param.add("perm_scopes_detail", map)
            }
        }
        addDisposable(
            repository.modifyProjectMemberPermission(groupId, classType, id, param.toBody())
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    if (it.success()) {
                        // Customized maps to status 2, otherwise 1. The property is changed on the
                        // current bean in place, which emits nothing, so collectors see it only
                        // when they read memberInfo again.
                        _memberInfo.value?.project_permission_status = if (customized) 2 else 1
                        // Reloads the modules so roleModules reflects the permissions the server
                        // now holds.
                        getProjectMemberPermission()
                    }
                }, {
                    if (it is BusinessException) {
                        // The same member-gone check as in setProjectMemberRole. Any other error
                        // only gets the transformers' handling.
                        if (it.message == "此成员已被删除" || it.message == "用户不属于该项目") {
                            _deleteMemberFailed.value = true
                        }
                    }
                })
        )
    }
}
