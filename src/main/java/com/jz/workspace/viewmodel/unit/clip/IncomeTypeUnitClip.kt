/*
 * Loads income-type units page by page from UnitManageRepo and publishes them through the LiveData
 * fields declared by AbsUnitClip. A call to loadUnits disposes the earlier request, clears the bit
 * for its own load kind, and queries on the IO scheduler. It merges the result into the current
 * list on the main thread and sets the bit again in doFinally. Page number, sort and search key
 * live in this object between calls, so search and sort each start again from page one and reuse
 * the other stored value.
 */
package com.jz.workspace.viewmodel.unit.clip

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessParamUnpackTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.jz.basic.keel.processor.LoadingCountProcessor
import com.jz.basic.keel.processor.TipsProcessor
import com.jz.workspace.bean.dto.unit.IncomeExpenditureTypeUnitDto
import com.jz.workspace.repo.UnitManageRepo

import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class IncomeTypeUnitClip(
    @AbsUnitClip.UnitStatusDef
    status: Int,
    private val loadingCountProcessor: LoadingCountProcessor,
    private val tipsProcessor: TipsProcessor,
) : AbsUnitClip<IncomeExpenditureTypeUnitDto>(status) {

    /**
     * Lets a new load cancel the unfinished one, so only the latest list request can publish.
     */
    private var mLoadListDisposable: Disposable? = null

    private val mRepo: UnitManageRepo = UnitManageRepo()

    val mUnitLive: MutableLiveData<List<IncomeExpenditureTypeUnitDto>> =
        MutableLiveData<List<IncomeExpenditureTypeUnitDto>>()

    override fun getUnitsLive(): LiveData<List<IncomeExpenditureTypeUnitDto>> {
        return mUnitLive
    }

    // Starts with every load-complete flag set
    private val mUnitLoadDonLive: MutableLiveData<Int> = MutableLiveData<Int>(
        LOAD_COMPLETE_INITIALIZE or LOAD_COMPLETE_REFRESH or LOAD_COMPLETE_LOAD_MORE
    )

    override fun getUnitsLoadDoneLive(): LiveData<Int> {
        return mUnitLoadDonLive
    }

    private val mUnitHasMoreLive: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    override fun getUnitHasMoreLive(): LiveData<Boolean> {
        return mUnitHasMoreLive
    }

    private val mUnitSortLive: MutableLiveData<String> = MutableLiveData<String>(SORT_ASC)

    override fun getUnitSortLive(): LiveData<String> {
        return mUnitSortLive
    }

    private val mSearchKeyLive: MutableLiveData<String?> = MutableLiveData<String?>(null)

    override fun getSearchKeyLive(): LiveData<String?> {
        return mSearchKeyLive
    }

    /**
     * Page asked for next; LOAD_TAG_LOAD_MORE keeps it, all other tags reset it to 1, and it moves
     * on only when a page is received.
     */
    private var mPage = 1

    // Maps the unit status to the status code expected by the query
    private fun getDtoStatus(): Int {
        return when (status) {
            UNIT_STATUS_DISABLE -> 2
            UNIT_STATUS_ENABLE -> 1
            else -> 0
        }
    }

    override fun loadUnits(
        classType: String, groupId: String, @LoadTagDef tag: Int, key: String?, @SortDef sort: String?
    ) {
        if (tag == LOAD_TAG_INITIALIZE || tag == LOAD_TAG_INITIALIZE_SILENCE || tag == LOAD_TAG_REFRESH) {
            mPage = 1
        }
        // The silent initialize tag yields 0, so its load leaves the completion mask untouched.
        val completeTag = when (tag) {
            LOAD_TAG_INITIALIZE -> LOAD_COMPLETE_INITIALIZE
            LOAD_TAG_REFRESH -> LOAD_COMPLETE_REFRESH
            LOAD_TAG_LOAD_MORE -> LOAD_COMPLETE_LOAD_MORE
            else -> 0
        }
        // Disposal runs the old request's doFinally first, restoring its bit; then this request
        // clears its own, e.g. a refresh during a refresh goes 5 → 7 → 5.
        mLoadListDisposable?.dispose()
        // Masks out only this kind's bit: from 7, a refresh leaves 5 and a load-more leaves 3.
        mUnitLoadDonLive.value = mUnitLoadDonLive.value?.and(completeTag.inv()) ?: 0
        mLoadListDisposable = mRepo.queryIncomeTypesUnits(
            classType, groupId,
            mPage, PAGE_SIZE, getDtoStatus(),
            key?.let {
                // A key that is empty or only whitespace is passed as null, matching an unfiltered
                // query.
                if (it.isNotBlank()) {
                    it
                } else {
                    null
                }
            },
            sort ?: SORT_ASC
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(BusinessParamUnpackTransformer())
            .let {
                // The loading counter wraps only LOAD_TAG_INITIALIZE requests.
                if (tag == LOAD_TAG_INITIALIZE) {
                    it.compose(LoadingCountProcessTransformer(loadingCountProcessor))
                } else {
                    it
                }
            }
            .doFinally {
                // Fires on completion, error or disposal, so a failed or replaced request still
                // marks its kind as done.
                mUnitLoadDonLive.value = mUnitLoadDonLive.value?.or(completeTag) ?: completeTag
            }
            .subscribe({ result ->
                val data = mutableListOf<IncomeExpenditureTypeUnitDto>().apply {
                    // Starting from a copy matters only for load-more; any other tag clears it so
                    // the new page replaces the list.
                    addAll(mUnitLive.value ?: emptyList())
                    if (tag != LOAD_TAG_LOAD_MORE) {
                        clear()
                    }
                    addAll(result?.list?.filterNotNull() ?: emptyList())
                    // distinctBy keeps the first match, so reversing first lets later entries win:
                    // [X1, Y1] plus page [Y2, Z2] ends as [X1, Y2, Z2].
                    reverse()
                }.distinctBy {
                    it.id
                }
                mUnitLive.value = data.reversed()

                // With 4 total pages, loading page 4 makes mPage 5 and has-more false; when
                // pageInfo is absent the total is taken as 1.
                mPage++
                mUnitHasMoreLive.value =
                    mPage <= (result?.pageInfo?.totalPage ?: 1)
            }, SystemErrorConsumer.justNetError(tipsProcessor))
    }

    override fun search(classType: String, groupId: String, key: String?) {
        mSearchKeyLive.value = key
        // A search restarts quietly at page 1 with the stored sort, skipping the loading counter
        // and completion bits.
        loadUnits(classType, groupId, LOAD_TAG_INITIALIZE_SILENCE, key, getUnitSortLive().value ?: SORT_ASC)
    }

    override fun sort(classType: String, groupId: String, @SortDef sort: String?) {
        // Values other than SORT_DESC, including null, fall back to SORT_ASC before being saved.
        val sort = when (sort) {
            SORT_DESC -> SORT_DESC
            else -> SORT_ASC
        }
        mUnitSortLive.value = sort
        // Restarts at page 1 as a visible initialize load, keeping the current search key.
        loadUnits(classType, groupId, LOAD_TAG_INITIALIZE, getSearchKeyLive().value, sort)
    }


    companion object {

        const val PAGE_SIZE = 20

    }

}
