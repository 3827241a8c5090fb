/*
 * Pairs summary counts with a list of entry records; both default to non-null values.
 */
package com.jz.workspace.ui.labor.bean

data class LaborRecordBean(
    var extend: LaborRecordExtendBean? = LaborRecordExtendBean(0,0,0,0),
    var list : MutableList<LaborRecordListBean>? = mutableListOf()
)
