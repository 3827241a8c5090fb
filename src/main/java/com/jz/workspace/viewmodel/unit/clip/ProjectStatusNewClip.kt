/*
 * Keeps the project status list for one status. It has the same LiveData, load-done bit mask and
 * search/sort entry points as the number unit clip, but fetches everything in one request. The
 * request carries only groupId and classType. The search key is applied on the client as a
 * substring match on tag_name, and the whole filtered list replaces mUnitLive. hasMore is set to
 * false after each success. search and sort store the key and order first, then call loadUnits
 * with tags 2 and 1.
 */
package com.jz.workspace.viewmodel.unit.clip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.extension.loading
import com.torlanex.scaffold.extension.subscribeIoObserveMain
import com.torlanex.scaffold.extension.toArrayList
import com.torlanex.scaffold.keel.bean.PagedListResult
import com.torlanex.scaffold.keel.bean.RespRoot
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.SystemExceptionTipsProcessTransformer
import com.jz.basic.keel.processor.LoadingCountProcessor
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.workspace.bean.dto.unit.ProjectStatusNewDto
import com.jz.workspace.repo.UnitManageRepo
import com.jz.workspace.repo.WorkSpaceRepository

import io.reactivex.disposables.Disposable

class ProjectStatusNewClip(
    @AbsUnitClip.UnitStatusDef status: Int,
    private val loadingCountProcessor: LoadingCountProcessor,
    private val tipsProcessor: TipsProcessor,
) :
    AbsUnitClip<ProjectStatusNewDto>(status) {

    companion object {
        const val PAGE_SIZE = 20
    }

    private var mLoadListDisposable: Disposable? = null

    private val mRepo = UnitManageRepo()
    val mUnitLive = MutableLiveData<List<ProjectStatusNewDto>>()
    /**
     * Load-done mask, using the same bits as the number unit clip: tag 1 → 1, tag 3 → 2, tag 4 →
     * 4, all set at start.
     */
    private val mUnitLoadDonLive = MutableLiveData<Int>(7)
    private val mUnitHasMoreLive = MutableLiveData<Boolean>(false)
    private val mUnitSortLive = MutableLiveData<String>("asc")
    private val mSearchKeyLive = MutableLiveData<String?>(null)

    private var mPage = 1

    override fun getUnitsLive(): LiveData<List<ProjectStatusNewDto>> = mUnitLive

    override fun getUnitsLoadDoneLive(): LiveData<Int> {
        return mUnitLoadDonLive
    }

    override fun getUnitHasMoreLive(): LiveData<Boolean> {
        return mUnitHasMoreLive
    }

    override fun getUnitSortLive(): LiveData<String> = mUnitSortLive

    override fun getSearchKeyLive(): LiveData<String?> = mSearchKeyLive

    private fun getDtoStatus(): Int {
        return when (status) {
            -1 -> 2
            1 -> 1
            else -> 0
        }
    }

    override fun loadUnits(classType: String, groupId: String, tag: Int, key: String?, sort: String?) {
        if (tag == 1 || tag == 2 || tag == 3) {
            mPage = 1
        }

        //记录本次加载的数据的位值
        val flag = when (tag) {
            //数据排序
            1 -> 1
            // The tag-to-bit mapping matches the number unit clip. A tag without a bit ORs in 0
            // when the load finishes.
            3 -> 1 shl 1
            //加载更多
            4 -> 1 shl 2
            //其他
            else -> 0
        }

        // Cancels the earlier request so that a stale list cannot overwrite a newer one.
        mLoadListDisposable?.dispose()
        // System and business errors are shown as tips before the mapping step. Filter example:
        // with key "ab", items whose tag_name contains "ab" stay, and a null tag_name is dropped.
        // A null or empty key keeps every item. The mask bit is only ORed back in doFinally; it is
        // not cleared first here.
        mLoadListDisposable = WorkSpaceRepository()
            .getProjectStatusNewList(
                groupId,
                classType
            )
            .compose(SystemExceptionTipsProcessTransformer.createCom<RespRoot<PagedListResult<ProjectStatusNewDto>>>(tipsProcessor))
            .compose(BusinessErrTipsProcessTransformer(tipsProcessor))
            .map {
                (it.data?.list ?: listOf())
                    .filter { item ->
                        key.isNullOrEmpty() || item.tag_name?.contains(key) == true
                    }
                    .toArrayList()
            }
            .loading(loadingCountProcessor, tag == 1)
            .subscribeIoObserveMain()
            .doFinally { mUnitLoadDonLive.value = mUnitLoadDonLive.value?.or(flag) ?: flag }
            .subscribe({
                // postValue replaces the list as a whole, with no merging with earlier results.
                mUnitLive.postValue(it)
                // The full list arrives in one response, so there are never more pages to load.
                mUnitHasMoreLive.value = false
            }, { })
    }

    /**
     * Saves the key so that a later sort reuses it, then reloads with tag 2.
     */
    override fun search(classType: String, groupId: String, key: String?) {
        mSearchKeyLive.value = key
        loadUnits(
            classType,
            groupId,
            2,
            key,
            getUnitSortLive().value ?: "asc"
        )
    }

    override fun sort(classType: String, groupId: String, sort: String?) {
        // Any value other than "desc" is stored as "asc". This clip's request does not send the
        // order.
        val sortFlag = if (sort != "desc") "asc" else "desc"
        mUnitSortLive.value = sortFlag
        loadUnits(
            classType,
            groupId,
            1,
            getSearchKeyLive().value,
            sortFlag
        )
    }
}
