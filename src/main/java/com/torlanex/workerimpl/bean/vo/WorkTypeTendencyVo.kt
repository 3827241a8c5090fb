package com.torlanex.workerimpl.bean.vo

import com.torlanex.workerimpl.bean.bean.WorkTypeBean

/**
 * 面向的工作的概念
 */
interface WorkTypeTendencyVo
{
	/**
	 * 获取期望Id
	 */
	fun readTendencyId() : Long?

	/**
	 * 获取期望职位
	 */
	fun readTendencyName() : String?

	/**
	 * 获取期望职位信息
	 */
	fun readWorkType() : WorkTypeBean?
}
