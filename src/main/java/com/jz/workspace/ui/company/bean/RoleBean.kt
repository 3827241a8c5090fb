/*
 * A serializable role whose equality and hash use only id, so roles with equal ids match in sets
 * and maps.
 */
package com.jz.workspace.ui.company.bean

import java.io.Serializable

data class RoleBean(
    val id: Int,
    var name: String?,
    var count: Int?,
    var select: Boolean? = false
) : Serializable {
    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class match is required, so a subclass instance never equals a RoleBean.
        if (javaClass != other?.javaClass) return false
        return id == (other as RoleBean).id
    }
}
