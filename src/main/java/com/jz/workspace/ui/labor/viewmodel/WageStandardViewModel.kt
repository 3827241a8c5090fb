/*
 * Loads one page of wage standard entries, 20 per page, for the current proId and beUid from the
 * repository and publishes them through wageList, with the two transformers handling error tips
 * before the subscriber sees the result.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.workspace.base.BaseRefreshViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.labor.bean.WageStandardBean

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * 工资标准
 */
@HiltViewModel
class WageStandardViewModel @Inject constructor(application: Application, private val repository: WorkSpaceRepository) : BaseRefreshViewModel(application) {

    var beUid: String? = null

    val wageList = MutableLiveData<List<WageStandardBean>>()

    override fun loadData() {
        // proId and page come from the base class; beUid is passed as it stands, null included.
        addDisposable(repository.getWageStandardList(proId, beUid, page, 20)
            .compose(SystemExceptionTipsProcessTransformer.createCom(this))
            .compose(BusinessErrTipsProcessTransformer(this))
            .subscribe({
                // If data or its list is null, nothing is posted, so observers keep the previous
                // value.
                it.data?.let {
                    it.list?.let {
                        wageList.postValue(it)
                    }
                }
            }, {
                // Any error posts an empty list.
                wageList.postValue(emptyList())
            })
        )
    }
}
