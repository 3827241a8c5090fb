/*
 * Describes one file entry by id, URL, names, path, size, type and status; every field is a
 * non-null String except progress, a Long.
 */
package com.jz.workspace.widget.fileuploadview.bean

data class UpdateFileBean(
    val uid: String, // 4rn91DkupomwBM97bhbkV0
    val url: String,
    val fileName: String, // 1629878871000.jpg
    val name: String, // 1629878871000.jpg
    val progress: Long, // 1629878887000
    val fileSize: String, // 20591
    val filePath: String,
    val status: String, // done
    val fileType: String, // image/jpeg
)
