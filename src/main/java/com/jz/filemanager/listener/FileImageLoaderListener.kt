/*
 * Host-supplied callback that draws a file's thumbnail into an ImageView.
 */
package com.jz.filemanager.listener

import android.widget.ImageView
import java.io.File

/**
 * 图片文件的缩略图加载，由使用方提供（如 Glide）
 */
interface FileImageLoaderListener {
    fun loadImage(imageView: ImageView, file: File)
}
