/*
 * Holds one permission feature and its operations, and keeps select_type in line with which
 * operations are selected. Each of the three setters changes the selected flag on some operations:
 * all of them, those with follow set to true, or those whose key ends with a suffix. Each setter
 * then recounts every operation and picks ALL_SELECTED, UNSELECTED or SEMI_SELECTED from the
 * counts. deepCopy builds a new Feature that calls deepCopy on the scope data and on each
 * operation.
 */
package com.jz.workspace.ui.company.bean

import com.jz.common.i.IDeepCopy

/**
 * 功能对象
 * @param increment 是否是增值功能
 * @param key_id 功能id
 * @param perm_key 功能code
 * @param name 功能名
 * @param data_type 功能数据范围 (1-不涉及,2-有限范围,3-全部）
 * @param perm_scopes_data 权限数据，仅数据范围为有限范围时才需要，剩余其他情况null
 * @param select_type 选中类型 1-全部未选中、2-半选、3-全选
 * @param operations 操作对象列表
 * @param no_show_operations 操作对象列表是否显示  true-不展示
 */
data class Feature(
    val increment: Int?,
    val key_id: String?,
    val perm_key: String?,
    val name: String?,
    var data_type: Int?,
    var perm_scopes_data: PermScopes?,
    var select_type: SelectType?,
    val operations: List<Operation>?,
    var no_show_operations: Boolean? = false
) : IDeepCopy<Feature> {

    companion object {
        const val PROJECT_BASE_INFO_KEY = "project-base-info"
        const val REWARDS_AND_PUNISHMENTS_KEY = "rewards-and-punishments"
    }

    /** 设置选中类型,对操作列表全选或全不选 */
    fun setAllSelected(isAllSelected: Boolean) {
        // A null operations list counts as zero operations. With zero operations the when below
        // matches selectedCount (0) first, so select_type becomes ALL_SELECTED.
        val total = operations?.size ?: 0
        var selectedCount = 0
        var unSelectedCount = 0
        operations?.forEach {
            it.selected = isAllSelected
            if (it.selected == true) selectedCount++ else unSelectedCount++
        }
        // The branches compare total against each count in order, so selectedCount wins when both
        // match. For example, 3 operations with 2 selected gives counts 2 and 1; neither equals 3,
        // so the result is SEMI_SELECTED.
        select_type = when (total) {
            selectedCount -> SelectType.ALL_SELECTED
            unSelectedCount -> SelectType.UNSELECTED
            else -> SelectType.SEMI_SELECTED
        }
    }

    /** 设置选中类型,对标记为跟随功能的操作列表全选或全不选 */
    fun setSelectedByFollow(isSelected: Boolean) {
        val total = operations?.size ?: 0
        var selectedCount = 0
        var unSelectedCount = 0
        operations?.forEach {
            // Operations whose follow is false or null keep their current flag but are still
            // counted, so the result can be SEMI_SELECTED.
            if (it.follow == true) {
                it.selected = isSelected
            }
            if (it.selected == true) selectedCount++ else unSelectedCount++
        }
        select_type = when (total) {
            selectedCount -> SelectType.ALL_SELECTED
            unSelectedCount -> SelectType.UNSELECTED
            else -> SelectType.SEMI_SELECTED
        }
    }

    /** 设置选中类型,对操作列表中key后缀为指定后缀的操作全选或全不选 */
    fun setSelectedBySuffix(suffix: String, isSelected: Boolean) {
        val total = operations?.size ?: 0
        var selectedCount = 0
        var unSelectedCount = 0
        operations?.forEach {
            // A null key never matches. For example, with suffix "_view" set to true, "a_view"
            // becomes selected while an unselected "a_edit" stays unselected, which gives
            // SEMI_SELECTED.
            if (it.key?.endsWith(suffix) == true) {
                it.selected = isSelected
            }
            if (it.selected == true) selectedCount++ else unSelectedCount++
        }
        select_type = when (total) {
            selectedCount -> SelectType.ALL_SELECTED
            unSelectedCount -> SelectType.UNSELECTED
            else -> SelectType.SEMI_SELECTED
        }
    }

    override fun deepCopy(): Feature {
        // Only the scope data and the operations go through deepCopy; the other fields are passed
        // as they are.
        return Feature(
            increment,
            key_id,
            perm_key,
            name,
            data_type,
            perm_scopes_data?.deepCopy(),
            select_type,
            operations?.map { it.deepCopy() },
            no_show_operations
        )
    }
}
