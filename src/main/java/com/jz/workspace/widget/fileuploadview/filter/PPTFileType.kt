/*
 * Classifies picker entries as slide decks when their extension is ppt or pptx, giving them the
 * PPT icon and the "ppt" type label.
 */
package com.jz.workspace.widget.fileuploadview.filter

import com.torlanex.workspaceimpl.R
import me.rosuh.filepicker.filetype.FileType

/**
 *     desc   : 文件选择类型
 */
class PPTFileType : FileType {
    override fun getFileIconResId(): Int {
        return R.drawable.ic_ppt
    }

    override fun verify(fileName: String): Boolean {
        if (!fileName.contains(".")) {
            return false
        }
        // The suffix is the text after the last dot and is compared case-sensitively:
        // "deck.v2.pptx" passes, "DECK.PPT" fails.
        val fileSuffix = fileName.substring(fileName.lastIndexOf(".") + 1)
        return when (fileSuffix) {
            "ppt" -> {
                true
            }
            "pptx" -> {
                true
            }
            else -> {
                false
            }
        }
    }

    override fun getFileType(): String {
        return "ppt"
    }
}
