package com.jz.workspace.ui.companystructure.bean

/**
 * 成员担任项目经理的项目
 */
data class BeManagerProjectListBean(
    val group_id: String?,
    val name: String?
)
