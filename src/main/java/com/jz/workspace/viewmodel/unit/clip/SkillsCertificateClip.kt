/*
 * Pages SkillsCertificateDto items from HrmRepository and publishes the list, a load-done bitmask,
 * a has-more flag, the sort and the search key through LiveData. loadUnits drives every request
 * and disposes the one before it. search and sort store their input and then call it, but sort can
 * instead reverse a fully loaded list in place of a request.
 */
package com.jz.workspace.viewmodel.unit.clip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.basic.keel.processor.LoadingCountProcessor
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.workspace.bean.dto.unit.SkillsCertificateDto
import com.jz.workspace.repo.HrmRepository

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class SkillsCertificateClip(
    @AbsUnitClip.UnitStatusDef
    status: Int,
    private val loadingCountProcessor: LoadingCountProcessor,
    private val tipsProcessor: TipsProcessor
) : AbsUnitClip<SkillsCertificateDto>(status) {
    companion object {
        const val PAGE_SIZE = 20
    }

    private var mLoadListDisposable: Disposable? = null
    private val mRepo = HrmRepository()

    val mUnitLive = MutableLiveData<List<SkillsCertificateDto>>()

    /**
     * Starts at 7, so bits 1, 2 and 4 all read as finished before any load.
     */
    private val mUnitLoadDonLive = MutableLiveData(7)
    private val mUnitHasMoreLive = MutableLiveData(false)
    private val mUnitSortLive = MutableLiveData("asc")
    private val mSearchKeyLive = MutableLiveData<String?>(null)

    override fun getUnitsLive(): LiveData<List<SkillsCertificateDto>> {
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
    private fun getDtoStatus(): Int? {
        // Status 1 maps to 1 and -1 maps to 2; any other status passes null as the status
        // argument.
        return when (status) {
            1 -> 1
            -1 -> 2
            else -> null
        }
    }

    /**
     * Tags 1, 2 and 3 reset this to 1; only tag 4 continues from it.
     */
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
        // Disposing first lets a running earlier request's doFinally set its bit before this load
        // clears its own. Example: tag 4 on mask 7 leaves 3 until the load ends.
        mLoadListDisposable?.dispose()
        mUnitLoadDonLive.value = (mUnitLoadDonLive.value ?: 0) and frt.inv()

        // The sort is sent as "id " plus the order, for example "id desc"; a null sort is sent as
        // "id asc".
        val flowable = mRepo.querySkillsCertificateList(
            classType,
            groupId,
            mPage,
            PAGE_SIZE,
            getDtoStatus(),
            key.takeIf { !it.isNullOrBlank() },
            "id ${sort ?: "asc"}"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(BusinessParamUnpackTransformer())
            .let {
                // Only tag 1 goes through the loading processor.
                if (tag == 1) {
                    it.compose(LoadingCountProcessTransformer(loadingCountProcessor))
                } else {
                    it
                }
            }
        // doFinally restores this load's bit on success, on error and on disposal.
        mLoadListDisposable = flowable.doFinally {
                mUnitLoadDonLive.value = (mUnitLoadDonLive.value ?: 0) or frt
            }
            .subscribe({
                // it 为 PagedListResult，列表元素为 SkillsCertificateDto
                val realList = ArrayList(mUnitLive.value ?: emptyList())
                if (tag != 4) {
                    realList.clear()
                }
                // Null elements are dropped; tag 4 appends to the current list, and all other tags
                // replace it.
                realList.addAll(it?.list?.filterNotNull() ?: emptyList())
                // Reversing, calling distinctBy on id, then reversing again keeps the newest copy
                // of a repeated id: [A,B] plus [A',C] yields [B,A',C].
                realList.reverse()
                mUnitLive.value =
                    realList.distinctBy { bean -> bean.id }.reversed()

                // Loading page 2 of 2 leaves mPage at 3, so has-more turns false; a missing
                // pageInfo counts as one page.
                mPage++
                mUnitHasMoreLive.value = mPage <= (it?.pageInfo?.totalPage ?: 1)
            }, SystemErrorConsumer.justNetError(tipsProcessor))
    }

    override fun search(classType: String, groupId: String, key: String?) {
        mSearchKeyLive.value = key
        loadUnits(classType, groupId, 2, key, getUnitSortLive().value)
    }

    override fun sort(classType: String, groupId: String, sort: String?) {
        val newSort = if (sort == "desc") "desc" else "asc"
        // Choosing the order already in use does nothing, not even a reload.
        if (mUnitSortLive.value == newSort) return
        mUnitSortLive.value = newSort

        // 数据已全部加载时在本地反转列表，否则重新请求
        val hasMore = mUnitHasMoreLive.value
        // When has-more is false, reversing the held list gives the new order with no request;
        // otherwise the list reloads from page 1 under tag 1.
        if (hasMore == false) {
            val currList = mUnitLive.value.orEmpty()
            val newList = ArrayList(currList).apply {
                reverse()
            }
            mUnitLive.value = currList.reversed()
        } else {
            loadUnits(classType, groupId, 1, getSearchKeyLive().value, newSort)
        }
    }

}
