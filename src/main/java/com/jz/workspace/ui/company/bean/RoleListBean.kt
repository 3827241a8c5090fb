package com.jz.workspace.ui.company.bean

import java.io.Serializable

/**
 * 企业 or 项目角色
 */
data class RoleListBean(
    var id:Int? = 0,
    var name:String?,
    var type:Int?):Serializable{


}
