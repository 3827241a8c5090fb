/*
 * Marks a picker entry as PDF only when its last extension is exactly lowercase "pdf", giving it
 * the PDF icon and the "pdf" label.
 */
package com.jz.workspace.widget.fileuploadview.filter

import com.torlanex.workspaceimpl.R
import me.rosuh.filepicker.filetype.FileType

/**
 *     desc   : 文件选择类型
 */
class PdfFileType : FileType {
    override fun getFileIconResId(): Int {
        return R.drawable.ic_pdf
    }

    override fun verify(fileName: String): Boolean {
        if (!fileName.contains(".")) {
            return false
        }
        // A name ending in a dot, such as "scan.", yields an empty suffix and falls through to
        // false.
        val fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (fileSuffix) {
            "pdf" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun getFileType(): String {
        return "pdf"
    }
}
