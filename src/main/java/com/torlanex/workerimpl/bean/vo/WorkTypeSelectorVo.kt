/*
 * Selector tree node holding a WorkTypeBean, its child nodes and a display type, and checking
 * whether ids occur in it.
 */
package com.torlanex.workerimpl.bean.vo

import androidx.annotation.IntDef
import com.torlanex.workerimpl.bean.bean.WorkTypeBean

/**
 * 职位选择Vo
 */
data class WorkTypeSelectorVo constructor(
		// 职位本身
		val self: WorkTypeBean,
		// 职位子项
		val children: List<WorkTypeSelectorVo>,
		// 类型
		@Type val type: Int)
{
	companion object
	{
		// 选择父级项
		const val TYPE_SELECT_PARENT = 1
		// 标题项
		const val TYPE_TITLE = 2
		// 普通项
		const val TYPE_NORMAL = 3
		// 职位link项
		const val TYPE_LINK = 4
	}

	@IntDef(value = [TYPE_SELECT_PARENT, TYPE_TITLE, TYPE_NORMAL, TYPE_LINK])
	@Retention(AnnotationRetention.RUNTIME)
	annotation class Type

	/**
	 * A null area matches nothing.
	 */
	fun selfIn(area: Collection<Long>?) = self.id in (area ?: emptyList())

	fun childIn(area: Collection<Long>?) = if (self.level == 3) false else children.any { it.selfIn(area) }

	private fun grandchildIn(area: Collection<Long>?) = if (self.level == 3 || self.level == 2) false else children.any { it.childIn(area) }

	/**
	 * Searches at most two levels down: level 3 checks only itself, and level 2 also checks its
	 * children. A level 1 node matches if any grandchild's id is in area.
	 */
	fun anyIn(area: Collection<Long>?) = selfIn(area) || childIn(area) || grandchildIn(area)
}
