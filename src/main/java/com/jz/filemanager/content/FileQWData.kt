/*
 * Holds optional QQ and WeChat directory lists; both start as null.
 */
package com.jz.filemanager.content

import java.io.Serializable

/**
 * QQ、微信文件目录（相对外部存储根目录）
 */
class FileQWData : Serializable {
    var qqFilePath: Array<String>? = null
    var wechatFilePath: Array<String>? = null
}
