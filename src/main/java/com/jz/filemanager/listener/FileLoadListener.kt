/*
 * Defines the directory-listing call and a default implementation that filters and sorts entries
 * by the configuration, which it reads fresh on each call. The default returns null for a null or
 * empty path and an empty list when the directory cannot be listed.
 */
package com.jz.filemanager.listener

import android.content.Context
import com.jz.filemanager.content.FileBean
import com.jz.filemanager.content.FileConfiguration
import java.io.File

/**
 * 读取一个目录下的文件列表
 */
interface FileLoadListener {
    fun getFileList(context: Context?, filePath: String?): List<FileBean>?
}

/**
 * 按配置读取目录：隐藏文件、类型过滤、只看文件夹/文件、排序
 */
class DefaultFileLoadListener(private val configuration: () -> FileConfiguration) : FileLoadListener {

    override fun getFileList(context: Context?, filePath: String?): List<FileBean>? {
        if (filePath.isNullOrEmpty()) return null
        val config = configuration()
        val files = File(filePath).listFiles() ?: return emptyList()
        // Filter entries are lowercased and stripped of one leading dot, so ".PDF" matches
        // report.pdf.
        val filter = config.fileFilterArray?.map { it.lowercase().removePrefix(".") }
        // Hidden entries are dropped first unless they are shown. Folders pass unless only files
        // are wanted. Files are dropped when only folders are wanted, and otherwise kept if there
        // is no filter or their lowercased extension is in it.
        val list = files.filter { file ->
            when {
                !config.showHiddenFile && file.isHidden -> false
                file.isDirectory -> !config.isOnlyFile
                config.isOnlyFolder -> false
                filter.isNullOrEmpty() -> true
                else -> filter.contains(file.extension.lowercase())
            }
        }.map {
            // Folders get size 0, so size sorting does not use a directory's own length.
            FileBean(it.name, it.isFile, it.path, it.lastModified(), if (it.isFile) it.length() else 0L)
        }
        val comparator: Comparator<FileBean>? = when (config.sortordBy) {
            FileConfiguration.BY_NAME -> compareBy { it.fileName.lowercase() }
            FileConfiguration.BY_DATE -> compareBy { it.originalDate }
            FileConfiguration.BY_SIZE -> compareBy { it.originaSize }
            else -> null
        }
        // An unknown sort key leaves listing order. The final stable sortedBy on isFile puts
        // folders first (false before true) and keeps the chosen order within each group.
        val sorted = if (comparator == null) list
        else list.sortedWith(if (config.sortord == FileConfiguration.DESC) comparator.reversed() else comparator)
        // Folders are listed before files.
        return sorted.sortedBy { it.isFile }
    }
}
