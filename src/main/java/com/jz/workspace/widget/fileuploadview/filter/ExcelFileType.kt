/*
 * Classifies picker entries as Excel spreadsheets by extension, pairing accepted names with the
 * Excel icon and the "excel" type label.
 */
package com.jz.workspace.widget.fileuploadview.filter

import com.torlanex.workspaceimpl.R
import me.rosuh.filepicker.filetype.FileType

/**
 *     desc   : 文件选择类型
 */
class ExcelFileType : FileType {
    override fun getFileIconResId(): Int {
        return R.drawable.ic_excel
    }

    override fun verify(fileName: String): Boolean {
        // Without this guard lastIndexOf returns -1, and the whole name (for example "xls") would
        // be treated as the suffix.
        if (!fileName.contains(".")) {
            return false
        }
        val fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (fileSuffix) {
            "xls" -> {
                true
            }
            "xlsx" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun getFileType(): String {
        return "excel"
    }
}
