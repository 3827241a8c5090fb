package com.jz.workspace.widget.fileuploadview.filter

import me.rosuh.filepicker.bean.FileItemBeanImpl
import me.rosuh.filepicker.config.AbstractFileFilter

/**
 *     desc   : 视频选择过滤：保留文件夹与视频文件
 */
class VideoPickerFilter : AbstractFileFilter() {

    override fun doFilter(listData: ArrayList<FileItemBeanImpl>): ArrayList<FileItemBeanImpl> {
        return ArrayList(listData.filter { it.isDir || isVideoFile(it.fileName) })
    }

    companion object {
        private val VIDEO_TYPES = arrayOf("mp4", "3gp", "avi", "mkv", "mov", "wmv", "flv", "rmvb", "rm", "mpeg", "mpg", "m4v")

        @JvmStatic
        fun getTypeArr(): Array<String> = VIDEO_TYPES.copyOf()

        /**
         * Accepts a path, a file name or a bare suffix: "a/b.MP4", "b.mp4" and "mp4" are all
         * video files.
         */
        @JvmStatic
        fun isVideoFile(name: String?): Boolean {
            if (name.isNullOrEmpty()) return false
            val suffix = name.substringAfterLast('.').lowercase()
            return VIDEO_TYPES.contains(suffix)
        }
    }
}
