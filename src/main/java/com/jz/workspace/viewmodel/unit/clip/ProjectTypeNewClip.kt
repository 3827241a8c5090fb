/*
 * Pages ProjectTypeNewDto items from WorkSpaceRepository and publishes the list, a load-done
 * bitmask, a has-more flag, the sort and the search key through LiveData. search and sort store
 * their input and then call loadUnits. loadUnits runs every request and disposes the one before
 * it.
 */
package com.jz.workspace.viewmodel.unit.clip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.extension.exceptionSystemOrBusiness
import com.torlanex.scaffold.extension.ignore
import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.subscribeIoObserveMain
import com.torlanex.scaffold.extension.toastException
import com.jz.basic.keel.processor.LoadingCountProcessor
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.workspace.bean.dto.unit.ProjectTypeNewDto
import com.jz.workspace.repo.UnitManageRepo
import com.jz.workspace.repo.WorkSpaceRepository

import io.reactivex.disposables.Disposable

class ProjectTypeNewClip(
    @AbsUnitClip.UnitStatusDef
    status: Int,
    private val loadingCountProcessor: LoadingCountProcessor,
    private val tipsProcessor: TipsProcessor
) : AbsUnitClip<ProjectTypeNewDto>(status) {
    companion object {
        const val PAGE_SIZE = 20
    }

    private var mLoadListDisposable: Disposable? = null
    private val mRepo = UnitManageRepo()

    val mUnitLive = MutableLiveData<List<ProjectTypeNewDto>>()

    /**
     * Starts at 7, so bits 1, 2 and 4 all read as finished; a load clears its bit when it starts
     * and sets it again when it ends.
     */
    private val mUnitLoadDonLive = MutableLiveData(7)
    private val mUnitHasMoreLive = MutableLiveData(false)
    private val mUnitSortLive = MutableLiveData("asc")
    private val mSearchKeyLive = MutableLiveData<String?>(null)

    override fun getUnitsLive(): LiveData<List<ProjectTypeNewDto>> {
        return mUnitLive
    }

    override fun getUnitsLoadDoneLive(): LiveData<Int> {
        return mUnitLoadDonLive
    }

    override fun getUnitHasMoreLive(): LiveData<Boolean> {
        return mUnitHasMoreLive
    }

    override fun getUnitSortLive(): LiveData<String> {
        return mUnitSortLive
    }

    override fun getSearchKeyLive(): LiveData<String?> {
        return mSearchKeyLive
    }

    /**
     *@description 获取dto中的状态
     */
    private fun getDtoStatus(): Int {
        // Status 1 maps to 1 and -1 maps to 2; any other status sends 0.
        return when (status) {
            1 -> 1
            -1 -> 2
            else -> 0
        }
    }

    private var mPage = 1

    override fun loadUnits(classType: String, groupId: String, tag: Int, key: String?, sort: String?) {
        when (tag) {
            1, 2, 3 -> mPage =
                1
        }
        // 本次加载对应的完成标志位
        val frt = when (tag) {
            1 -> 1
            4 -> 4
            3 -> 2
            else -> 0
        }
        // Disposing a running earlier request runs its doFinally, which sets that request's bit,
        // so the dispose must come before the clear below. Example: mask 7 with tag 4 becomes 7
        // and not 4 = 3.
        mLoadListDisposable?.dispose()

        mUnitLoadDonLive.value = (mUnitLoadDonLive.value ?: 0) and frt.inv()

        WorkSpaceRepository().getProjectTypeNewList(
            groupId, classType, mPage, PAGE_SIZE, getDtoStatus(),
            key.takeIf { !it.isNullOrBlank() }, sort ?: "asc"
        )
            .exceptionSystemOrBusiness()
            .toastException(tipsProcessor)
            .loading(loadingCountProcessor, tag == 1)
            .subscribeIoObserveMain()
            .doFinally {
                mUnitLoadDonLive.value = (mUnitLoadDonLive.value ?: 0) or frt
            }
            .subscribe {
                // it 为 RespRoot，data 为 PagedListResult，列表元素为 ProjectTypeNewDto
                val realList = ArrayList(mUnitLive.value ?: emptyList())
                // Only tag 4, which also keeps mPage, appends to the list; every other tag
                // replaces it.
                if (tag != 4) {
                    realList.clear()
                }
                val result = it?.data
                realList.addAll(result?.list ?: emptyList())
                // Reversing, keeping the first item for each id, then reversing back keeps the
                // latest copy of each id: [A,B] plus [A',C] gives [B,A',C].
                realList.reverse()
                mUnitLive.value =
                    realList.distinctBy { bean -> bean.id }.reversed()

                // After page 3 of 3, mPage is 4, so has-more turns false; a missing pageInfo
                // counts as one page.
                mPage++
                mUnitHasMoreLive.value = mPage <= (result?.pageInfo?.totalPage ?: 1)
            }
            .also { mLoadListDisposable = it }
            .ignore()
    }

    override fun search(classType: String, groupId: String, key: String?) {
        mSearchKeyLive.value = key
        loadUnits(classType, groupId, 2, key, getUnitSortLive().value)
    }

    /**
     * Anything but "desc" becomes "asc", and the list then reloads from page 1 with the stored
     * search key.
     */
    override fun sort(classType: String, groupId: String, sort: String?) {
        val newSort = if (sort == "desc") "desc" else "asc"
        mUnitSortLive.value = newSort
        loadUnits(classType, groupId, 1, getSearchKeyLive().value, newSort)
    }

}
