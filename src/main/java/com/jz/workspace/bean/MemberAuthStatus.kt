/*
 * Enum of five constants whose ordinals follow declaration order, with UNKNOWN last.
 */
package com.jz.workspace.bean

/**
 * 会员权限状态
 */
enum class MemberAuthStatus {
    PURCHASED,
    OVERDUE,
    UPGRADE,
    INEFFECTIVE,
    UNKNOWN,
}
