/*
 * Returns a new timestamped jpg path inside the QcPic folder, creating that folder if needed but
 * not the file itself.
 */
package com.jz.common.utils

import java.io.File

@Suppress("unused")
object UtilFile {

    fun qRCodeFile(): String {
        val file = File("${FilePathHelper.FILE_JGJ}${File.separator}QcPic")
        if (!file.exists()) {
            file.mkdirs()
        }
        return file.absolutePath + File.separator + "qr_${System.currentTimeMillis()}.jpg"
    }
}
