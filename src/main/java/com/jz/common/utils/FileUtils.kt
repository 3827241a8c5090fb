/*
 * Collects file helpers for copying, sizing, deleting and naming files, for writing bitmaps and
 * byte arrays to disk, and for picking camera and cache folders. Writers such as writeToFile and
 * saveBitmap go through makeFileWithPath, which creates the folder, shortens long names and
 * creates the empty file before bytes are streamed in. Camera capture runs createTmpFileToCamera,
 * which calls getFileToCameraDir, which checks isSaveToAlbum and storage state to pick the public
 * DCIM folder or the cache image directory. Many methods catch and print their own exceptions,
 * returning null, an empty string or a partly written file instead of throwing.
 */
package com.jz.common.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.Base64

import com.jz.basic.tools.file.FileDirUtils
import com.jz.basic.tools.file.FileManagerUtils
import com.jz.common.repo.CommonCallServiceRepository

import droidninja.filepicker.utils.Utils

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.math.BigDecimal

object FileUtils {

    /**
     * Re-exposes the FilePathHelper folder names so callers can reach them through this object;
     * writeToPdfFile builds its target folder from FILE_PDF.
     */
    val FILE_EXCEL: String = FilePathHelper.FILE_EXCEL
    val FILE_IMAGE: String = FilePathHelper.FILE_IMAGE
    val FILE_PDF: String = FilePathHelper.FILE_PDF
    val FILE_DOCUMENT: String = FilePathHelper.FILE_DOCUMENT
    val FILE_DOWNLOAD: String = FilePathHelper.FILE_DOWNLOAD

