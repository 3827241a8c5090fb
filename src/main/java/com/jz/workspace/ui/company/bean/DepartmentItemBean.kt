/*
 * Serializable department tree node with a selection flag; equality and hashing use only id, so
 * copies differing in name, children or select are equal.
 */
package com.jz.workspace.ui.company.bean

import java.io.Serializable

data class DepartmentItemBean(
    var id:String?  = "",
    var name:String?  = "",
    var level:Int?  = 0,
    var child_departments:MutableList<DepartmentItemBean>?  = null,
    var select:Boolean = false
):Serializable
{
    // Null, empty or non-numeric ids give null; "12" gives 12.
    fun intId()=
        if (id.isNullOrEmpty())  null else{
            try {
                id?.toInt()
            }catch (e:Exception){
                null
            }
        }
    fun hasChildBool()  = child_departments?.isNotEmpty() == true
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as DepartmentItemBean

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id?.hashCode() ?: 0
    }

}
