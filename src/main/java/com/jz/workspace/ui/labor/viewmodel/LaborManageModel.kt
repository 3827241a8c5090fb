/*
 * Loads the labor group list for the current group and class type, and exposes permission flags
 * for the labor management screen. getPermissions resolves an eid through the API and turns it
 * into several boolean LiveData values. loadData fetches the group list once and caches it in
 * listData, reusing that copy until retryHttp asks for a fresh request. It then filters the list
 * by keyword and posts the keyword and result together through laborListData.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.extension.flatMapTree
import com.torlanex.scaffold.extension.toArrayList
import com.torlanex.scaffold.extension.exceptionSystem
import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.subscribeIo
import com.torlanex.scaffold.extension.toastException
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.common.utils.WorkspacePermissionUtils
import com.jz.workspace.base.BaseRefreshViewModel
import com.jz.workspace.repo.HrmRepository
import com.jz.workspace.ui.labor.bean.LaborManageListBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class LaborManageModel(application: Application) : BaseRefreshViewModel(application) {

    private val hrmRepository = HrmRepository()

    /**
     * Carries the keyword the result was built for, paired with the list, so observers can tell a
     * filtered result from the full list.
     */
    var laborListData = MutableLiveData<Pair<String, List<LaborManageListBean>>>()

    /**
     * Cache of the last fetched top-level list; loadData reuses it instead of calling the
     * repository again.
     */
    private var listData = arrayListOf<LaborManageListBean>()

    var keywork: String? = null

    /**
     * Set to true to make the next loadData skip the cache and refetch; doFinally sets it back to
     * false once that load ends.
     */
    var retryHttp = false


    fun getPermissions() {
        CommonCallServiceRepository.getEid(groupId, classType)
        // The result is observed on the main thread, so each setValue below is delivered to
        // observers right away.
        addDisposable(
            CommonCallServiceRepository.getEidForApi(groupId, classType)
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    var eid = it
                    addPermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_add")
                    editPermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_edit")
                    workerManagePermission.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "working-team-manage_worker_manage")
                    rewardAndPunish.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "rewards-and-punishments_enter")
                    evaluator.value = WorkspacePermissionUtils.getPermissionForPid(it, groupId, "labor-eval_enter")

                    // Set last, so an observer reacting to the eid already sees the permission
                    // flags above filled in.
                    changePermission.value = eid
                }
        )
    }

    override fun loadData() {
        // Both values are read once at call time, so later changes to keywork or retryHttp do not
        // affect a load that is already running.
        val retry = retryHttp
        val word = keywork ?: ""
        addDisposable(
            Observable.just(0)
                .flatMap {
                    // With a non-empty cache and no retry, no request is made; an empty cache
                    // always triggers a fetch.
                    if (listData.isNotEmpty() && !retry) {
                        Observable.just(listData)
                    } else {
                        // A null data or list becomes an empty list, and that is what gets cached.
                        hrmRepository.getLaborGroupListData(groupId, classType)
                                .map { it.data?.list ?: emptyList() }
                                .doOnNext {
                                    listData = it.toArrayList()
                                }
                    }
                }
                //添加关键字筛选
                .map {
                    // With a keyword, the tree is flattened through each bean's child list and
                    // matched on name or id text; for example "12" matches id 312 as well as id
                    // 12.
                    if (word.isEmpty()) it
                    else
                        it.flatMapTree { bean -> bean.child }
                            .filter { data -> data.name.contains(word) || data.id.toString().contains(word) }
                }
                .subscribeIo()
                .loading(this, retry)
                .exceptionSystem()
                .toastException(this)
                .doFinally {
                    retryHttp = false
                }
                .subscribe {
                    laborListData.postValue(word to it)
                }
        )
    }

    val changePermission = MutableLiveData<String>()

    val addPermission = MutableLiveData<Boolean>()

    val editPermission = MutableLiveData<Boolean>()

    val workerManagePermission = MutableLiveData<Boolean>()

    val rewardAndPunish = MutableLiveData<Boolean>()

    val evaluator = MutableLiveData<Boolean>()

}
