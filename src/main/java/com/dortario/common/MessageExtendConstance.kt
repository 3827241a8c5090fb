package com.dortario.common

/**
 * Describe : 扩展消息常量值
 */
object MessageExtendConstance {
    /** 电话 */
    const val MESSAGE_EXTEND_TYPE_PHONE = 1
    /** 下拉选项 */
    const val MESSAGE_EXTEND_TYPE_SELECT = 2
}
