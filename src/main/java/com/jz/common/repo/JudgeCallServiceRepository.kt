/*
 * Decides whether workspace permissions for a company (eid) or a project (pid) must be fetched
 * from the Judge service, and fetches and caches them when needed. getPermissions checks two
 * caches: a perm_hash stored on disk and the last eid/pid kept in memory. Only on a first load or
 * a changed id does it call getPermissionsHttp, which saves the permissions, updates the in-memory
 * marker and stores the new hash. changeCompany clears the in-memory marker and clearPermHash
 * clears the stored hashes.
 */
package com.jz.common.repo

import com.jz.basic.datastore.DataStoreProxy
import com.jz.basic.network.ApiManager
import com.jz.common.net.HApiOfJudge
import com.jz.common.utils.WorkspacePermissionUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

/**
 * @description 调用Judge的服务
 * @filePath com.jz.common.repo.JudgeCallServiceRepository
 */
object JudgeCallServiceRepository {
    private const val SAVE_FILE_NAME = "PermHashFile"
    private val judgeService = ApiManager.getAnnotationApiService(HApiOfJudge::class.java)

    /**
     * Volatile because the fetch writes it on the single scheduler while callers read it on their
     * own threads; an empty value never equals a real eid, so the next company check refetches.
     */
    @Volatile
    var serviceRequestPermissionLastEid: String = ""

    @Volatile
    var serviceRequestPermissionLastPid: String = ""

    /**
     * 公司切换之后重置上次请求权限的eid和pid
     */
    @JvmStatic
    fun changeCompany() {
        // Clearing both markers makes the next getPermissions call for any eid or pid go to the
        // network.
        serviceRequestPermissionLastEid = ""
        serviceRequestPermissionLastPid = ""
    }

    /**
     * 1.先检查是否存在永久缓存
     * 2.再检查是否存在临时缓存
     * 3.最后请求网络权限
     */
    @JvmStatic
    @JvmOverloads
    fun getPermissions(eid: String, pid: String = ""): Observable<Boolean> {
        //判断 => 是不是第一次加载
        var isFirst = getPermHash(eid, pid).isNullOrEmpty()
        //判断 => 与上次请求的eid/pid不同
        var isGreaterThanCache = if (pid.isEmpty() || pid == "0") {
            // A pid of "" or "0" means a company request, so only the eid is compared; e.g. last
            // eid "a", new eid "a", pid "0" and a stored hash return a cached true.
            serviceRequestPermissionLastEid != eid
        } else {
            serviceRequestPermissionLastPid != pid
        }
        //情况一、缓存有效，不请求网络
        if (!isGreaterThanCache && !isFirst) {
            return Observable.just(true)
        }
        //情况二、第一次进入 或者 eid/pid发生变化，远程调用服务
        return getPermissionsHttp(eid, pid)
    }

    @JvmStatic
    @JvmOverloads
    fun getPermissionsHttp(eid: String, pid: String = ""): Observable<Boolean> {
        val isProject = pid.isNotEmpty() && pid != "0"
        val singlePermissions = if (isProject) {
            judgeService.getProjectPermissions(eid, pid, "")
        } else {
            judgeService.getCompanyPermissions(eid, "")
        }
        return singlePermissions
            .map { respRoot ->
                //缓存权限
                if (isProject) {
                    WorkspacePermissionUtils.savePermission(eid, pid, respRoot.data)
                    serviceRequestPermissionLastPid = pid
                } else {
                    WorkspacePermissionUtils.savePermission(eid, respRoot.data)
                    serviceRequestPermissionLastEid = eid
                }
                //保存PermHash的值
                savePermHash(eid, pid, respRoot.data?.asJsonObject?.get("perm_hash")?.asString ?: "")
                //判断是否成功，或者err_code
                respRoot.success()
            }
            .subscribeOn(Schedulers.single())
            .onErrorReturn {
                //请求失败时视为本次权限获取失败
                var code = false
                // Network or mapping errors become false instead of reaching the subscriber, so
                // callers only ever see true or false.
                code
            }
    }

    private fun getPermHash(eid: String, pid: String? = ""): String {
        // The key joins eid, pid and the current user id with no separator, so each user keeps a
        // separate hash per company and project; pid "0" and "" give different keys.
        var key = "golang_perm_hash_${eid}${pid ?: ""}${WorkspacePermissionUtils.getUid()}"
        return DataStoreProxy.instance()
            .getValue(key, "", SAVE_FILE_NAME) as String
    }

    private fun savePermHash(eid: String, pid: String? = "", permHash: String) {
        var key = "golang_perm_hash_${eid}${pid ?: ""}${WorkspacePermissionUtils.getUid()}"
        DataStoreProxy.instance().putValue(key, permHash, SAVE_FILE_NAME)
    }

    /**
     * Wipes every hash in PermHashFile, so the next getPermissions call for any eid or pid counts
     * as a first load.
     */
    fun clearPermHash() {
        DataStoreProxy.instance().clear(SAVE_FILE_NAME)
    }
}
