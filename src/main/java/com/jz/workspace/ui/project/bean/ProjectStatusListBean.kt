/*
 * Wraps the mutable status list with an is_company_admin flag, and both may be null.
 */
package com.jz.workspace.ui.project.bean

data class ProjectStatusListBean(
    val list: ArrayList<ProjectStatusBean>?,
    val is_company_admin: Int?

)
