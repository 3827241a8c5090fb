package com.jz.workspace.ui.approval.bean

import java.io.Serializable

/**
 * Description:审批流节点处理人群体
 */
data class ProcessCrowdsBean(
    var type: Int? = 0,//后端返回的：审批人处理角色
    var target_id: Int? = 0,
    var target_name: String? = null,
    var plt_user_id: String? = null,
    var avatar: String? = null,
    var role_member_count: Int? = 0,
    var deleted: Boolean? = null,

) : Serializable
