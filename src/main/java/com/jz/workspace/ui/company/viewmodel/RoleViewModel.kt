/*
 * Loads and edits a role in a company workspace: its details, its member list and its tree of
 * enterprise and project permission modules, then creates, updates or deletes it. Every request
 * goes through the same loading, system-error and business-error transformers, is registered with
 * addDisposable, and reports its result through a StateFlow that starts as null. An id of 0 means
 * a new role: the role is not fetched, the module request gets a null role id, and saving creates
 * the role. createRoleParams reads the latest values of _roleDetail and _roleModules, so the
 * member diff and the permission maps are only complete once getData's responses have arrived.
 */
package com.jz.workspace.ui.company.viewmodel

import android.app.Application
import android.content.Intent
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.databus.DataBus
import com.jz.basic.keel.bean.TipsPacked
import com.jz.basic.keel.error.BusinessException
import com.jz.common.net.ParamsBuilder
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.company.bean.DepartmentItemBean
import com.jz.workspace.ui.company.bean.RoleDetailBean
import com.jz.workspace.ui.company.bean.RoleModulesBean
import com.jz.workspace.ui.company.bean.setIncrementPermissionMap
import com.jz.workspace.ui.company.bean.setPermissionMap
import com.jz.workspace.ui.company.bean.setPermissionScopesMap
import com.jz.workspace.ui.company.i.LoadTreeResultListener
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import okhttp3.RequestBody
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RoleViewModel @Inject constructor(
    application: Application,
    private val repository: WorkSpaceRepository
) :
    WorkSpaceBaseViewModel(application) {
    /**
     * 0 marks a new role; any other value selects an existing role for getRole, loadRoleModules,
     * saveRole and deleteRole.
     */
    var id = 0
    /**
     * Replaced by getRole from the response, falling back to false; while true, createRoleParams
     * leaves out the matching detailed permission map.
     */
    var allEPermissions = false
    var allPPermissions = false
    private val _roleDetail = MutableStateFlow<RoleDetailBean?>(null)
    val roleDetail: StateFlow<RoleDetailBean?> = _roleDetail
    private val _roleModules = MutableStateFlow<RoleModulesBean?>(null)
    val roleModules: StateFlow<RoleModulesBean?> = _roleModules

    /**
     * null until a result arrives, then set from success(); a StateFlow skips a value equal to its
     * current one, so a second true in a row does not emit again.
     */
    private val _deleteSuccess = MutableStateFlow<Boolean?>(null)
    val deleteSuccess: StateFlow<Boolean?> = _deleteSuccess

    private val _saveSuccess = MutableStateFlow<Boolean?>(null)
    val saveSuccess: StateFlow<Boolean?> = _saveSuccess

    /**
     * These two failure flags are only ever set to true in this class and are not reset here.
     */
    private val _deleteMemberFailed = MutableStateFlow<Boolean?>(null)
    val deleteMemberFailed: StateFlow<Boolean?> = _deleteMemberFailed
    private val _getRoleDetailFailed = MutableStateFlow<Boolean?>(null)
    val getRoleDetailFailed: StateFlow<Boolean?> = _getRoleDetailFailed

    /**
     * The member ids currently chosen for the role, seeded by getRole; createRoleParams compares
     * this list with the loaded members.
     */
    var memberIdList: List<Int>? = null
    /**
     * Stays empty until initGroupIdClassType runs.
     */
    var eid = ""

    override fun initGroupIdClassType(intent: Intent?) {
        super.initGroupIdClassType(intent)
        // The super call comes first so that groupId and classType are already set when eid is
        // computed.
        eid = CommonCallServiceRepository.getEid(groupId, classType)
    }

    fun getRole() {
        if (id != 0) {
            addDisposable(
                repository.getCompanyRole(groupId, classType, id)
                    .compose(LoadingCountProcessTransformer(this))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .compose(BusinessErrTipsProcessTransformer(this))
                    .subscribe({
                        // The flags and the member list are set before _roleDetail emits, so
                        // collectors that react to the new detail already see them.
                        allEPermissions = it.data?.all_e_permissions ?: false
                        allPPermissions = it.data?.all_p_permissions ?: false
                        // map builds a new list, so later edits to memberIdList do not change the
                        // members held in the detail.
                        memberIdList = it.data?.members?.map { it.id }
                        _roleDetail.value = it.data
                    }, {
                        // Every failure, whatever its type, posts the id on the "delete_role"
                        // channel; only a BusinessException with that exact message or code 10032
                        // also sets getRoleDetailFailed.
                        DataBus.instance().with("delete_role").postData(id)
                        if (it is BusinessException && ((it.message == "角色不存在") || it.code == 10032)) {
                            _getRoleDetailFailed.value = true
                        }
                    })
            )
        }
    }

    /**
     * Sends null rather than 0 as the role id when the role is new.
     */
    private fun loadRoleModules() {
        addDisposable(
            repository.getRoleModules(groupId, classType, if (id != 0) id else null)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    // A null response or null data leaves _roleModules unchanged.
                    it?.data?.run {
                        //设置数据类型
                        setSelectType()
                        initExpand()
                        // In the project modules only, marks the read-rewards and read-punishments
                        // operations of the rewards-and-punishments feature as follow; this runs
                        // after setSelectType and initExpand and before the tree is emitted, so
                        // observers see the adjusted tree.
                        project_modules?.modules?.forEach { module ->
                            module.features?.forEach { feature ->
                                if (feature.key_id == "rewards-and-punishments") {
                                    feature.operations?.forEach { operator ->
                                        if (operator.key == "read-rewards") {
                                            operator.follow = true
                                        } else if (operator.key == "read-punishments") {
                                            operator.follow = true
                                        }
                                    }
                                }
                            }
                        }
                        _roleModules.value = this
                    }
                })
        )

    }

    /**
     * Starts both requests at once, and either may finish first; saving before the modules arrive
     * sends no permission maps.
     */
    fun getData() {
        getRole()
        loadRoleModules()
    }

    /**
     * A null or blank name shows a tip and sends no request.
     */
    fun saveRole(name: String?) {
        if (name.isNullOrBlank()) {
            showTips(TipsPacked(2, -2, "请输入角色名称"))
            return
        }
        if (id == 0) {
            createRole(name)
        } else {
            updateRole(name)
        }
    }

    private fun createRole(name: String) {
        addDisposable(
            repository.createRole(groupId, classType, createRoleParams(name, false))
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    _saveSuccess.value = it.success()
                })
        )

    }

    private fun updateRole(name: String) {
        // Guards against an update without a role id, even though saveRole already routes id 0 to
        // createRole.
        if (id == 0) return
        addDisposable(
            repository.updateRole(groupId, classType, id, createRoleParams(name, true))
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .subscribe({
                    _saveSuccess.value = it.success()
                }, {
                    // Only these two message texts set deleteMemberFailed; other business errors
                    // are shown only by the transformer.
                    if (it is BusinessException && (it.message == "此成员已被删除" || it.message == "用户不属于该项目")) {
                        _deleteMemberFailed.value = true
                    }
                })
        )
    }

    /**
     * On update, members are sent as a diff. For example, loaded members [1,2,3] and memberIdList
     * [2,3,4] give del_user_ids [1] and add_user_ids [4]. If memberIdList is null, every loaded
     * member is deleted and none are added. On create, add_user_ids is sent only when memberIdList
     * is not null.
     */
    private fun createRoleParams(name: String, isUpdate: Boolean): RequestBody {
        val builder = ParamsBuilder()
            .add("all_e_permissions", allEPermissions).add("all_p_permissions", allPPermissions)
            .add("name", name)
        if (isUpdate) {
            val oldIdList = _roleDetail.value?.members?.map { it.id } ?: emptyList()
            val newIdList = mutableListOf<Int>()
            val delIdList = mutableListOf<Int>()
            for (id in oldIdList) {
                if (memberIdList?.contains(id) == true) {
                    continue
                }
                delIdList.add(id)
            }
            memberIdList?.forEach {
                if (!oldIdList.contains(it)) {
                    newIdList.add(it)
                }
            }

            builder.add("del_user_ids", delIdList)
            builder.add("add_user_ids", newIdList)
        } else {
            memberIdList?.let {
                builder.add("add_user_ids", it)
            }
        }

        // Enterprise permissions come from resident_modules and modules, project permissions also
        // from special_modules, and each map is sent only when its all-permission flag is off.
        if (!allEPermissions) {
            _roleModules.value?.enterprise_modules?.let {
                val map = HashMap<String, HashMap<String, Any>>()
                setPermissionMap(map, it.resident_modules)
                setPermissionMap(map, it.modules)
                builder.add("e_permissions", map)
            }

        }
        if (!allPPermissions) {
            _roleModules.value?.project_modules?.let {
                val map = HashMap<String, HashMap<String, Any>>()
                setPermissionMap(map, it.resident_modules)
                setPermissionMap(map, it.special_modules)
                setPermissionMap(map, it.modules)
                builder.add("p_permissions", map)
            }
        }
        // Scope details are sent whatever the all-permission flags are, and are left out only when
        // that part of the module tree has not loaded.
        _roleModules.value?.enterprise_modules?.let {

            val map = HashMap<String, Any?>()
            setPermissionScopesMap(map, it.resident_modules)
            setPermissionScopesMap(map, it.modules)
            builder.add("e_perm_scopes_detail", map)
        }
        _roleModules.value?.project_modules?.let {

            val map = HashMap<String, Any?>()
            setPermissionScopesMap(map, it.resident_modules)
            setPermissionScopesMap(map, it.special_modules)
            setPermissionScopesMap(map, it.modules)
            builder.add("p_perm_scopes_detail", map)
        }
        // Only updates send the incremental project permission map and the update_permissions
        // flag; there is no incremental map for enterprise permissions.
        if (isUpdate) {
            _roleModules.value?.project_modules?.let {

                val map = HashMap<String, Any?>()

                setIncrementPermissionMap(map, it.resident_modules)
                setIncrementPermissionMap(map, it.special_modules)
                setIncrementPermissionMap(map, it.modules)
                builder.add("increment_p_permissions", map)
            }
            //递增更新权限设置
            builder.add("update_permissions", true)
        }
        return builder.toBody()
    }

    /**
     * Does nothing when id is 0; failures get only the transformers' tips.
     */
    fun deleteRole() {
        if (id != 0) {
            addDisposable(
                repository.deleteRole(groupId, classType, id)
                    .compose(LoadingCountProcessTransformer(this))
                    .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                    .compose(BusinessErrTipsProcessTransformer(this))
                    .subscribe({
                        _deleteSuccess.value = it.success()
                    })
            )
        }
    }

    fun getDepartmentTreeResult(resultListener: LoadTreeResultListener) {
        // This local, newly built repository shadows the injected one for this call.
        val repository = WorkSpaceRepository()
        addDisposable(
            repository.getDepartmentTree(groupId, classType)
                .compose(LoadingCountProcessTransformer(this))
                .compose(SystemExceptionTipsProcessTransformer.createCom(this))
                .compose(BusinessErrTipsProcessTransformer(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    it?.let { resp ->
                        resp.data?.run {
                            // When the first department has a non-empty child list, a copy of it
                            // with null children is put at the front of that list, so a root A
                            // with children [B, C] becomes [A, B, C]. The response list is changed
                            // in place.
                            isNotEmpty().let {
                                // 顶级部门有子部门时，把它自身作为第一个子项加入
                                if (it) {
                                    this[0].child_departments?.let { list ->
                                        if (list.isNotEmpty()) {
                                            list.add(
                                                0,
                                                DepartmentItemBean(
                                                    this[0].id,
                                                    this[0].name,
                                                    this[0].level,
                                                    null,
                                                    this[0].select
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                            // Called even for an empty list, but not when the response or its data
                            // is null.
                            resultListener.showTree(this)
                        }
                    }
                }, {
                    // Failures are only logged, and resultListener is not told.
                    LogPrintUtils.d("", it)
                })
        )

    }

}
