/*
 * Enum of six constants whose ordinals follow declaration, FREE first and INEFFECTIVE last.
 */
package com.jz.workspace.bean

/**
 * 企业权限状态
 */
enum class CompanyAuthStatus {
    FREE,
    NEED_BUY,
    PURCHASED,
    OVERDUE,
    GIFT,
    INEFFECTIVE,
}
