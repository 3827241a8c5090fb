package com.jz.workspace.ui.company.bean

import java.io.Serializable

/**
 * 项目经理
 * @param avatar 头像
 * @param manager_id 项目经理ID
 * @param manager_name 昵称/姓名
 * @param plt_user_id 用户统一标识ID
 */
data class ManagerBean(
    var avatar: String? = "",
    var manager_id: Int? = 0,
    var manager_name: String? = "",
    var plt_user_id: String? = ""
) : Serializable
