/*
 * One department scope with a dep_id and a skip_children flag; deepCopy copies both fields.
 */
package com.jz.workspace.ui.company.bean

import com.jz.common.i.IDeepCopy

data class PermissionScope(val dep_id: Int?, val skip_children: Boolean?) : IDeepCopy<PermissionScope> {
    override fun deepCopy(): PermissionScope {
        return PermissionScope(dep_id, skip_children)
    }
}
