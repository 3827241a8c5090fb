/*
 * Extra search entry: a type limited by the Type IntDef to the two constants below, plus an
 * optional title.
 */
package com.torlanex.workerimpl.bean.vo

import androidx.annotation.IntDef

/**
 * 搜索替换项
 */
class WorkTypeSearchExtraVo constructor(
		@Type val type: Int,
		val title: String?
)
{
	companion object
	{
		const val TYPE_ENHANCED_SEARCH = 1
		const val TYPE_NOTHING = 2
	}

	@IntDef(value = [TYPE_ENHANCED_SEARCH, TYPE_NOTHING])
	@Retention(AnnotationRetention.RUNTIME)
	annotation class Type
}
