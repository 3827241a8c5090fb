package com.jz.filemanager.content

import java.io.Serializable

/**
 * 文件列表中的一项（文件或文件夹）
 */
class FileBean(
    var fileName: String = "",
    var isFile: Boolean = true,
    var filePath: String = "",
    // 最后修改时间（毫秒）
    var originalDate: Long = 0L,
    // 文件大小（字节）
    var originaSize: Long = 0L,
) : Serializable
