/*
 * Immutable data: title, group and class ids, max, nullable selected list, select type.
 */
package com.dortario.common

data class ApprovalBean(val title: String, val groupId: String, val classType: String,
                   val max: Int, val selectedList: List<String>?, val selectType: String)
