/*
 * Pairs two Unread values, one held as unread and one as list_count.
 */
package com.jz.common.bean

data class ApprovalUnreadCount(
    val unread: Unread,
    val list_count: Unread
)
