/*
 * Room entity for one work type node, indexed on pid. Level, pid and sort place the node in a tree
 * of work types, and pid is indexed for lookups by parent. The companion's create maps a response
 * DTO onto it field by field.
 */
package com.torlanex.workerimpl.bean.po

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeDto
import com.torlanex.workerimpl.bean.dto.resp.WorkTypeTagDto

/**
 * 职位数据库实体
 */
@Entity(tableName = WorkTypePo.TAB_NAME, indices = [Index(value = [WorkTypePo.COLUMN_PID], unique = false)])
data class WorkTypePo constructor(
        @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: Long,
        @ColumnInfo(name = COLUMN_LEVEL) val level: Int?,
        @ColumnInfo(name = COLUMN_PID) val pid: Long?,
        @ColumnInfo(name = COLUMN_SORT) val sort: Int?,
        @ColumnInfo(name = COLUMN_NAME) val name: String?,
        @ColumnInfo(name = COLUMN_PINYIN) val pinying: String?,
        @ColumnInfo(name = COLUMN_PRECINCT_TYPE) val precinctType: Int?,
        @ColumnInfo(name = COLUMN_LINK) val link: Long?,
        @ColumnInfo(name = COLUMN_TAGS) val tags: List<WorkTypeTagDto>?,
        @ColumnInfo(name = COLUMN_FILTERABLE) val filterable: Boolean?
)
{
	companion object
	{
		const val TAB_NAME = "work_type"

		const val COLUMN_ID = "id"
		const val COLUMN_LEVEL = "level"
		const val COLUMN_SORT = "sort"
		const val COLUMN_PID = "pid"
		const val COLUMN_NAME = "name"
		const val COLUMN_PINYIN = "pinyin"
		const val COLUMN_PRECINCT_TYPE = "precinct_type"
		const val COLUMN_LINK = "link"
		const val COLUMN_TAGS = "tags"
		const val COLUMN_FILTERABLE = "filterable"

		// JvmStatic lets Java callers use create without going through the Companion object.
		@JvmStatic
		fun create(dto: WorkTypeDto?) : WorkTypePo?
		{
			// Yields null for a missing DTO or a DTO with no id, since id is the primary key.
			// Every other field is copied as is, nulls included. For example, a DTO with id 7 and
			// no name gives a row with id 7 and a null name.
			return if (null == dto || null == dto.id) null else WorkTypePo(dto.id!!.toLong(), dto.level, dto.pid, dto.sort, dto.name, dto.pinyin, dto.precinctType, dto.link, dto.tags, dto.filterable)
		}
	}
}
