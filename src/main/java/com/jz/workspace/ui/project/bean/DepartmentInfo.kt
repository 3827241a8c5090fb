/*
 * Carries one department's fields, all nullable, as a plain value type.
 */
package com.jz.workspace.ui.project.bean

data class DepartmentInfo(
	val eid: String?,
	val id: Int?,
	val manger_id: Int?,
	val member_count: Int?,
	val name: String?,
	val pid: Int?
)
