/*
 * Holds a project group's fields, mostly nullable strings, plus mutable selection and deletion
 * flags, and can be serialized whole.
 */
package com.jz.workspace.ui.project.bean

import java.io.Serializable

data class ProjectBean(val group_id: String?,
                       val pro_id: String?,
                       val group_name: String?,
                       val class_type: String?,
                       val create_time: String?,
                       val group_tag: String?,
                       val intro: String?,
                       val is_star: String?,
                       val group_status: String?,
                       val real_role: String?,
                       val group_type: GroupType?,
                       var isSelected: Boolean = false,
                       var is_deleted:Int=0) : Serializable {

	/**
	 * Only group_id and group_name decide equality, so beans differing just in isSelected,
	 * is_deleted or any other field count as equal in list or set lookups.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as ProjectBean

		if (group_id != other.group_id) return false
		if (group_name != other.group_name) return false

		return true
	}

	override fun hashCode(): Int {
		// Uses the same two fields, nulls hashing to 0, so equal beans always hash alike.
		var result = group_id?.hashCode() ?: 0
		result = 31 * result + (group_name?.hashCode() ?: 0)
		return result
	}

}
