/*
 * Holds one role's details: its members, permission scopes, and two permission maps keyed by
 * feature and then by operation key, with integer values.
 */
package com.jz.workspace.ui.company.bean

data class RoleDetailBean(
    val all_e_permissions: Boolean?,
    val all_p_permissions: Boolean?,
    val default_role_id: Int?,
    val e_permissions: Map<String, Map<String, Int>>?,
    val id: Int?,
    val is_default_role: Boolean?,
    val members: List<RoleMemberBean>?,
    val name: String?,
    val p_permissions: Map<String, Map<String, Int>>?,
    val permission_scopes: List<PermissionScope>?,
    val type: Int?,
    val version: Int?
)
