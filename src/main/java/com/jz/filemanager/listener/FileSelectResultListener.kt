/*
 * Receives the files chosen on the selection page once the user confirms.
 */
package com.jz.filemanager.listener

import com.jz.filemanager.content.FileBean

/**
 * 选择文件的结果回调
 */
interface FileSelectResultListener {
    fun selectResult(selectList: List<FileBean>)
}
