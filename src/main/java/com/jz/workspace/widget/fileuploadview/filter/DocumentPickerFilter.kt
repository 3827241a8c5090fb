/*
 * Filters the file picker's list so folders stay browsable and only files accepted by one of five
 * type checks remain. getTypeArr separately lists the document extensions as plain strings.
 */
package com.jz.workspace.widget.fileuploadview.filter

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter

/**
 *     desc   : 文档选择过滤：保留文件夹与 pdf、word、excel、ppt、txt 文件
 */
class DocumentPickerFilter : AbstractFileFilter() {

    override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
        // The filtered result goes into a new ArrayList, and the input list is left unchanged.
        return ArrayList(listData.filter { item ->
            item.isDir || fileTypes.any { it.verify(item.fileName) }
        })
    }

    companion object {
        /**
         * The type checks are built once and shared by every filter instance.
         */
        private val fileTypes = listOf(PdfFileType(), WordFileType(), ExcelFileType(), PPTFileType(), TextFileType())

        @JvmStatic
        fun getTypeArr(): Array<String> =
            arrayOf("pdf", "doc", "dot", "docx", "dotx", "xls", "xlsx", "ppt", "pptx", "txt", "text")
    }
}
