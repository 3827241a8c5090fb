/*
 * Accepts names ending in txt or text as plain-text files for the picker, with the text icon and
 * the "text" type label.
 */
package com.jz.workspace.widget.fileuploadview.filter

import com.torlanex.workspaceimpl.R
import me.rosuh.filepicker.filetype.FileType

/**
 *     desc   : 文件选择类型
 */
class TextFileType : FileType {
    override fun getFileIconResId(): Int {
        return R.drawable.ic_txt
    }

    override fun verify(fileName: String): Boolean {
        if (!fileName.contains(".")) {
            return false
        }
        // Only the last extension counts, so "notes.txt.bak" yields "bak" and is rejected.
        val fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (fileSuffix) {
            "txt" -> {
                true
            }
            "text" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun getFileType(): String {
        return "text"
    }
}
