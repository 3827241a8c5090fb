/*
 * Pairs a status id with its group_tag, and either may be null.
 */
package com.jz.workspace.ui.project.bean

data class ProjectStatusResponseBean(
    val group_tag: Int?,
    val id: Int?
)
