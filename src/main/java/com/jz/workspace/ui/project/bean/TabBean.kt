/*
 * Status tab: type is matched against groupTag, while name and value form the label.
 */
package com.jz.workspace.ui.project.bean

data class TabBean(val type:Int,val value:Int,val name:String?,val key:String?)