    /**
     * Streams oldPath into newPath in 1444-byte chunks, creating or truncating the target. It does
     * nothing when the source is missing, and it prints any error instead of throwing, so the
     * method returns normally either way.
     */
    fun copyFile(oldPath: String, newPath: String) {
        try {
            var byteRead: Int
            val oldFile = File(oldPath)
            if (oldFile.exists()) {
                //文件存在时
                FileInputStream(oldPath).use { inStream -> //读入原文件
                    FileOutputStream(newPath).use { fs ->
                        val buffer = ByteArray(1444)
                        // read returns -1 at end of stream; any other count says how many bytes of
                        // buffer are valid, so only that slice is written.
                        while (true) {
                            byteRead = inStream.read(buffer)
                            if (byteRead == -1) {
                                break
                            }
                            fs.write(buffer, 0, byteRead)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            System.out.println("复制单个文件操作出错")
            e.printStackTrace()

        }

    }

    /**
     * Moves a file by copying it and then deleting the source. The delete runs only after the copy
     * loop ends without an exception, so a failed copy leaves the original in place. The streams
     * are opened by hand, so they are closed in finally.
     */
    fun copyFileAndDeleteOldFile(oldPath: String, newPath: String) {
        var inStream: InputStream? = null
        var fs: FileOutputStream? = null
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) {

                inStream = FileInputStream(oldPath) //读入原文件
                fs = FileOutputStream(newPath)
                val buffer = ByteArray(1444)
                while (true) {
                    val byteRead = inStream.read(buffer)
                    if (byteRead == -1) {
                        break
                    }
                    fs.write(buffer, 0, byteRead)
                }

                // 拷贝完成删除原文件
                val delete = File(oldPath)
                if (delete.exists()) {
                    delete.delete()//删除原文件
                }
            }
        } catch (e: Exception) {
            System.out.println("复制单个文件操作出错")
            e.printStackTrace()

        } finally {
            if (fs != null) {
                try {
                    fs.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
            if (inStream != null) {
                try {
                    inStream.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * 文件夹总大小
     * @param file
     */
    @Throws(Exception::class)
    fun getFolderSize(file: File): Long {
        // Walks the tree recursively, adding each regular file's length and recursing into
        // subfolders. listFiles gives null for a plain file or an unreadable folder, so those add
        // 0. Example: a folder holding a 100-byte file and a subfolder with a 50-byte file gives
        // 150.
        var size: Long = 0
        try {
            val fileList: Array<File>? = file.listFiles()
            if (fileList != null && fileList.isNotEmpty()) {
                for (i in fileList.indices) {
                    size = if (fileList[i].isDirectory) {
                        size + getFolderSize(fileList[i])
                    } else {
                        size + fileList[i].length()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return size
    }

    /**
     * 单文件
     * @param file
     */
    @Throws(Exception::class)
    fun getFileSize(file: File?): Long {
        // A null file counts as 0 bytes, and File.length also gives 0 for a path that does not
        // exist.
        return file?.length() ?: 0
    }


    /**
     * Saves a file to the external directory
     *
     * @return the saved file. May be null if it fails to save.
     */
    fun saveExternalDirectory(fileOld: File?): File? {


        // Null input returns null before any folder is touched.
        if (fileOld == null) {
            return null
        }

        // The copy is named by the MD5 of the source's absolute path, so saving the same source
        // twice targets the same file and the second call overwrites the first.
        val fileName = "${MD5Utils.getMD5(fileOld.absolutePath)}.jpeg"
        try {

            val filePath = File(FilePathHelper.IMAGE_DIR, fileName)

            // mkdirs has to run before createNewFile, which fails when the parent folder is
            // missing; that failure would land in the catch and give null.
            File(FilePathHelper.IMAGE_DIR).mkdirs()
            filePath.createNewFile()
            FileOutputStream(filePath).use { fos ->
                FileInputStream(fileOld).use { fis ->
                    val mBuffer = ByteArray(1024 * 100)

                    do {
                        val size = fis.read(mBuffer)
                        if (size == -1)
                            break
                        fos.write(mBuffer, 0, size)
                    } while (true)
                }
            }
            return filePath

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    fun sanFile(context: Context, file: File?) {
        val uri = Uri.parse("file://" + file?.absolutePath)
        val scanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
        context.sendBroadcast(scanIntent)
    }

    /**
     * Compresses the bitmap to JPEG at quality 50 in memory, then copies those bytes to
     * IMG_<millis>.jpg under IMAGE_DIR. A null bitmap gives an empty file, and the File is
     * returned even when writing failed.
     */
    fun getFile(bitmap: Bitmap?): File {
        val mBaos = ByteArrayOutputStream()
        if (bitmap != null) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, mBaos)
        }

        // The name is joined straight onto IMAGE_DIR, so that path must end with a separator for
        // the file to land inside the folder.
        val fileName = "${FilePathHelper.IMAGE_DIR}IMG_${System.currentTimeMillis()}.jpg"
        val file = File(fileName)
        try {
            file.createNewFile()
            val fos = FileOutputStream(file)
            val isBm = ByteArrayInputStream(mBaos.toByteArray())

            //创建一个缓冲池，大小为100KB
            val buf_size = 1024 * 100
            val buffer = ByteArray(buf_size)
            //读取输入流中的数据写入输出流
            while (true) {
                val size = isBm.read(buffer)
                if (size == -1) {
                    break
                }
                fos.write(buffer, 0, size)
            }
            fos.close()
            return file

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return file
    }

    /**
     * Appends the current time in whole seconds to the name, so saves of one name in different
     * seconds do not collide, while saves within the same second reuse one file.
     */
    fun writeToPdfFile(bytes: ByteArray?, fileName: String): File? {
        return writeToFile(
            bytes, "$FILE_PDF${File.separator}",
            "${fileName}_${System.currentTimeMillis() / 1000}.pdf"
        )
    }

    fun writeToFile(bytes: ByteArray?, savePath: String, saveName: String): File? {
        var fos: FileOutputStream? = null
        // makeFileWithPath creates the folder and the empty file first; if it returns null, the !!
        // below throws a NullPointerException, which the IOException catch does not handle.
        val saveFile = makeFileWithPath(savePath, saveName)
        try {
            val temp = ByteArrayInputStream(bytes)
            val temp1 = ByteArray(1024)
            var temp_size: Int
            fos = FileOutputStream(saveFile!!)
            while (true) {
                temp_size = temp.read(temp1)
                if (temp_size == -1) break
                fos.write(temp1, 0, temp_size)
            }
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return saveFile
    }


    /**
     * A null bitmap returns an empty string rather than null. Otherwise the bitmap is written as
     * JPEG at quality 100 into the cache image folder, and the absolute path is returned even if
     * compression threw.
     */
    fun saveBitmap(picName: String, bmp: Bitmap?): String? {
        if (bmp == null) {
            return ""
        }
        var fos: FileOutputStream? = null
        val file = makeFileWithPath(getCacheImageDirectory().absolutePath + File.separator, picName)

        try {
            fos = FileOutputStream(file)
            if (fos != null) {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos)
                fos.flush()
                fos.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                fos?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return file?.absolutePath
    }

    /**
     * 生成文件(根据文件路径：)
     * return File
     */
    fun makeFileWithPath(filePath: String, fileName: String): File? {
        var file: File? = null
        try {
            FileManagerUtils.mkdirs(filePath)
            //文件名过长 只保留前后各40个字符
            val fileName1: String = if (fileName.length > 85) {
                val fileStartName = fileName.substring(0, 40)
                val fileEndName = fileName.substring(fileName.length - 40, fileName.length)
                fileStartName + fileEndName
            } else {
                fileName
            }
            file = File(filePath, fileName1)
            // An existing file is reused as it is; the writers then truncate it when they open
            // their output stream without append.
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return file
    }

    fun getFileExtension(file: File): String {
        val fileName = file.name
        // lastIndexOf gives -1 when there is no dot, so the substring starts at 0 and the whole
        // name comes back: readme gives readme, and archive.tar.gz gives gz.
        return try {
            fileName.substring(fileName.lastIndexOf(".") + 1)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun getFileExtension(name: String): String {
        return try {
            name.substring(name.lastIndexOf(".") + 1)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * @param size 字节
     * @brief 传进来直接返回文件的大小格式 例如 287.29M
     */
    fun getFormatSize(size: Double): String {
        return getFormatSize(size, 2)
    }

    /**
     * Divides by 1024 step by step and reports the first unit whose value is below 1024, rounded
     * half up to newScale decimals. Anything under 1024 bytes returns 0K. Example: 300000 bytes is
     * 292.96875 kilobytes, printed as 292.97KB with the default scale of 2.
     */
    fun getFormatSize(size: Double, newScale: Int): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }

        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Going through toString keeps the short decimal form of the double, so BigDecimal
            // does not carry the long binary expansion into the rounding.
            val result1 = BigDecimal(kiloByte.toString())
            return result1.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB"
        }

        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return result2.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + "M"
        }

        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return result3.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB"
        }
        val result4 = BigDecimal(teraBytes)
        return result4.setScale(newScale, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    /**
     * 遍历删除文件
     *
     * @param file
     */
    fun recursionDeleteFile(file: File) {
        // Deletes depth first, because File.delete removes only empty folders, so each child must
        // go before its parent. A path that is neither a file nor a folder, such as a missing one,
        // is left alone.
        if (file.isFile) {
            file.delete()
            return
        }

        if (file.isDirectory) {
            val childFile = file.listFiles()

            if (childFile == null || childFile.isEmpty()) {
                file.delete()
                return
            }

            for (f in childFile) {
                recursionDeleteFile(f)
            }

            file.delete()
        }
    }

    @JvmStatic
    fun isSaveToAlbum(): Boolean {
        // Album saving is on only when the stored user config has photo_local equal to 1; any
        // other value keeps photos in the app's cache folder.
        return CommonCallServiceRepository.getLocalBaseUserConfigBean().photo_local == 1
    }


    @JvmStatic
    @Throws(IOException::class)
    fun createTmpFileToCamera(context: Context): File {
        // createTempFile puts a unique part between the IMG_ prefix and the .jpg suffix, so
        // repeated captures get new names; an IOException from folder or file creation reaches the
        // caller.
        return File.createTempFile("IMG_", ".jpg", getFileToCameraDir())
    }

    @JvmStatic
    fun getCameraDir(context: Context): String {

        // These four brands, compared ignoring case, get DCIM/Camera/ under external storage;
        // every other brand gets DCIM/ directly.
        return if (Build.BRAND.equals("Xiaomi", ignoreCase = true)
            || Build.BRAND.equals("OPPO", ignoreCase = true)
            || Build.BRAND.equals("ViVO", ignoreCase = true)
            || Build.BRAND.equals("huawei", ignoreCase = true)
        ) {
            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera/"
        } else
            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/"

    }

    @JvmStatic
    @Throws(IOException::class)
    fun getFileToCameraDir(): File {
        // Uses the public DCIM folder only when album saving is on and external storage is
        // mounted. If DCIM is missing it tries DCIM/Camera, then falls back to the cache image
        // folder. Whichever folder is chosen is created when absent.
        val cm = if (isSaveToAlbum() && TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            var tempDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
            if (!tempDir.exists()) {
                tempDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/Camera")//自定义的文件夹名称
                if (!tempDir.exists()) {
                    tempDir = getCacheImageDirectory()
                }
            }
            tempDir
        } else {
            getCacheImageDirectory()
        }

        if (!cm.exists()) {
            cm.mkdirs()
        }
        return cm
    }


    private fun getCacheImageDirectory(): File {
        return File(FileDirUtils.getImageDir())
    }


    @JvmStatic
    fun deletedTempDir() {
        val file = File(FilePathHelper.TEMP_DIR)
        if (file.exists()) {
            recursionDeleteFile(file)
        }
    }

    /**
     * 是否是图片文件
     */
    @JvmStatic
    fun isImgVerify(fileName: String): Boolean {
        // Compares the text after the last dot in upper case, so photo.JPG and photo.jpg both
        // pass, while a name with no dot fails at once.
        if (fileName.contains(".") == false) {
            return false
        }
        val names = arrayOf("bmp", "gif", "jpg", "png", "jpeg", "webp")
        val substring = fileName.substring(fileName.lastIndexOf(".") + 1)
        val upperCase = substring.uppercase()
        val code = when (upperCase) {
            names[0].uppercase(),
            names[1].uppercase(),
            names[2].uppercase(),
            names[3].uppercase(),
            names[4].uppercase(),
            names[5].uppercase()
                -> upperCase

            else -> null

        }
        return code != null
    }

    @JvmStatic
    fun encodeBase64File(file: File?): String {
        var stream: FileInputStream? = null
        return try {
            // Reads the file in one read sized by available(), then encodes it with
            // Base64.DEFAULT, which wraps lines. A null or unreadable file ends in the catch and
            // gives an empty string.
            stream = FileInputStream(file)
            val bs = ByteArray(stream.available())
            stream.read(bs)
            stream.close()
            Base64.encodeToString(bs, Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun isPreviewFile(path: String?): Boolean {
        // Null or empty paths are rejected before the extension list is built.
        if (path == null || path.length == 0) {
            return false
        }
        val ext = arrayOf(
            "pptx",
            "ppt",
            "pot",
            "potx",
            "pps",
            "ppsx",
            "dps",
            "dpt",
            "pptm",
            "potm",
            "ppsm",
            "doc",
            "dot",
            "wps",
            "wpt",
            "docx",
            "dotx",
            "docm",
            "dotm",
            "xls",
            "xlt",
            "et",
            "ett",
            "xlsx",
            "xltx",
            "csv",
            "xlsb",
            "xlsm",
            "xltm",
            "ets",
            "pdf",
            "lrc",
            "c",
            "cpp",
            "h",
            "asm",
            "s",
            "java",
            "asp",
            "bat",
            "bas",
            "prg",
            "cmd",
            "txt",
            "log",
            "xml",
            "htm",
            "html"
        )
        // The match against the office, PDF, text and source-code extensions is handed to the file
        // picker library's Utils.contains.
        return Utils.contains(ext, path)
    }

    @JvmStatic
    fun isPicFile(path: String?): Boolean {
        if (path == null || path.length == 0) {
            return false
        }

        val ext = arrayOf("bmp", "jpg", "png", "gif", "webp", "jpeg")
        return Utils.contains(ext, path)
    }

    fun getInnerSDCardPath(context: Context): String {
        // Prefers the app's own external files folder when storage is mounted, and falls back to
        // internal filesDir when that folder is null or storage is unavailable.
        return if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.getExternalFilesDir(null)?.absolutePath ?: context.filesDir.absolutePath
        } else {
            context.filesDir.absolutePath
        }
    }

    @JvmStatic
    fun md5FileName(fileName: String): String {
        // Hashes the whole name and adds its extension back, so report.pdf becomes the MD5 of
        // report.pdf plus .pdf; a name with no dot gets the whole name as its extension through
        // getFileExtension.
        return "${MD5Utils.getMD5(fileName)}.${getFileExtension(fileName)}"
    }



}
