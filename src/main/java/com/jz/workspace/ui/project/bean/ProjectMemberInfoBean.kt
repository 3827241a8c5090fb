/*
 * Carries one member's profile, roles, permissions and nested department lists, and every field
 * may be null.
 */
package com.jz.workspace.ui.project.bean

data class ProjectMemberInfoBean(
    val avatar: String?,
    val department_infos: List<List<DepartmentInfo>?>?,
    val id: Int?,
    var is_admin: Int?,
    val is_manager: Int?,
    val name: String?,
    val permissions: List<String?>?,
    val phone: String?,
    val plt_user_id: String?,
    var project_permission_status: Int?,
    val roles: List<Role?>?
)
