/*
 * Declares a paged, searchable, sortable list of units that all share one status, exposed as
 * LiveData for the list, load-complete flags, has-more state, sort order and search key.
 * Implementations get a load tag that says whether to restart paging or append the next page. The
 * search and sort calls store their value and then reload. The companion constants give the values
 * the marker annotations stand for.
 */
package com.jz.workspace.viewmodel.unit.clip

import androidx.lifecycle.LiveData

import com.jz.workspace.bean.vo.UnitVo

abstract class AbsUnitClip<T : UnitVo>(
    @UnitStatusDef val status: Int,
) {

    abstract fun getUnitsLive(): LiveData<List<T>>
    /**
     * Holds LOAD_COMPLETE_* bits combined in one Int rather than a single state.
     */
    abstract fun getUnitsLoadDoneLive(): LiveData<Int>
    abstract fun getUnitHasMoreLive(): LiveData<Boolean>
    abstract fun getUnitSortLive(): LiveData<String>

    /**
     * 单位名称检索关键字
     */
    abstract fun getSearchKeyLive(): LiveData<String?>

    /**
     * 加载列表
     */
    abstract fun loadUnits(
        classType: String,
        groupId: String,
        @LoadTagDef tag: Int,
        key: String?,
        @SortDef sort: String?
    )

    /**
     * 保存检索关键字
     */
    abstract fun search(classType: String, groupId: String, key: String?)

    /**
     * 保存排序
     */
    abstract fun sort(classType: String, groupId: String, @SortDef sort: String?)


    @Retention(AnnotationRetention.RUNTIME)
    annotation class UnitStatusDef

    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoadCompleteDef

    @Retention(AnnotationRetention.RUNTIME)
    annotation class LoadTagDef

    @Retention(AnnotationRetention.RUNTIME)
    annotation class SortDef

    companion object {
        /**
         * Status values are plain codes; implementations map them to their own query codes.
         */
        const val UNIT_STATUS_ENABLE = 1
        const val UNIT_STATUS_DISABLE = -1
        const val UNIT_STATUS_FULL = 0

        /**
         * Load tags are single values, not bits, so they cannot be combined.
         */
        const val LOAD_TAG_INITIALIZE = 1
        const val LOAD_TAG_INITIALIZE_SILENCE = 2
        const val LOAD_TAG_REFRESH = 3
        const val LOAD_TAG_LOAD_MORE = 4

        /**
         * Distinct powers of two, so flags combine: 1 or 4 = 5 means both initialize and load-more
         * are done.
         */
        const val LOAD_COMPLETE_INITIALIZE = 1
        const val LOAD_COMPLETE_REFRESH = 2
        const val LOAD_COMPLETE_LOAD_MORE = 4

        const val SORT_ASC = "asc"
        const val SORT_DESC = "desc"
    }

}
