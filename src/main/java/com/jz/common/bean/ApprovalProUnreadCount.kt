package com.jz.common.bean

/**
 * 获取审批条数的model
 */
data class ApprovalProUnreadCount(
    val list_count: HashMap<String, Unread>,
)
