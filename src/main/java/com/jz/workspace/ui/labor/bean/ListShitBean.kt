/*
 * Contract for list items carrying a name, toggleable selection and default flag.
 */
package com.jz.workspace.ui.labor.bean

//选择list接口
interface ListShitBean {
    val itemName: String
    fun isSelect():Boolean
    fun changeSelect(newStatus: Boolean)
    fun isDefault():Boolean
}
