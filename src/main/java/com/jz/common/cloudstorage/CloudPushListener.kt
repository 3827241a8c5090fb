/*
 * Callbacks for one upload: progress as current and total size, then success with a result or
 * failure with a possibly null exception.
 */
package com.jz.common.cloudstorage

import java.io.File

interface CloudPushListener {

    fun onSuccess(result: PushResult)

    fun onFailed(e: Exception?, storage: String, des: String, payload: File)

    fun onProgress(storage: String, des: String, payload: File, progress: Long, total: Long)
}
