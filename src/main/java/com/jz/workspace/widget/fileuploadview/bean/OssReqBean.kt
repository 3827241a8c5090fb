/*
 * Gson-mapped request fields: bucketType uses the JSON key bucket_type, the others keep their
 * property names, and only fileType, fileSize and takePictureWay may be null.
 */
package com.jz.workspace.widget.fileuploadview.bean

import com.google.gson.annotations.SerializedName

data class OssReqBean(
    val packageName: String,
    @SerializedName("bucket_type")
    val bucketType: String,
    val type: String,
    val maxLength: Int, //附件最大数量
    val fileType: MutableList<String>?,
    var fileSize: String?,
    val base64String: String, //文件/照片base64
    val takePictureWay: String? = "1",
    val modelType: String,
)
