/*
 * Caches the current user's workspace permission levels and answers whether a permission key is
 * granted. Server permission maps are written into a DataStoreProxy file whose name is built from
 * the enterprise id, an optional project id and the user id. Reads look up a key in that same file
 * and grant it when the stored level is at least PERMISSION_VALUE_USER. When a save is not flagged
 * unchanged, a DataBus event for the eid or pid is posted, and initPermissionReads observes that
 * event to re-check its keys and then either sends the user home or hands the result to a
 * callback.
 */
package com.jz.common.utils

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonElement
import com.jz.basic.databus.DataBus
import com.jz.basic.datastore.DataStoreProxy
import com.jz.common.global.AppGlobal
import com.jz.common.i.IUserInfoProvider
import com.jz.common.manager.ActionStartCommon
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.toastCommon
import io.reactivex.Observable

object WorkspacePermissionUtils {
    /**
     * These are the stored levels. A missing key reads as PERMISSION_VALUE_NONE. Only 2 and above
     * grant access, so 0 and 1 both deny; for example, a stored 3 gives 3 >= 2, which is true.
     */
    private const val PERMISSION_VALUE_NONE = 0
    private const val PERMISSION_VALUE_NOT = 1
    private const val PERMISSION_VALUE_USER = 2
    private const val PERMISSION_VALUE_DEPARTMENT = 3
    private const val PERMISSION_VALUE_COMPANY = 4

    const val ENTERPRISE_INFO = "enterprise-basic-info"
    const val PROJECT_BASE_INFO = "project-base-info"
    const val LABOR_GROUP_MANAGE = "working-team-manage"
    const val ORGANIZATION_STRUCTURE = "organization-structure"
    const val ROLES_MANAGE = "roles-manage"
    const val ENUMS_MANAGE = "enums-manage"
    const val PROJECT_LIST = "project-list"
    const val ENTERPRISE_LABOR = "enterprise-labor-pool"

    const val ENTERPRISE_INFO_ENTER = "enterprise-basic-info_enter" // 进入企业基本信息页
    const val ENTERPRISE_PUBLICITY = "enterprise-publicity" // 进入企业荣誉
    const val ENTERPRISE_PUBLICITY_READ = "enterprise-publicity_read"
    const val ENTERPRISE_PUBLICITY_EDIT = "enterprise-publicity_edit"
    const val ENTERPRISE_AUTH = "enterprise-auth" // 进入企业认证
    const val ENTERPRISE_AUTH_READ = "enterprise-auth_read"
    const val ENTERPRISE_AUTH_UPLOAD_BUSINESS = "enterprise-auth_upload-business-license"
    const val DATA_EXPORT = "data-export"
    const val ENTERPRISE_DATA_EXPORT_ENTER = "data-export_enter"
    const val CONTRACT = "contract" // 进入选择劳务公司
    const val REWARDS_AND_PUNISHMENTS_ENTER = "rewards-and-punishments_enter" // 进入新增和编辑奖惩单

    const val PROJECT_BASE_INFO_READ = "project-base-info_read" // 查看项目基本信息
    const val PROJECT_BASE_INFO_EDIT = "project-base-info_edit" // 新增和编辑项目基本信息
    const val PROJECT_BASE_INFO_DELETE = "project-base-info_delete" // 删除项目基本信息

    const val LABOR_GROUP_MANAGE_READ = "working-team-manage_read" // 查看工队列表
    const val LABOR_GROUP_MANAGE_ADD = "working-team-manage_add" // 新增工队(运营人员，项目经理，记工员，质检员)
    const val LABOR_GROUP_MANAGE_EDIT = "working-team-manage_edit" // 编辑工队(运营人员，项目经理，记工员，质检员)
    const val LABOR_GROUP_MANAGE_REMOVE = "working-team-manage_remove" // 把工队移除当前项目(运营人员，项目经理)
    const val LABOR_GROUP_MANAGE_DELETE = "working-team-manage_delete" // 删除工队(运营人员)
    const val LABOR_GROUP_MANAGE_EXPORT = "working-team-manage_export" // 导出数据
    const val LABOR_GROUP_MANAGE_WORKER_JOIN_LEAVE = "working-team-manage_worker_join_leave" // 工人进离场
    const val LABOR_GROUP_MANAGE_MANAGE_CLERK = "working-team-manage_manage_clerk" // (运营管理员)管理记工员
    const val LABOR_GROUP_MANAGE_MANAGE_READ = "working-team-manage_worker_read"//(劳务人员)查看工人列表
    const val LABOR_GROUP_MANAGE_MANAGE_WORKER = "working-team-manage_worker_manage"//(劳务人员)管理工人(劳务人员)

