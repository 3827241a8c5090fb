package com.jz.workspace.ui.approval.bean

import java.io.Serializable

/**
 * Description:审批流节点
 */
data class ApprovalProcessResultBean(
    var nodes: MutableList<ProcessNodeBean>? = null,
    var setting: ProcessSettingBean? = null,
    var have_set: Boolean? = null,
    var is_multi_branch: Boolean? = null,
) : Serializable
