/*
 * Turns local image paths into compressed multipart parts or files and uploads them through
 * NApiOfCommon. getImagesFiles and getImgFiles work on the RxJava io scheduler, fail when external
 * storage is not mounted, and compress with Luban. uploadImages and uploadImagesFoGolang chain the
 * resulting parts into upload calls. The second also adds optional form fields and reduces the
 * reply to url and size pairs. Size limits are in KB, which compressPicForLuban converts to bytes
 * by shifting left by 10.
 */
package com.jz.common.repo

import android.os.Environment
import com.torlanex.scaffold.keel.bean.RespRoot
import com.jz.basic.network.ApiManager
import com.jz.common.global.AppGlobal
import com.jz.common.net.NApiOfCommon
import com.jz.common.utils.FileUtils
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.util.UUID
import okhttp3.MultipartBody
import okhttp3.RequestBody
import top.zibin.luban.Luban

/**
 * 功能：对公Repository Base
 * 兼容JAVA
 */
object CommonUploadRepository {
    /**
     * Values are KB: 3 * 1024 = 3072 KB, about 3 MB; 1024 KB is 1 MB; 20 * 1024 = 20480 KB.
     */
    const val FILE_SIZE_LIMIT_DEFAULT = 3 * 1024L
    const val FILE_SIZE_LIMIT_1M = 1 * 1024L
    const val FILE_SIZE_LIMIT_20M = 20 * 1024L //20M
    private val MAX_SIZE = FILE_SIZE_LIMIT_DEFAULT

    @JvmStatic
    fun uploadImages(
        pathList: List<String>?,
        paramKey: String
    ): Observable<RespRoot<List<String>>> {
        // A null or empty list emits one empty RespRoot and never calls the server.
        return if (null == pathList || pathList.isEmpty()) {
            Observable.just(RespRoot())
        } else getImagesFiles(pathList, paramKey)
            .flatMap { list ->
                ApiManager.getAnnotationApiService(
                    NApiOfCommon::class.java
                ).uploadImage(list)
            }
    }

    @JvmStatic
    fun uploadImagesFoGolang(
        pathList: List<String>?,
        paramKey: String,
        paramKeyType: String,
        group_id: String?,
        class_type: String?,
        func_id: String?
    ): Observable<RespRoot<List<Pair<String, String>>>> {
        return if (null == pathList || pathList.isEmpty()) {
            Observable.just(RespRoot())
        } else getImagesFiles(pathList, paramKey)
            .flatMap { list ->
                val requestBodyMap = mutableMapOf<String, RequestBody>()
                val descriptionKeyType: RequestBody = RequestBody.create(
                    okhttp3.MediaType.parse("multipart/form-data"), paramKeyType
                )
                requestBodyMap["file_type"] = descriptionKeyType
                if (group_id != null) {
                    val descriptionKeyGroup: RequestBody = RequestBody.create(
                        okhttp3.MediaType.parse("multipart/form-data"), group_id
                    )
                    requestBodyMap["group_id"] = descriptionKeyGroup
                }
                if (class_type != null) {
                    val descriptionKeyClass: RequestBody = RequestBody.create(
                        okhttp3.MediaType.parse("multipart/form-data"), class_type
                    )
                    requestBodyMap["class_type"] = descriptionKeyClass
                }
                if (func_id != null) {
                    val descriptionKeyFunc: RequestBody = RequestBody.create(
                        okhttp3.MediaType.parse("multipart/form-data"), func_id
                    )
                    requestBodyMap["func_id"] = descriptionKeyFunc
                }
                ApiManager.getAnnotationApiService(
                    NApiOfCommon::class.java
                ).uploadImageFoGolang(list, requestBodyMap)
                    .subscribeOn(Schedulers.io())
                    .map { it ->
                        RespRoot<List<Pair<String, String>>>().apply {
                            this@apply.msg = it.msg
                            this@apply.code = it.code
                            // Each data element must be a JSON object with url and size entries.
                            // If either is missing, get yields null and asString throws, which
                            // errors the stream.
                            this@apply.data = it.data?.map { Pair(it.asJsonObject.get("url").asString, it.asJsonObject.get("size").asString) }
                        }
                    }
            }
    }

