package com.jz.common.bean

import androidx.annotation.IntDef
import java.io.File

/**
 * 一张待上传或已上传的图片
 * @param local 本地路径
 * @param remote 上传后的地址（不含域名的路径）
 * @param length 文件大小（字节），压缩后为压缩文件的大小
 */
class ImageBean(
    var local: String? = null,
    var remote: String? = null,
    var length: Long = 0L,
) {

    /**
     * 上传状态：0 完成（或无需上传），1 上传中，2 失败
     */
    @IntDef(0, 1, 2)
    @Retention(AnnotationRetention.SOURCE)
    annotation class StatusDef

    @StatusDef
    var status: Int = 0

    /**
     * 缩略图显示的资源：优先本地文件，其次远程地址
     */
    val thumbnailDisplayResource: Any?
        get() = local?.takeIf { it.isNotBlank() }?.let { File(it) } ?: remote

    /**
     * 大图显示的资源：与缩略图相同，优先本地文件，其次远程地址
     */
    val fullDisPlayResource: Any?
        get() = thumbnailDisplayResource

    /**
     * 两张图片显示的缩略图是否相同
     */
    fun thumbnailLookLike(other: ImageBean): Boolean = thumbnailDisplayResource == other.thumbnailDisplayResource
}
