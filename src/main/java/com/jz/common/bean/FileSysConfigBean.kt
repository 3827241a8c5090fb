package com.jz.common.bean

/**
 * 上传限制配置
 * @param number 最多数量
 * @param file_size 单个文件最大字节数
 * @param file_type 允许的后缀（含"."）
 */
data class FileSysConfigBean(
    var number: Int? = null,
    var file_size: Long? = null,
    var file_type: MutableList<String>? = null,
)
