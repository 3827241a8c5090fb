package com.jz.filemanager.content

import com.jz.filemanager.common.FileManagerHelper

/**
 * 文件管理的全局入口
 */
fun getFileHelp(): FileManagerHelper = FileManagerHelper.getInstance()
