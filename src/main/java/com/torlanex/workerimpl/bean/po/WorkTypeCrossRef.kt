/*
 * Room join table that links a parent work type id to a child work type id, with a sort value for
 * ordering the links.
 */
package com.torlanex.workerimpl.bean.po

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The composite key of parent and child lets each pair be stored only once, while one child may
 * still sit under several parents.
 */
@Entity(
    tableName = WorkTypeCrossRef.TAB_NAME,
    primaryKeys = [WorkTypeCrossRef.COLUMN_PARENT_ID, WorkTypeCrossRef.COLUMN_CHILD_ID]
)
data class WorkTypeCrossRef(
    @ColumnInfo(name = COLUMN_PARENT_ID)
    val parentId: Long,
    @ColumnInfo(name = COLUMN_CHILD_ID)
    val childId: Long,
    //排序
    @ColumnInfo(name = COLUMN_SORT)
    val sort: Long,
) {
    companion object {
        const val TAB_NAME = "work_type_cross_ref"
        const val COLUMN_PARENT_ID = "parent_id"
        const val COLUMN_CHILD_ID = "child_id"
        const val COLUMN_SORT = "sort"
    }

}
