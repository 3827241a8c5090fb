/*
 * Describes one role member, in which only id is non-nullable.
 */
package com.jz.workspace.ui.company.bean

data class RoleMemberBean(
    val avatar: String?,
    val id: Int,
    val name: String?,
    val phone: String?,
    val plt_user_id: String?,
    val status: Int?
)
