/*
 * Backs a work-type picker by loading every work type and its id-pair relations off the main
 * thread, building a three-level display tree, tracking selected ids and matching names locally
 * and on a paged remote endpoint. Chained LiveData, wired once in init, drive the data path. The
 * source pair, the source filter and the selectable bit flag each rebuild the level-1 tree, which
 * then rebuilds the flattened level-2 list and the search area. The search area and the search key
 * together rebuild the search result. Each tree rebuild also drops selected ids that fall outside
 * what is still selectable, and remote search appends its pages to the local result list.
 */
package com.torlanex.workerimpl.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.torlanex.scaffold.keel.consumer.SystemErrorConsumer
import com.torlanex.scaffold.keel.transformer.BusinessErrTipsProcessTransformer
import com.torlanex.scaffold.keel.transformer.LoadingCountProcessTransformer
import com.torlanex.scaffold.keel.viewmodel.ArchAndroidViewModelKt
import com.torlanex.workerimpl.bean.bean.WorkTypeBean
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeTendencyWorkDto
import com.torlanex.workerimpl.bean.vo.WorkTypeSearchExtraVo
import com.torlanex.workerimpl.bean.vo.WorkTypeSelectorVo
import com.torlanex.workerimpl.net.MApiOfWorker
import com.torlanex.workerimpl.repo.WorkTypeService
import com.torlanex.workerimpl.ui.activity.WorkTypeSelectorActivity
import com.torlanex.workerimpl.util.WorkTypeWrapper
import com.jz.basic.network.ApiManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class WorkTypeSelectorViewModel(application: Application) : ArchAndroidViewModelKt(application) {

    companion object {
        /**
         * With 20 items a page and at most 10 pages, remote search appends at most 200 items
         * before the status becomes ENHANCED_SEARCH_NO_MORE.
         */
        private const val SEARCH_REMOTE_PAGE_SIZE = 20
        private const val SEARCH_REMOTE_MAX_PAGE = 10

        /**
         * These status values go out through enhancedSearchLoadDataStatusLive, and every local
         * search resets the status to ENHANCED_SEARCH_NOT_STARTED.
         */
        const val ENHANCED_SEARCH_NOT_STARTED = 0
        const val ENHANCED_SEARCH_HAS_MORE = 1
        const val ENHANCED_SEARCH_NO_MORE = 2
        const val ENHANCED_SEARCH_NOTHING = 3 //搜不到结果
    }

    /**
     * These two subscriptions are held outside add() so that a new request can cancel a pending
     * one; searchInner cancels both.
     */
    private var mEnhancedSearchDisposable: Disposable? = null
    private var mSearchDisposable: Disposable? = null
    /**
     * Holds the next remote page to request: it is reset to 1 on a first-page call and increased
     * only after a successful response, so a failed page is asked for again.
     */
    private var mSearchFormRemotePage: Int = 1

    private val mWorkTypeService: WorkTypeService = WorkTypeService(application)
    /**
     * The first set holds every bean and the second holds the id pairs handed to
     * WorkTypeWrapper.wrapToDisplay as the relationship set.
     */
    private val mWorkTypeSourceLive =
        MutableLiveData<Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>>()

    /**
     * Bit flag for selectable levels: 1 is level 0, 2 is level 1, 4 is level 2 and 8 is level 3,
     * as read by checkSelectArea; bits 1 and 4 also add extra type-1 entries in createLevel1List.
     */
    private val mSelectableFlagLive = MutableLiveData<Int>()
    private val mSelectionSourceFilterLive =
        MutableLiveData<WorkTypeSelectorActivity.SelectionSourceFilter?>()
    /**
     * Posted from doFinally: false after a first-page remote call ends and true after a later page
     * ends, whether or not the call succeeded.
     */
    private val mEnhancedSearchLoadDoneLive = MutableLiveData(false)

    /**
     * Holds the items that local search may match, which createSearchArea fills with at most one
     * item per name across batches.
     */
    private val mSearchAreaLive = MediatorLiveData<Set<WorkTypeSelectorVo>>()
    private val mSearchKeyLive = MutableLiveData<String?>()
    /**
     * Mixes WorkTypeSelectorVo, WorkTypeTendencyWorkDto and WorkTypeSearchExtraVo entries, and is
     * null when the key is blank or the search area is empty.
     */
    private val mSearchResultLive = MediatorLiveData<List<Any>?>()

    private val mWorkTypeLevel1Live = MediatorLiveData<List<WorkTypeSelectorVo>>()
    private val mWorkTypeLevel2Live = MediatorLiveData<List<WorkTypeSelectorVo>>()
    /**
     * Selected ids in the order they were selected; select never adds a duplicate.
     */
    private val mSelectedLive = MutableLiveData<List<Long>>()

    private val mEnhancedSearchLoadDataStatusLive = MutableLiveData(ENHANCED_SEARCH_NOT_STARTED)
    val workTypeLevel1Live: LiveData<List<WorkTypeSelectorVo>> = mWorkTypeLevel1Live
    val workTypeLevel2Live: LiveData<List<WorkTypeSelectorVo>> = mWorkTypeLevel2Live
    val selectedLive: LiveData<List<Long>> = mSelectedLive
    val searchResult: LiveData<List<Any>?> = mSearchResultLive
    val enhancedSearchLoadDataStatusLive: LiveData<Int> = mEnhancedSearchLoadDataStatusLive
    val enhancedSearchLoadDoneLive: LiveData<Boolean> = mEnhancedSearchLoadDoneLive

    /**
     * When true, local results end with a type-1 WorkTypeSearchExtraVo entry; the flag is read on
     * a computation thread inside searchInner.
     */
    var mEnhancedSearch = false
    init {
        // Sources are wired here, before any setter can post a value, so no source change is
        // missed.
        mergeLives()
    }

    override fun onCleared() {
        super.onCleared()
        mSearchDisposable?.dispose()
        mEnhancedSearchDisposable?.dispose()
    }

    fun queryWorkTypeSource() {
        // queryAllWorkType may return null, so an empty pair takes its place; the tree then
        // rebuilds as empty. postValue is used because this runs on an io thread.
        val subscribe = Observable.fromCallable {
            mWorkTypeService.queryAllWorkType() ?: (setOf<WorkTypeBean>() to setOf<Pair<Long, Long>>())
        }
            .subscribeOn(Schedulers.io())
            .subscribe {
                mWorkTypeSourceLive.postValue(it)
            }
        add(subscribe)
    }

    /**
     * Keeps the beans whose id is in ids, ordered by that id's position in ids; for example ids
     * [7, 3] returns bean 7 and then bean 3. Unknown ids are skipped, and an empty list comes back
     * before the source has loaded.
     */
    fun findWorkTypeById(ids: Collection<Long>): List<WorkTypeBean> {
        return mWorkTypeSourceLive.value?.first?.filter {
            ids.contains(it.id)
        }?.sortedBy {
            ids.indexOf(it.id)
        } ?: emptyList()
    }

    /**
     * Returns null for a null id, for an unknown id, or before the source has loaded.
     */
    fun findWorkTypeById(id: Long?): WorkTypeBean? {
        return mWorkTypeSourceLive.value?.first?.firstOrNull {
            id != null && it.id == id
        }
    }

    /**
     * Appends the id only if it is absent. It returns false only for a null id and true even when
     * the id was already selected. It uses setValue, so it must be called on the main thread.
     */
    fun select(id: Long?): Boolean {
        id ?: return false

        val selectedIds = mSelectedLive.value?.toMutableList() ?: mutableListOf()
        if (!selectedIds.contains(id)) {
            selectedIds.add(id)
            mSelectedLive.value = selectedIds
        }

        return true
    }

    /**
     * Publishes a new list only when the id was present, yet returns true for any non-null id.
     */
    fun deselect(id: Long?): Boolean {
        id ?: return false

        val selectedIds = mSelectedLive.value?.toMutableList() ?: mutableListOf()
        if (selectedIds.remove(id)) {
            mSelectedLive.value = selectedIds
        }

        return true
    }

    fun reselect(ids: Collection<Long>) {
        // distinct keeps the first occurrence of each id, so the caller's order is kept.
        mSelectedLive.value = ids.filterNotNull().distinct()
    }

    fun setSelectable(@WorkTypeSelectorActivity.SelectableFlag flag: Int) {
        mSelectableFlagLive.value = flag
    }

    fun setFilter(filter: WorkTypeSelectorActivity.SelectionSourceFilter?) {
        mSelectionSourceFilterLive.value = filter
    }

    fun search(key: String?) {
        // postValue lets any thread call this; the key source then reruns searchInner on the main
        // thread.
        mSearchKeyLive.postValue(key)
    }

    fun searchFromRemote(firstPage: Boolean) {
        if (firstPage) mSearchFormRemotePage = 1

        // Ids 0 and -11 are left out of the comma-joined level-1 id list sent with the query.
        val level1Ids = (mWorkTypeLevel1Live.value
            ?.filter { it.self.id != 0L && it.self.id != -11L }
            ?: emptyList<WorkTypeSelectorVo>())
            .joinToString(",") { "${it.self.id}" }
        // Returns without a request when there is no key or the key is blank, so the page counter
        // is reset but unused.
        val key = mSearchKeyLive.value ?: return
        if (key.isBlank()) return

        // Cancelling the previous request means only the latest response is written into the
        // results.
        mEnhancedSearchDisposable?.dispose()
        mEnhancedSearchDisposable = ApiManager.getAnnotationApiService(MApiOfWorker::class.java)
            .queryWorkTypeTendency(
                SEARCH_REMOTE_PAGE_SIZE,
                mSearchFormRemotePage,
                level1Ids,
                key
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .let {
                // Only the first page shows the loading counter; later pages report their end
                // through enhancedSearchLoadDoneLive.
                if (firstPage) it.compose(LoadingCountProcessTransformer(this)) else it
            }
            .compose(BusinessErrTipsProcessTransformer(this))
            .doFinally {
                mEnhancedSearchLoadDoneLive.postValue(!firstPage)
            }
            .subscribe({
                ++mSearchFormRemotePage

                val copy = (mSearchResultLive.value?.toMutableList() ?: mutableListOf())
                // Local search may end its list with a type-1 extra entry, and a first remote page
                // drops it before adding remote items.
                if (firstPage && copy.lastOrNull() is WorkTypeSearchExtraVo) {
                    copy.removeLastOrNull()
                }
                val data = it.data?.tendencys ?: emptyList<WorkTypeTendencyWorkDto>()

                // Example: with 3 local matches and an empty first page, the list becomes those 3
                // plus a type-2 "没有更多啦~" marker and the status becomes ENHANCED_SEARCH_NOTHING.
                // With no local matches, nothing is added and the status is the same.
                val businessNoMore = data.isEmpty() && firstPage
                if (businessNoMore && copy.isNotEmpty()) {
                    copy.add(
                        WorkTypeSearchExtraVo(
                            2,
                            "没有更多啦~"
                        ))
                } else {
                    copy.addAll(data)
                }
                mSearchResultLive.value = copy

                if (businessNoMore) {
                    mEnhancedSearchLoadDataStatusLive.value = ENHANCED_SEARCH_NOTHING
                } else {
                    // Example: after page 1 with totalPage 3 the counter is 2, so the status is
                    // HAS_MORE; after page 3 the counter is 4, which is above 3, so the status is
                    // NO_MORE. A null totalPage also gives NO_MORE.
                    val totalPage = it.data?.totalPage
                    if (mSearchFormRemotePage > SEARCH_REMOTE_MAX_PAGE || totalPage == null || totalPage < mSearchFormRemotePage) {
                        mEnhancedSearchLoadDataStatusLive.value = ENHANCED_SEARCH_NO_MORE
                    } else {
                        mEnhancedSearchLoadDataStatusLive.value = ENHANCED_SEARCH_HAS_MORE
                    }
                }
            }, SystemErrorConsumer.justNetError(this))
    }

    private fun mergeLives() {
        // Each callback takes the fresh value from the source that changed and reads the others'
        // current values, so a change to any one input rebuilds everything downstream of it.
        mSearchAreaLive.addSource(mWorkTypeLevel1Live) {
            createSearchArea(it)
        }

        mSearchResultLive.addSource(mSearchAreaLive) {
            searchInner(it, mSearchKeyLive.value)
        }
        mSearchResultLive.addSource(mSearchKeyLive) {
            searchInner(mSearchAreaLive.value, it)
        }

        mWorkTypeLevel2Live.addSource(mWorkTypeLevel1Live) {
            mWorkTypeLevel2Live.value = createLevel2List(it)
        }

        //更新整体过滤流程
        mWorkTypeLevel1Live.addSource(mWorkTypeSourceLive) {
            mWorkTypeLevel1Live.value = createLevel1List(it,
                mSelectionSourceFilterLive.value, mSelectableFlagLive.value)
        }
        mWorkTypeLevel1Live.addSource(mSelectionSourceFilterLive) {
            mWorkTypeLevel1Live.value = createLevel1List(mWorkTypeSourceLive.value,
                it, mSelectableFlagLive.value)
        }
        mWorkTypeLevel1Live.addSource(mSelectableFlagLive) {
            mWorkTypeLevel1Live.value = createLevel1List(mWorkTypeSourceLive.value,
                mSelectionSourceFilterLive.value, it)
        }
    }

    /**
     * Cancels both in-flight searches, because a new key or a new area makes their results stale.
     */
    private fun searchInner(
        area: Collection<WorkTypeSelectorVo>?,
        key: String?
    ) {
        mSearchDisposable?.dispose()
        mEnhancedSearchDisposable?.dispose()

        mEnhancedSearchLoadDataStatusLive.postValue(ENHANCED_SEARCH_NOT_STARTED)
        if (key.isNullOrBlank() || area.isNullOrEmpty()) {
            mSearchResultLive.postValue(null)
            return
        }

        mSearchDisposable = Observable
            .fromCallable {
                val list = area.filter {
                    // Matching is a plain substring test on the name; items with a null name never
                    // match.
                    it.self.name?.contains(key) == true
                }.sortedWith(kotlin.Comparator { o1, o2 ->
                    val nameLength1 = o1.self.name?.length ?: 0
                    val nameLength2 = o2.self.name?.length ?: 0
                    val computed = if (nameLength1 < nameLength2) {
                        -1
                    } else if (nameLength1 > nameLength2) {
                        1
                    } else {
                        val level1 = o1.self.level ?: 0
                        val level2 = o2.self.level ?: 0

                        if (level1 > level2) {
                            -1
                        } else if (level1 == level2) {
                            o1.self.id.compareTo(o2.self.id)
                        } else {
                            1
                        }
                    }
                    computed
                }).toMutableList<Any>()


                if (mEnhancedSearch) {
                    list.add(
                        WorkTypeSearchExtraVo(
                            1,
                            if (list.isEmpty()) "查找\"${key}\"" else "查找全部相关结果"
                        )
                    )
                }
                list
            }
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Delivered on the main thread, so setValue is used rather than postValue.
                mSearchResultLive.value = it
            }
    }

    /**
     * Returns early when nothing is selected. Otherwise it collects the type-1 and type-3 items at
     * up to three depths, leaving out every type-4 item. It keeps a selected id only when a
     * collected item has that id and a level whose flag bit is set. Example: with flag 4, a
     * selection holding a level-1 id and a level-2 id keeps only the level-2 id. A null flag
     * counts as 0, which clears the whole selection.
     */
    private fun checkSelectArea(list: List<WorkTypeSelectorVo>) {
        val selectedSource = mSelectedLive.value ?: return
        if (selectedSource.isEmpty()) return

        val selectAreaList = mutableListOf<WorkTypeSelectorVo>()
        //收集当前可选范围内的项
        list.forEach {
            when (it.type) {
                1 -> selectAreaList.add(it)
                3 -> {
                    selectAreaList.add(it)

                    it.children.forEach {
                        when (it.type) {
                            1 -> selectAreaList.add(it)
                            3 -> {
                                selectAreaList.add(it)
                                selectAreaList.addAll(it.children
                                    .filter { it.type == 3 || it.type == 1 })
                            }
                        }
                    }
                }
            }
        }

        val selectableFlag = mSelectableFlagLive.value ?: 0
        val keepSelected = selectedSource.filter { id ->
            selectAreaList.any {
                val level = it.self.level

                it.self.id == id
                        && ((selectableFlag and 1 != 0) && level == 0
                        || (selectableFlag and 2 != 0) && level == 1
                        || (selectableFlag and 4 != 0) && level == 2
                        || (selectableFlag and 8 != 0) && level == 3)
            }
        }
        reselect(keepSelected)
    }

    /**
     * Walks the wrapped tree from WorkTypeWrapper.wrapToDisplay. Level-1 entries are always type
     * 3. A level-2 or level-3 item is type 3 when its link is 0 or equals its parent's id, and
     * type 4 otherwise. For example, a level-3 item with link 5 under level-2 id 5 is type 3,
     * while link 9 makes it type 4.
     */
    private fun createLevel1List(
        source: Pair<Set<WorkTypeBean>, Set<Pair<Long, Long>>>?,
        sourceFilter: WorkTypeSelectorActivity.SelectionSourceFilter?,
        selectable: Int?
    ): List<WorkTypeSelectorVo> {
        val list = mutableListOf<WorkTypeSelectorVo>()
        val set = source?.first ?: setOf()
        val relationshipSet = source?.second ?: setOf()
        val level1List = WorkTypeWrapper.wrapToDisplay(set, relationshipSet)
        // Bit 1 puts a level-0 entry at index 0, but only when the tree is not empty.
        if (selectable != null && (selectable and 1) != 0 && level1List.isNotEmpty()) {
            list.add(0, WorkTypeSelectorVo(WorkTypeBean.createLevel0(), emptyList(), 1))
        }
        for (workTypeWrap in level1List) {
            val level2List = mutableListOf<WorkTypeSelectorVo>()

            for (itLevel2 in workTypeWrap.children) {
                val list1 = mutableListOf<WorkTypeSelectorVo>()
                // Bit 4 makes the level-2 item's own type-1 copy the first of its children, but
                // only when it has level-3 children.
                if (selectable != null && (selectable and 4) != 0 && itLevel2.children.isNotEmpty()) {
                    list1.add(WorkTypeSelectorVo(itLevel2.self, emptyList(), 1))
                }
                for (it in itLevel2.children) {
                    list1.add(
                        WorkTypeSelectorVo(
                        it.self, emptyList(),
                        if (it.self.link == 0L) {
                            3
                        } else {
                            if (it.self.link == itLevel2.self.id) 3 else 4
                        })
                    )
                }
                level2List.add(
                    WorkTypeSelectorVo(
                        itLevel2.self
                        , list1,
                        if (itLevel2.self.link == 0L) {
                            3
                        } else {
                            if (itLevel2.self.link == workTypeWrap.self.id) 3 else 4
                        })
                )
            }

            list.add(WorkTypeSelectorVo(workTypeWrap.self, level2List, 3))
        }

        if (sourceFilter != null) {
            // The filter runs on top-level entries only, including the level-0 entry.
            list.removeAll { !sourceFilter.filter(it) }
        }

        if (list.isNotEmpty()) {
            // Running this here prunes the selection on every rebuild, in the same main-thread
            // callback that sets the level-1 list.
            checkSelectArea(list)
        }
        return list
    }

    /**
     * Each level-1 entry other than id 0 becomes a type-2 header that keeps its children, followed
     * by those children; for example A with children a1 and a2 gives [A as type 2, a1, a2].
     */
    private fun createLevel2List(level1s: List<WorkTypeSelectorVo>?): List<WorkTypeSelectorVo> {
        val list = mutableListOf<WorkTypeSelectorVo>()
        level1s?.filter { it.self.id != 0L }?.forEach { level1ItVo ->
            list.add(
                WorkTypeSelectorVo(
                level1ItVo.self,
                level1ItVo.children,
                2)
            )
            list.addAll(level1ItVo.children)
        }
        return list
    }

    /**
     * 按可选层级生成搜索范围，同名的项只保留先加入的
     */
    private fun createSearchArea(level1s: Collection<WorkTypeSelectorVo>) {

        val level3AndParentWorkLive = HashSet<WorkTypeSelectorVo>()
        // Holds the type-3 level-2 items under type-3 level-1 entries, excluding id -11.
        val level1Children = level1s.filter {
            it.type == 3 && it.self.id != -11L
        }.flatMap {
            if (it.type == 3) {
                it.children.filter { it.type == 3 }
            } else {
                emptyList<WorkTypeSelectorVo>()
            }
        }.distinct()

        //可选的level3
        val selectableMaxLevel3 = (mSelectableFlagLive.value ?: 0) and 8 == 8
        // Selectable level-3 items go in first, so their names take precedence over the later
        // batches. Each batch checks names only against what the set held before that batch, so
        // two items with the same name in one batch both stay unless they are equal.
        if (selectableMaxLevel3) {
            level3AndParentWorkLive.addAll(level1Children.flatMap {
                if (it.type == 3)
                    it.children.filter { it.type == 3 }
                else
                    emptyList<WorkTypeSelectorVo>()
            }.distinct())
        }
        //level2
        val selectableMaxLevel2 = (mSelectableFlagLive.value ?: 0) and 4 == 4
        if (selectableMaxLevel2) {
            level3AndParentWorkLive.addAll(level1Children.filter {
                //需要去掉和level3相同的obj
                level3AndParentWorkLive.none { oneFromLevel3 -> oneFromLevel3.self.name == it.self.name }
            })
        }

        //level1
        val selectableMaxLevel1 = (mSelectableFlagLive.value ?: 0) and 2 == 2
        if (selectableMaxLevel1) {
            // This batch filters level-1 entries only by type, so it does not apply the -11
            // exclusion used above.
            level3AndParentWorkLive.addAll(level1s.filter {
                it.type == 3 && level3AndParentWorkLive.none { oneFromLevel3 -> oneFromLevel3.self.name == it.self.name }
            }.distinct())
        }

        //不可选的level3
        val availableLevel3 = HashSet<WorkTypeSelectorVo>()
        val includeUnselectableLevel3 = (mSelectableFlagLive.value ?: 0) and 8 == 8
        if (includeUnselectableLevel3) {
            availableLevel3.addAll(level1Children.flatMap {
                if (it.type == 3) {
                    it.children.filter { it.type == 4 }
                } else {
                    emptyList<WorkTypeSelectorVo>()
                }
            }.distinct())
        }
        availableLevel3.addAll(level1s
            .filter { it.type == 3 && it.self.id != -11L }
            .flatMap {
                it.children.filter {subIt ->
                    subIt.type == 4 && availableLevel3.none { it.self.name == subIt.self.name }
                }
            }.distinct())

        //去除其它区域的出现
        level3AndParentWorkLive.addAll(availableLevel3.filter { oneFromAvailableLevel3 ->
            level3AndParentWorkLive.none { it.self.name == oneFromAvailableLevel3.self.name }
        }.distinct())

        mSearchAreaLive.value = level3AndParentWorkLive
    }
}
