package com.dortario.common

/**
 * Describe :消息扩展选项数据类
 */
data class MessageExtendOptBean(
        var name: String? = "",
        var type: Int? = 1,   //1 电话 2 下拉选项
        var values: List<MessageExtendOptValueBean>?,
        var check: Boolean = false,
        var inputText: String? = ""
)
