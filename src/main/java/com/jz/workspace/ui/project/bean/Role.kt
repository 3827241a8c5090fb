package com.jz.workspace.ui.project.bean

/**
 * 项目成员的角色；id 为空时按 0 处理
 */
data class Role(
    val id: Int?,
    val name: String?
)
