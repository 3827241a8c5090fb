/*
 * Recognises Word documents and templates by extension (doc, dot, docx, dotx) for the file picker,
 * shown with the Word icon and labelled "word".
 */
package com.jz.workspace.widget.fileuploadview.filter

import com.torlanex.workspaceimpl.R
import me.rosuh.filepicker.filetype.FileType

/**
 *     desc   : 文件选择类型
 */
class WordFileType : FileType {
    override fun getFileIconResId(): Int {
        return R.drawable.ic_word
    }

    override fun verify(fileName: String): Boolean {
        if (!fileName.contains(".")) {
            return false
        }
        // The extension match is exact and case-sensitive: a name like ".docx" gives the suffix
        // "docx" and is accepted, while "Report.DOCX" is not.
        val fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (fileSuffix) {
            "doc" -> {
                true
            }
            "dot" -> {
                true
            }
            "docx" -> {
                true
            }
            "dotx" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun getFileType(): String {
        return "word"
    }
}