    const val WORKER_JOIN_LEAVE_MANAGE_READ = "worker-join-leave-manage_read" // 查看匹配工人
    const val WORKER_JOIN_LEAVE_MANAGE_EDIT = "worker-join-leave-manage_edit" // 修改匹配工人
    const val WORKER_JOIN_LEAVE_MANAGE_ADD = "worker-join-leave-manage_add" // 添加匹配工人
    const val WORKER_JOIN_LEAVE_MANAGE_EXPORT = "worker-join-leave-manage_export" // 导出
    const val WORKER_JOIN_LEAVE_MANAGE = "worker-join-leave-manage"
    const val ENTERPRISE_LABOR_READ = "enterprise-labor-pool_read" // 查看劳务人员(运营)
    const val ENTERPRISE_LABOR_EDIT = "enterprise-labor-pool_edit" // 修改劳务人员(运营)
    const val ENTERPRISE_LABOR_ADD = "enterprise-labor-pool_add" // 添加劳务人员(运营)
    const val ENTERPRISE_LABOR_JOIN_LEAVE = "enterprise-labor-pool_add" // 添加劳务人员(运营)
    const val ENTERPRISE_LABOR_DELETE = "enterprise-labor-pool_delete" // 删除劳务人员(运营)
    const val ENTERPRISE_LABOR_BLACKLIST_READ = "enterprise-labor-pool_blacklist_read" // 查看黑名单(运营)
    const val ENTERPRISE_LABOR_BLACKLIST_MANAGE = "enterprise-labor-pool_blacklist_manage" // 管理黑名单(运营)
    const val ENTERPRISE_LABOR_OPERATE_LOG = "enterprise-labor-pool_operate_log" // 操作记录(运营)
    const val ENTERPRISE_LABOR_CUSTOM_FIELDS = "enterprise-labor-pool_custom_fields" // 自定义字段(运营)
    const val ENTERPRISE_LABOR_EXPORT = "enterprise-labor-pool_export" // 导出(运营)

    const val ORGANIZATION_STRUCTURE_READ = "organization-structure_read" // 查看组织架构列表(劳务公司管理员，运营人员)
    const val ORGANIZATION_STRUCTURE_ADD = "organization-structure_add" // 新增组织架构(劳务公司管理员，运营人员)
    const val ORGANIZATION_STRUCTURE_EDIT = "organization-structure_edit" // 编辑组织架构(劳务公司管理员，运营人员)
    const val ORGANIZATION_STRUCTURE_DELETE = "organization-structure_delete" // 删除组织架构(劳务公司管理员，运营人员)

    const val PROJECT_MEMBER_INFO = "project-member-info" // 项目人员
    const val PROJECT_MEMBER_INFO_READ = "project-member-info_read" // 查看工人，项目经理，记工员，运营人员
    const val PROJECT_MEMBER_INFO_ADD = "project-member-info_add" // 新增工人，项目经理，记工员，运营人员
    const val PROJECT_MEMBER_INFO_DELETE = "project-member-info_delete" // 删除工人，项目经理，记工员，运营人员

    const val ROLES_MANAGE_READ = "roles-manage_read" // 查看角色(管理员)
    const val ROLES_MANAGE_ADD = "roles-manage_add" // 新增角色(管理员)
    const val ROLES_MANAGE_EDIT = "roles-manage_edit" // 编辑角色(管理员)
    const val ROLES_MANAGE_DELETE = "roles-manage_delete" // 删除角色(管理员)

