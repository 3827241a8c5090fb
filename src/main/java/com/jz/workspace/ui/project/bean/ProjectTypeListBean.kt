/*
 * Wraps the mutable type list with an is_company_admin flag, and both may be null.
 */
package com.jz.workspace.ui.project.bean

data class ProjectTypeListBean(
    val list: ArrayList<ProjectTypeBean>?,
    val is_company_admin: Int?
)
