/*
 * Wraps the list of roles, which may be absent.
 */
package com.jz.workspace.ui.company.bean

data class RoleManagerListBean(
    val list:List<RoleBean>?
)