    const val ENUMS_MANAGE_READ = "enums-manage_read" // 查看枚举(管理员)
    const val ENUMS_MANAGE_MANAGE = "enums-manage_manage" // 管理枚举(管理员)

    const val APPROVAL_SETTING = "approval-setting" // 审批设置
    const val APPROVAL_SETTING_ENTER = "approval-setting_enter" // 进入审批设置页
    const val BIZ_REGULATION_SETTING = "biz-regulation-setting"
    const val BIZ_REGULATION_SETTING_ENTER = "biz-regulation-setting_enter"

    /**
     * This has the same string as ENTERPRISE_DATA_EXPORT_ENTER. Which check it answers depends
     * only on the storage file it is read from: the eid-only file or the eid-plus-pid file.
     */
    const val PROJECT_DATA_EXPORT_ENTER = "data-export_enter" // 进入数据导出
    const val LABOR_EVAL_ENTER = "labor-eval_enter" // 进入老带新评价

    const val PERMISSION_NOT_HINT = "无权限查看"

    @JvmStatic
    fun getPermissionForEid(eid: String, key: String) : Boolean {
        // The file name is plain concatenation with no separator and must match the name written
        // in savePermission(eid, ...). For eid "e1" and uid "u9" it is "golang_perm_hash_e1u9". A
        // key absent from the file reads as 0, which gives false.
        val spFileNamePermission = "golang_perm_hash_" + eid + getUid()
        return DataStoreProxy.instance().getValue(key, PERMISSION_VALUE_NONE, spFileNamePermission) >= PERMISSION_VALUE_USER
    }

    @JvmStatic
    fun getPermissionForPid(eid: String, pid: String?, key: String) : Boolean {
        // This must match the name built in savePermission(eid, pid, ...). A null pid is
        // concatenated by Kotlin as the text "null", so it reads a file that the non-null save
        // never writes.
        val spFileNamePermission = "golang_perm_hash_" + eid + pid + getUid()
        return DataStoreProxy.instance().getValue(key, PERMISSION_VALUE_NONE, spFileNamePermission) >= PERMISSION_VALUE_USER
    }

    /**
     * 保存权益
     */
    @JvmStatic
    fun savePermission(eid: String, jsonElement: JsonElement?) {
        val spFileNamePermission = "golang_perm_hash_" + eid + getUid()
        // The result is true only when the server flagged the data as unchanged. A null element
        // yields false, so the change event is still posted even though nothing was written.
        val isNoChange = savePermissionInner(spFileNamePermission, jsonElement)
        if (!isNoChange) {
            // The posted eid wakes the observers registered in initPermissionReads for non-team
            // groups so they re-check their keys.
            DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_EID").postData(eid)
        }
    }

    /**
     * 保存权益
     */
    @JvmStatic
    fun savePermission(eid: String, pid: String, jsonElement: JsonElement?) {
        val spFileNamePermission = "golang_perm_hash_" + eid + pid + getUid()
        val isNoChange = savePermissionInner(spFileNamePermission, jsonElement)
        if (!isNoChange) {
            // The pid is posted on the project channel, which initPermissionReads observes when
            // classType is "team".
            DataBus.instance().with<String>("WORK_SPACE_PERMISSIONS_CHANGE_PID").postData(pid)
        }
    }

    /**
     * 保存权益
     */
    private fun savePermissionInner(spFileNamePermission: String, jsonElement: JsonElement?) : Boolean {
        // A missing flag or a null element defaults to false. Gson's asJsonObject throws if the
        // element is not a JSON object.
        val isNoChange = jsonElement?.asJsonObject?.get("perm_no_change")?.asBoolean ?: false
        if (!isNoChange) {
            jsonElement?.asJsonObject?.get("permissions")?.apply {
                // If "permissions" is absent or not an object, nothing is cleared and the
                // previously stored levels remain.
                if (this.isJsonObject) {
                    val permissions = asJsonObject
                    // The file is cleared first so that keys the server dropped do not keep
                    // granting access. Writes are synchronous so a check made right after the save
                    // sees the new values.
                    DataStoreProxy.instance().clearSync(spFileNamePermission)
                    for (item in permissions.entrySet()) {
                        // Each value must be numeric; Gson's asInt throws otherwise, and it throws
                        // partway through, after the file has been cleared.
                        DataStoreProxy.instance().putValueSync(item.key, item.value.asInt, spFileNamePermission)
                    }
                }
            }
        }
        // The return value is the server's no-change flag, not whether anything was written.
        return isNoChange
    }

