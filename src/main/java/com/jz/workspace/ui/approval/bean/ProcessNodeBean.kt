package com.jz.workspace.ui.approval.bean

import java.io.Serializable

/**
 * Description:审批流节点
 */
data class ProcessNodeBean(
    var n_type: Int? = 0,
    var name: String? = null,
    var num: Int? = 0,
    var processor_type: Int? = 0,
    var approve_method: Int? = 0,
    var no_check: Boolean? = false,
    var processor_crowds: MutableList<ProcessCrowdsBean>? = null
) : Serializable
