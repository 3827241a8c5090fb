/*
 * Carries one page of project units and a nullable company-admin flag.
 */
package com.jz.workspace.ui.project.bean

data class ProjectUnitListBean(
        val list: ArrayList<ProjectUnitBean>?,
        val is_company_admin: Int?
)
