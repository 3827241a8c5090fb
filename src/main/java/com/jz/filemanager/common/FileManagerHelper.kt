/*
 * Process-wide singleton that holds the image loader, configuration and file loader used by the
 * selection page, plus one pending result callback. start stores the callback and opens
 * FileListActivity, and that page calls deliverResult when the user confirms. Calling start again
 * before confirming replaces the earlier callback.
 */
package com.jz.filemanager.common

import android.content.Context
import android.content.Intent
import com.jz.filemanager.content.FileBean
import com.jz.filemanager.content.FileConfiguration
import com.jz.filemanager.listener.DefaultFileLoadListener
import com.jz.filemanager.listener.FileImageLoaderListener
import com.jz.filemanager.listener.FileLoadListener
import com.jz.filemanager.listener.FileSelectResultListener
import com.jz.filemanager.ui.FileListActivity

/**
 * 文件管理：保存配置与回调，打开文件选择页并把选择结果交给调用方
 */
class FileManagerHelper private constructor() {

    var imageLoaderListener: FileImageLoaderListener? = null
        private set

    var configuration: FileConfiguration = FileConfiguration()
        private set

    /**
     * The lambda reads configuration on each load, so a later setConfiguration takes effect
     * without replacing the loader.
     */
    var fileLoadListener: FileLoadListener = DefaultFileLoadListener { configuration }

    private var resultListener: FileSelectResultListener? = null

    /**
     * 设置图片加载方式
     */
    fun init(imageLoaderListener: FileImageLoaderListener): FileManagerHelper {
        this.imageLoaderListener = imageLoaderListener
        return this
    }

    fun setConfiguration(configuration: FileConfiguration): FileManagerHelper {
        this.configuration = configuration
        return this
    }

    /**
     * 打开文件选择页，确定后回调 listener
     */
    fun start(context: Context, listener: FileSelectResultListener) {
        resultListener = listener
        val intent = Intent(context, FileListActivity::class.java)
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 选择页确定后调用；回调只交付一次
     */
    internal fun deliverResult(list: List<FileBean>) {
        // The field is cleared before invoking, so a repeated or reentrant call finds null and
        // does nothing.
        val listener = resultListener
        resultListener = null
        listener?.selectResult(list)
    }

    companion object {
        @Volatile
        private var instance: FileManagerHelper? = null

        @JvmStatic
        fun getInstance(): FileManagerHelper =
            instance ?: synchronized(this) {
                instance ?: FileManagerHelper().also { instance = it }
            }
    }
}