    @JvmStatic
    @JvmOverloads
    fun getImagesFiles(
        pathList: List<String>?,
        paramKey: String,
        @LimitFileSize limitSize: Long = MAX_SIZE
    ): Observable<List<MultipartBody.Part>> {

        return if (null == pathList || pathList.isEmpty()) {
            Observable.just(mutableListOf())
        } else {
            Observable.just(pathList)
                .subscribeOn(Schedulers.io())
                .map { t: List<String> ->
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        val files = mutableListOf<File>()
                        t.forEach { s: String ->
                            var fileOuter = File(s)
                            // Every path is compressed with limitSize, so each part carries
                            // Luban's output, never the original file.
                            var compressFile = compressPicForLuban(fileOuter, limitSize)
                            files.add(compressFile)
                        }
                        val parts = mutableListOf<MultipartBody.Part>()
                        files.forEachIndexed { index, file ->
                            val requestFile: RequestBody =
                                RequestBody.create(
                                    okhttp3.MediaType.parse("image/jpg"),
                                    file
                                )
                            val multipartBodyPart: MultipartBody.Part =
                                MultipartBody.Part.createFormData(
                                    "$paramKey[$index]",
                                    "${UUID.randomUUID()}.jpg",
                                    requestFile
                                )
                            parts.add(multipartBodyPart)
                        }
                        parts
                    } else {
                        throw Exception("图片上传失败,请确认你的内存卡是否可用?")
                    }
                }
        }
    }

    @JvmStatic
    fun getImgFiles(
        pathList: List<String>?,
        fileSizeFormH5: String?
    ): Observable<List<File>> {
        return if (null == pathList || pathList.isEmpty()) {
            Observable.just(mutableListOf())
        } else {
            Observable.just(pathList)
                .subscribeOn(Schedulers.io())
                .map { t: List<String> ->
                    var limitSize: Long = 0L
                    if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
                        if (fileSizeFormH5 != null) {
                            try {
                                limitSize = fileSizeFormH5.toLong()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        val files = mutableListOf<File>()
                        t.forEach { s: String ->
                            var fileOuter = File(s)
                            // Files at or below limitSize are kept as given. Larger ones go
                            // through compressPicForLuban1, which sets no ignoreBy threshold.
                            if (FileUtils.getFileSize(fileOuter) > limitSize) {
                                fileOuter = compressPicForLuban1(fileOuter)
                            }
                            files.add(fileOuter)
                        }
                        files
                    } else {
                        throw Exception("图片上传失败,请确认你的内存卡是否可用?")
                    }
                }
        }
    }

    @JvmStatic
    fun compressPicForLuban1(file: File): File {
        // Takes the first file Luban produces for the single input.
        return Luban.with(AppGlobal.instance.application)
            .load(file)
            .get()[0]
    }

    @JvmStatic
    fun compressPicForLuban(fileOuter: File): File {
        return compressPicForLuban(fileOuter, MAX_SIZE)
    }

    @JvmStatic
    @Throws(IOException::class)
    fun compressPicForLuban(
        fileOuter: File,
        @LimitFileSize limitSize: Long = MAX_SIZE
    ): File {
        var fileLoop = fileOuter
        // Long.MAX_VALUE makes the first pass always count as shrinking, so the first result is
        // never rejected for that reason.
        var lastLength = Long.MAX_VALUE
        // Recompresses the previous output until it is at most limitSize KB, no longer exists, or
        // stops shrinking.
        // For the default, 3072 shl 10 = 3,145,728 bytes.
        do {
            // Luban's ignoreBy takes KB, matching limitSize.
            val files = Luban.with(AppGlobal.instance.application).load(fileLoop).ignoreBy(limitSize.toInt()).get()
            fileLoop = files[0]
            // Stopping once the size stops dropping ends the loop for an image Luban cannot get
            // under the limit, such as one staying at 4 MB on two passes.
            val shrank = fileLoop.length() < lastLength
            lastLength = fileLoop.length()
        } while (shrank && fileLoop.exists() && fileLoop.length() > (limitSize shl 10))
        // Returns the last output even when it still exceeds limitSize.
        return fileLoop
    }

    /**
     * Marks parameters that hold a KB size limit. RUNTIME retention keeps the mark visible to
     * reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class LimitFileSize
}
