/*
 * Loads the approval modules for the settings screen into moduleList. The request is filtered by
 * entry and by the current searchKey value. Each call to loadData cancels the previous request
 * before starting a new one, so only the latest result is posted. eid is derived from groupId and
 * classType once the intent has been handled.
 */
package com.jz.workspace.ui.approval.viewmodel

import android.app.Application
import android.content.Intent

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.common.repo.CommonCallServiceRepository
import com.jz.workspace.base.BaseRefreshViewModel
import com.jz.workspace.repo.ApprovalRepository
import com.jz.workspace.ui.approval.bean.ApprovalModuleBean

import io.reactivex.disposables.Disposable

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 审批-审批设置
 */
class ApprovalSettingViewModel(application: Application) : BaseRefreshViewModel(application) {
    //审批列表显示类型  1.审批列表 2.审批独立入口 3.企效工作台入口）
    var entry: Int = 0

    // 加载
    var loadDisposable: Disposable? = null

    var eid: String = ""

    /**
     * Only its current value is read, at the moment loadData runs.
     */
    val searchKey = MutableStateFlow<String?>(null)

    private val _moduleList = MutableLiveData<List<ApprovalModuleBean>>()
    val moduleList: LiveData<List<ApprovalModuleBean>>
        get() = _moduleList


    override fun initGroupIdClassType(intent: Intent) {
        super.initGroupIdClassType(intent)
        // Computed after the base class has handled the intent, using the groupId and classType
        // read there.
        eid = CommonCallServiceRepository.getEid(groupId, classType)
    }

    override fun loadData() {
        // Cancelling the pending load stops a slow response for an older search key from
        // overwriting a newer one.
        removeDisposable(loadDisposable)
        loadDisposable = ApprovalRepository
            .getApprovalModuleList(groupId, classType, entry, searchKey.value)
            .compose(LoadingCountProcessTransformer(this))
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .subscribe({
                // A missing data field or list becomes an empty list, so observers never receive
                // null.
                val ary = it.data?.getList()
                _moduleList.postValue(ary ?: emptyList())
            }, {
                _moduleList.postValue(emptyList())
            })
        addDisposable(loadDisposable)
    }
}
