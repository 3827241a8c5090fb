/*
 * Pairs a permission type with its department scopes; deepCopy copies each scope and keeps a null
 * list null.
 */
package com.jz.workspace.ui.company.bean

import com.jz.common.i.IDeepCopy

data class PermScopes(var perm_type: Int?, var scopes: List<PermissionScope>?) : IDeepCopy<PermScopes> {
    override fun deepCopy(): PermScopes {
        return PermScopes(perm_type, scopes?.map {
            it.deepCopy()
        })
    }
}
