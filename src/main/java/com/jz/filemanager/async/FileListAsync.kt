/*
 * Fills in the path-based load by asking the file helper's load listener for the files under
 * filePath, using the softly held context, which may already be null.
 */
package com.jz.filemanager.async

import android.content.Context
import com.jz.filemanager.content.FileBean
import com.jz.filemanager.content.getFileHelp

/**
 * Description 具体执行文件加载处理
 */
class FileListAsync : FileAsync {
    constructor(context: Context, block: (List<FileBean>?) -> Unit) : super(context, block)

    override fun doingWork(filePath: String): List<FileBean>? {
        return getFileHelp().fileLoadListener
            .getFileList(getContext(), filePath)
    }
}
