/*
 * Holds one page-by-page list of number units for a single status and reloads it from
 * WorkSpaceRepository when the user sorts, searches, refreshes or loads more. loadUnits is the
 * single path. It resets the page for tags 1–3, clears the tag's bit in the load-done mask,
 * fetches one page, merges it into mUnitLive, and sets the bit again when the stream ends. search
 * and sort first store the key or the normalized order, so each later call reuses the other's
 * latest value. Starting a load disposes the previous one, so only one request is live.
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
import com.jz.workspace.bean.dto.unit.NumberUnitNewDto
import com.jz.workspace.repo.UnitManageRepo
import com.jz.workspace.repo.WorkSpaceRepository

import io.reactivex.disposables.Disposable

class NumberUnitNewClip(
    @AbsUnitClip.UnitStatusDef status: Int,
    private val loadingCountProcessor: LoadingCountProcessor,
    private val tipsProcessor: TipsProcessor,
) : AbsUnitClip<NumberUnitNewDto>(status) {

    companion object {
        const val PAGE_SIZE = 20
    }

    private var mLoadListDisposable: Disposable? = null

    private val mRepo = UnitManageRepo()
    val mUnitLive = MutableLiveData<List<NumberUnitNewDto>>()
    /**
     * Bit mask of load kinds that have finished. The start value 7 sets bits 1, 2 and 4 (tag 1,
     * tag 3, tag 4), so all three start as done.
     */
    private val mUnitLoadDonLive = MutableLiveData<Int>(7)
    private val mUnitHasMoreLive = MutableLiveData<Boolean>(false)
    private val mUnitSortLive = MutableLiveData<String>("asc")
    private val mSearchKeyLive = MutableLiveData<String?>(null)

    private var mPage = 1

    override fun getUnitsLive(): LiveData<List<NumberUnitNewDto>> = mUnitLive

    override fun getUnitsLoadDoneLive(): LiveData<Int> {
        return mUnitLoadDonLive
    }

    override fun getUnitHasMoreLive(): LiveData<Boolean> {
        return mUnitHasMoreLive
    }

    override fun getUnitSortLive(): LiveData<String> = mUnitSortLive

    override fun getSearchKeyLive(): LiveData<String?> = mSearchKeyLive

    /**
     * Maps status to the value sent to the server: -1 gives 2, 1 gives 1, and anything else gives
     * 0.
     */
    private fun getDtoStatus(): Int {
        return when (status) {
            -1 -> 2
            1 -> 1
            else -> 0
        }
    }

    override fun loadUnits(classType: String, groupId: String, tag: Int, key: String?, sort: String?) {
        // Tags 1, 2 and 3 restart from page 1. Tag 4 keeps mPage so that the next page is fetched.
        if (tag == 1 || tag == 2 || tag == 3) {
            mPage = 1
        }

        //记录本次加载的数据的位值
        val flag = when (tag) {
            //数据排序
            1 -> 1
            // Each tag owns one bit: tag 1 → 1, tag 3 → 2, tag 4 → 4. Tag 2 and any other tag get
            // 0, so they leave the mask unchanged.
            3 -> 1 shl 1
            //加载更多
            4 -> 1 shl 2
            //其他
            else -> 0
        }

        // Cancels any earlier request so that only the newest result is merged into mUnitLive.
        mLoadListDisposable?.dispose()

        // Clears this tag's bit while it loads. For example, mask 7 with tag 4 becomes 7 and ~4 =
        // 3.
        mUnitLoadDonLive.value = mUnitLoadDonLive.value?.and(flag.inv()) ?: 0

        // Blank keys are sent as null. Any sort other than "desc", null included, is sent as 1;
        // "desc" is sent as 0.
        WorkSpaceRepository().getProjectUnitNewList(
            groupId,
            classType,
            mPage,
            PAGE_SIZE,
            getDtoStatus(),
            key?.takeIf { it.isNotBlank() },
            if (sort != "desc") 1 else 0
        )
            .exceptionSystemOrBusiness()
            .toastException(tipsProcessor)
            .loading(loadingCountProcessor, tag == 1)
            .subscribeIoObserveMain()
            .doFinally { mUnitLoadDonLive.value = mUnitLoadDonLive.value?.or(flag) ?: flag }
            .subscribe {
                // Example: the list holds [a1, b1] and load-more returns [b2, c2]. Joined and
                // reversed, this gives [c2, b2, b1, a1]. distinctBy keeps c2, b2 and a1, and
                // reversing back gives [a1, b2, c2].
                val list =
                    ArrayList(mUnitLive.value ?: listOf()).apply {
                        //本次请求如果不是加载更多，需要将数据清空
                        if (tag != 4) clear()
                        addAll(it?.data?.list ?: listOf())
                        //两次反转，按id去重时保留后加入的数据
                        reverse()
                    }.distinctBy { item -> item.id }
                mUnitLive.value = list.reversed()
                // The page advances after every success. More pages remain while the next page is
                // within totalPage; a missing totalPage counts as 1.
                mPage++
                mUnitHasMoreLive.value = mPage <= (it?.data?.pageInfo?.totalPage ?: 1)
            }
            .also { mLoadListDisposable = it }
            .ignore()
    }

    override fun search(classType: String, groupId: String, key: String?) {
        // Stores the key, then reloads with tag 2 from page 1 and keeps the current sort order.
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
        // Any value other than "desc" becomes "asc". Tag 1 shows the loading indicator and resets
        // the page.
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
