/*
 * Builds the app's directory paths. A few base directories are read once, when the object loads. A
 * tree of subfolders sits under a Jgj folder in the external Download directory. Each subfolder
 * getter rebuilds its path on every read and calls checkPath, so the directory exists before the
 * path is returned and a read can touch the file system. Some getters return a path ending in the
 * separator and others do not, so callers joining file names must check which one they have.
 */
package com.jz.common.utils

import android.os.Environment
import com.jz.basic.tools.file.FileDirUtils
import java.io.File

object FilePathHelper {

    private val EXTERNAL_BASE_DIR = Environment.getExternalStorageDirectory().absolutePath + File.separator

    /**
     * For example, with external storage at /storage/emulated/0, this is
     * /storage/emulated/0/Download/.
     */
    val EXTERNAL_FILES_DIR = EXTERNAL_BASE_DIR + Environment.DIRECTORY_DOWNLOADS + File.separator
    val INTERNAL_FILES_DIR: String = FileDirUtils.getInternalFilesDir()

    val INTERNAL_CACHE_DIR: String = FileDirUtils.getInternalCacheDir()

    val EXTERNAL_CACHE_DIR: String = FileDirUtils.getExternalCacheDir()
    const val TEMP_TAG = "temp"

    val FILE_JGJ: String
        get() {
            // Every other subfolder getter reads this property, so each of them also checks the
            // Jgj folder first.
            val path = "${EXTERNAL_FILES_DIR}Jgj"
            checkPath("$path${File.separator}")
            return path
        }

    val FILE_EXCEL:String
        get() {
            val path = "${FILE_JGJ}${File.separator}excel"
            checkPath("$path${File.separator}")
            return path
        }

    val FILE_IMAGE: String
        get() {
            val path = "${FILE_JGJ}${File.separator}Images"
            checkPath("$path${File.separator}")
            return path
        }

    val FILE_PDF: String
        get() {
            val path = "${FILE_JGJ}${File.separator}pdf"
            checkPath("$path${File.separator}")
            return path
        }
    val FILE_DOCUMENT: String
        get() {
            val path = "${FILE_JGJ}${File.separator}document"
            checkPath("$path${File.separator}")
            return path
        }

    val WXL_DIR: String
        get() {
            val path = "${FILE_JGJ}${File.separator}wxr${File.separator}"
            checkPath(path)
            return path
        }

    val RECORD_DIR: String
        get() {
            // Reading this resolves WXL_DIR and, through it, FILE_JGJ, so three directories are
            // checked in turn.
            val path = "${WXL_DIR}record${File.separator}"
            checkPath(path)
            return path
        }

    //图片下载目录
    val IMAGE_DIR: String
        get() {
            // FILE_IMAGE has no trailing separator, so one is added here for callers that append
            // file names directly.
            val path = "${FILE_IMAGE}${File.separator}"
            checkPath(path)
            return path
        }
    val APK_DIR: String
        get() {
            val path = "${FILE_JGJ}${File.separator}apk${File.separator}"
            checkPath(path)
            return path
        }

    val TEMP_DIR: String
        get() {
            val path = "${FILE_JGJ}${File.separator}${TEMP_TAG}${File.separator}"
            checkPath(path)
            return path
        }

    /**
     * 文档下载目录
     */
    val FILE_DOWNLOAD: String
        get() {
            val path = "${FILE_JGJ}${File.separator}download"
            checkPath("$path${File.separator}")
            return path
        }


    /**
     * 确保各个目录都已创建
     */
    fun checkPathAll() {
        // The nested getters check several directories more than once; each repeat costs only an
        // exists call, because checkPath skips existing paths.
        checkPath("${FILE_JGJ}${File.separator}")
        checkPath("${FILE_DOCUMENT}${File.separator}")
        checkPath("${FILE_PDF}${File.separator}")
        checkPath("${FILE_IMAGE}${File.separator}")
        checkPath("${FILE_EXCEL}${File.separator}")
        checkPath(TEMP_DIR)
        checkPath(IMAGE_DIR)

        checkPath(RECORD_DIR)

        checkPath(WXL_DIR)
    }

    /**
     *
     * 如果路径不存在就创建:如果存在就跳过
     * @param path 文件路径
     */
    fun checkPath(path: String) {
        val file: File
        try {
            file = File(path)
            if (!file.exists()) {
                // mkdirs also creates any missing parent directories, and its boolean result is
                // ignored.
                file.mkdirs()
            }
        } catch (e: Exception) {
            // Exceptions are printed and passed to BuglyUtils.postCachedException instead of being
            // thrown, so the getters above still return their path.
            e.printStackTrace()
            BuglyUtils.postCachedException(e)
        }
    }
}
