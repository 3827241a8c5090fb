package com.jz.filemanager.content

import com.jz.filemanager.common.FileManagerHelper

/**
 * 文件管理的全局入口
 */
fun getFileHelp(): FileManagerHelper = FileManagerHelper.getInstance()

/**
 * 配置参数取值不合法
 */
fun throwError(title: String): Nothing = throw IllegalArgumentException("$title 参数错误")