    fun getUid(): String {
        val userInfoProvider = ARouter.getInstance().navigation(IUserInfoProvider::class.java)
        // A null uid becomes "", so the file name then ends directly after the eid or pid.
        return userInfoProvider.getUid(AppGlobal.instance.application) ?: ""
    }

    /**
     * 通过groupId获取权益
     */
    @JvmStatic
    fun getPermissionForGroupId(groupId: String, classType: String, key: String): Observable<Boolean> {
        // The eid arrives asynchronously and the check runs inside map once it is emitted. A
        // "team" group treats its groupId as the pid and reads the project-level file.
        return CommonCallServiceRepository.getEidForApi(groupId, classType).map { eid ->
            return@map if (classType == "team") {
                val pid = groupId
                getPermissionForPid(eid, pid, key)
            } else {
                getPermissionForEid(eid, key)
            }
        }
    }

    /**
     * 进入工作台首页
     * @param isAddAndEdit true：新增和编辑页面
     */
    @JvmStatic
    fun goAppHomePage(activity: FragmentActivity? = null, isAddAndEdit: Boolean = false) {
        // Add and edit pages neither toast nor navigate; initPermissionReads passes them the
        // result through its callback instead.
        if (isAddAndEdit) {
            return
        }
        if (activity != null) {
            activity.toastCommon("当前操作无权限，请联系管理员", false)
        }
        // Navigation home happens even when activity is null; only the toast is skipped.
        ActionStartCommon.goAppHomePage()
    }

    /**
     * 通过groupId获取权益
     */
    fun getPermission(groupId: String, classType: String, key: String) : Boolean {
        // The eid is fetched synchronously, unlike in getPermissionForGroupId. The team/pid
        // mapping is the same.
        val eid = CommonCallServiceRepository.getEid(groupId, classType)
        return if (classType == "team") {
            val pid = groupId
            getPermissionForPid(eid, pid, key)
        } else {
            getPermissionForEid(eid, key)
        }
    }

    fun initPermissionRead(activity: FragmentActivity, groupId: String, classType: String, keyPermission: String, isAddAndEdit: Boolean, block: ((Boolean)->Unit)? = null) {
        // This wraps a single key into a one-element list, so it follows the same any-of rule.
        initPermissionReads(activity, groupId, classType, listOf(keyPermission), isAddAndEdit, block)
    }

    fun initPermissionReads(activity: FragmentActivity,
                              groupId: String,
                              classType: String,
                              keyPermissions: List<String>,
                              isAddAndEdit: Boolean,
                              block: ((Boolean)->Unit)? = null) {
        // The channel matches the save path that writes the file getPermission reads: project
        // saves post on PID, enterprise saves post on EID.
        val typeKey = if ("team" == classType) "WORK_SPACE_PERMISSIONS_CHANGE_PID"
                     else "WORK_SPACE_PERMISSIONS_CHANGE_EID"
        // The check runs inside the observer, so it follows each posted change event rather than
        // running once at this call.
        DataBus.instance().with<String>(typeKey).observeIn(activity) {
            // Access is granted if at least one key is granted. An empty list gives false.
            val permissionBoolean = keyPermissions.any { getPermission(groupId, classType, it) }
            // On normal pages a denial toasts and sends the user home, and the block is never
            // called.
            if (!permissionBoolean && !isAddAndEdit) {
                goAppHomePage(activity, isAddAndEdit)
            }
            // Only add and edit pages get the result, and they get it whether it is true or false,
            // leaving the handling to the caller.
            if (isAddAndEdit) {
                block?.invoke(permissionBoolean)
            }
        }
    }

}
