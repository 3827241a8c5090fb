/*
 * Keeps paging state, a search key, a filter bean and the accumulated rows for a labor blacklist
 * screen. loadData cancels any earlier load under the key "loadData$this", then runs its source on
 * the io scheduler after a 300 ms pause. It merges the results into listAll and resets listAll
 * when page is 1. loadTagData fetches evaluation tags from WorkSpaceRepository into
 * tagListLiveData.
 */
package com.jz.workspace.ui.labor.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.jz.common.utils.LogPrintUtils
import com.jz.workspace.base.WorkSpaceBaseViewModel
import com.jz.workspace.repo.WorkSpaceRepository
import com.jz.workspace.ui.companystructure.bean.CompanyUserBean
import com.jz.workspace.ui.labor.bean.LaborBlackListShitBean
import com.jz.workspace.ui.labor.bean.LaborListBean
import com.jz.workspace.ui.labor.bean.LaborListShitChildBean

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CompanyLaborBlackViewModel(application: Application) : WorkSpaceBaseViewModel(application) {

    var selectWorkList: MutableList<CompanyUserBean> = mutableListOf()
    var page: Int = 0
    val loadLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val listLiveData: MutableLiveData<List<LaborListBean>> = MutableLiveData()
    val listAll: MutableList<LaborListBean> = mutableListOf()
    var mLaborListShitBean: MutableLiveData<LaborBlackListShitBean> = MutableLiveData()
    var tagListLiveData: MutableLiveData<List<LaborListShitChildBean>> = MutableLiveData()
    var index: Int = 0
    var searchKey = ""
    /**
     * getOrNull returns null for an index outside listAll; with 3 rows, index 5 gives null.
     */
    fun getItemData(index: Int): LaborListBean? {
        return listAll.getOrNull(index)
    }


    fun loadData() {
        LogPrintUtils.e("查询筛选内容:", mLaborListShitBean.value)
        LogPrintUtils.e("查询筛选内容:searchKey:", searchKey)
        LogPrintUtils.e("查询筛选内容:index:", index)


        // Disposing the earlier subscription under the same key means only the latest call can
        // change listAll, so a quick second call cancels the first.
        disposeSubscribe("loadData$this")
        addDisposable(
            "loadData$this",
            Observable.create<List<LaborListBean>> { emitter ->
            Thread.sleep(300)
            val data = listOf<LaborListBean>()
            // This check after the sleep skips emitting when the load was cancelled during the 300
            // ms wait.
            if (emitter.isDisposed) return@create
            emitter.onNext(data)
            emitter.onComplete()
            }.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext { list ->
                    if (page == 1) listAll.clear()
                    // listAll collects every page: page 1 clears it first, while any other page
                    // number appends to it.
                    listAll.addAll(list)
                    // Observers get only this batch, while getItemData reads from the full
                    // listAll.
                    listLiveData.postValue(list)
                }
                .doOnError {
                    // On failure, page 1 still empties the accumulated rows, and observers receive
                    // an empty list instead of nothing.
                    if (page == 1) listAll.clear()
                    listLiveData.postValue(listOf())
                }
                .subscribe()
        )
    }

    fun loadTagData() {
        addDisposable(
            WorkSpaceRepository()
                .getEvaluateTag(4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    tagListLiveData.postValue(it)
                }, {
                    // A failed tag request posts an empty list, so observers always receive a
                    // value.
                    tagListLiveData.postValue(listOf())
                })
        )
    }


}
