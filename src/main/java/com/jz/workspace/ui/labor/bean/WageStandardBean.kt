/*
 * Data holder for one group's wage templates, its name and class type.
 */
package com.jz.workspace.ui.labor.bean

data class WageStandardBean(
    val class_type: String?,
    val group_id: Int?,
    val group_name: String?,
    val tpl_list: List<Tpl>?
)
